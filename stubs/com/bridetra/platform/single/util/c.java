package com.bridetra.platform.single.util;

import android.os.SystemClock;

/** Stand-in for the SDK's click guard: a is true when the previous call came less than the interval ago. */
public class c {
	private static long last = Long.MIN_VALUE / 2;

	public static boolean a(long interval) {
		long now = SystemClock.elapsedRealtime();
		boolean tooFast = now - last < interval;
		last = now;
		return tooFast;
	}
}
