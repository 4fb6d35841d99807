/*
 * Stand-in for the backend SDK's query (not the real SDK): it counts the objects of one class that
 * ParseObject has saved in this process.
 */
package com.parse;

import android.os.Handler;
import android.os.Looper;

public class ParseQuery {

	private final String className;

	public ParseQuery(String className) {
		this.className = className;
	}

	/** Answers on the main thread, never inside this call; with no connected network, an error. */
	public void countInBackground(final CountCallback callback) {
		final ParseException failure = Parse.failure();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.done(failure == null ? ParseObject.count(className) : 0, failure);
			}
		});
	}
}
