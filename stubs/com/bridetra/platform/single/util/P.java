package com.bridetra.platform.single.util;

import android.content.Context;

/** Stand-in for the SDK's resource helper: d is the id of the app's string resource of that name. */
public class P {
	public static int d(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
}
