package com.bridetra.platform.single.a;

/** Stand-in for the banner pager's subscription listener. */
public class f {
	final e a;

	public f(e pager) {
		a = pager;
	}
}
