package com.bridetra.platform.single.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/** Stand-in for the SDK's message helper: b shows a toast; a answers a payment, showing its message, or its code when there is none. */
public class X {
	public static void b(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void a(Context context, int state, int payState, int code, String message) {
		Log.d("DKSDK", "pay answer " + state + "," + payState + "," + code + "," + message);
		b(context, message.length() > 0 ? message : String.valueOf(code));
	}
}
