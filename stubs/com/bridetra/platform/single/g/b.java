package com.bridetra.platform.single.g;

import com.bridetra.platform.single.a.f;
import com.bridetra.platform.single.item.e;

/** Stand-in for the SDK's subscription manager: g() is the subscription on offer, if any; a(listener) starts subscribing and keeps the listener. */
public class b {
	private static final b instance = new b();
	public e e;
	public f f;

	public static b c() {
		return instance;
	}

	public e g() {
		return e;
	}

	public void a(f listener) {
		f = listener;
	}
}
