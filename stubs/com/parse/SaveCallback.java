/*
 * Stand-in for the backend SDK's save callback (not the real SDK).
 */
package com.parse;

public interface SaveCallback {

	/** e is null when the save succeeded. */
	void done(ParseException e);
}
