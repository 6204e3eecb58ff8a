package com.bridetra.platform.single.util;

import android.util.Log;

/** Stand-in for the SDK's logger. */
public class L {
	public void c(String message) {
		Log.d("DKSDK", message);
	}
}
