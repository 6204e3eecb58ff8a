package com.bridetra.platform.single.item;

/** Stand-in for the SDK's order of the SMS-code dialog: c() its order number. */
public class c {
	public String c;

	public String c() {
		return c;
	}
}
