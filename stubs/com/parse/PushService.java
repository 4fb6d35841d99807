/*
 * Stand-in for the backend's push service (not the real SDK): there is no server to push from, so
 * a subscription delivers nothing.
 */
package com.parse;

import android.app.Activity;
import android.content.Context;

public class PushService {

	public static void subscribe(Context context, String channel, Class<? extends Activity> cls) {
	}
}
