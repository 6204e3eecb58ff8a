package com.bridetra.platform.single.o;

import android.util.Log;

/** Stand-in for the SDK's statistics: a logs the event. */
public class a {
	private static final a instance = new a();

	public static a a() {
		return instance;
	}

	public void a(String event, String key, String value, int type) {
		Log.d("DKSDK", "event " + event + " " + key + " " + value + " " + type);
	}
}
