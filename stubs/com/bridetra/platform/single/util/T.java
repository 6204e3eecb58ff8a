package com.bridetra.platform.single.util;

/** Stand-in for the SDK's text helper: d tells whether a string has any characters. */
public class T {
	public static boolean d(String s) {
		return s != null && s.length() > 0;
	}
}
