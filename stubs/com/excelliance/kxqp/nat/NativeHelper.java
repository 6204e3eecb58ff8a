package com.excelliance.kxqp.nat;

import android.content.Context;

/** Stand-in for the packer helper: takes the base context and does nothing with it. */
public class NativeHelper {
	public static void onAttachBaseContext(Context base) {
	}
}
