/*
 * Stand-in for the backend SDK's entry point (not the real SDK): objects are kept in this process
 * by ParseObject, so there is no server to connect to.
 */
package com.parse;

import android.content.Context;

public class Parse {

	/** Nothing to set up: the keys name a server that the stand-in does not reach. */
	public static void initialize(Context context, String applicationId, String clientKey) {
	}
}
