/*
 * Stand-in for the backend SDK's count callback (not the real SDK).
 */
package com.parse;

public interface CountCallback {

	/** e is null when count holds the number of objects. */
	void done(int count, ParseException e);
}
