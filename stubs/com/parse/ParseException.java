/*
 * Stand-in for the backend SDK's error type (not the real SDK). The in-process store never fails,
 * so the callbacks always receive null.
 */
package com.parse;

public class ParseException extends Exception {
}
