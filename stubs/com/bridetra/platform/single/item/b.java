package com.bridetra.platform.single.item;

/** Stand-in for the SDK's pay item of the SMS-code dialog: e its pay type, h() its goods code; a(ok) and p() take the payment's end. */
public class b {
	public String e;
	public String h;
	public Boolean g;

	public String h() {
		return h;
	}

	public void a(boolean ok) {
		g = ok;
	}

	public void p() {
		g = false;
	}
}
