/*
 * Stand-in for the backend SDK's entry point (not the real SDK): objects are kept in this process
 * by ParseObject, so there is no server to connect to. As with a real server, a call made while
 * the device has no connected network fails.
 */
package com.parse;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Parse {

	private static Context context;

	/** Keeps the application context; the keys name a server that the stand-in does not reach. */
	public static void initialize(Context context, String applicationId, String clientKey) {
		Parse.context = context.getApplicationContext();
	}

	/** The error that a call gets now: null while a network is connected. */
	static ParseException failure() {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected() ? null : new ParseException("no connected network");
	}
}
