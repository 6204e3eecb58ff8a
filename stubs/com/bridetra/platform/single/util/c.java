package com.bridetra.platform.single.util;

/** Stand-in for the SDK's click guard: a is true when the previous call came less than the interval ago. */
public class c {
	private static long last;

	public static boolean a(long interval) {
		long now = System.currentTimeMillis();
		boolean tooFast = now - last < interval;
		last = now;
		return tooFast;
	}
}
