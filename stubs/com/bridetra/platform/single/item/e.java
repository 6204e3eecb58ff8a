package com.bridetra.platform.single.item;

/** Stand-in for the SDK's subscription item: o() its kind (2: a page to open), s() its page. */
public class e {
	public int o;
	public String s;

	public int o() {
		return o;
	}

	public String s() {
		return s;
	}
}
