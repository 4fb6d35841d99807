/*
 * Stand-in for the backend SDK's error type (not the real SDK). The in-process store fails only
 * when no network is connected (see Parse).
 */
package com.parse;

public class ParseException extends Exception {

	public ParseException(String message) {
		super(message);
	}
}
