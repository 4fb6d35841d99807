/*
 * Stand-in for the backend SDK's object (not the real SDK): a saved object is kept under its class
 * name for the life of the process, and nothing goes over the network.
 */
package com.parse;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseObject {

	private static final Map<String, List<ParseObject>> store = new HashMap<String, List<ParseObject>>();

	private final String className;

	public ParseObject(String className) {
		this.className = className;
	}

	/**
	 * Stores the object, then reports on the main thread, never inside this call. With no connected
	 * network nothing is stored and the callback gets the error.
	 */
	public void saveInBackground(final SaveCallback callback) {
		final ParseException failure = Parse.failure();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (failure != null) {
					callback.done(failure);
					return;
				}
				synchronized (store) {
					List<ParseObject> objects = store.get(className);
					if (objects == null) {
						objects = new ArrayList<ParseObject>();
						store.put(className, objects);
					}
					objects.add(ParseObject.this);
				}
				callback.done(null);
			}
		});
	}

	static int count(String className) {
		synchronized (store) {
			List<ParseObject> objects = store.get(className);
			return objects == null ? 0 : objects.size();
		}
	}
}
