/*
 * Stand-in for the backend's push service (not the real SDK): it takes note of the channels that
 * are subscribed and delivers nothing.
 */
package com.parse;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class PushService {

	private static final Set<String> channels = new HashSet<String>();

	public static synchronized void subscribe(Context context, String channel,
			Class<? extends Activity> cls) {
		channels.add(channel);
	}
}
