package com.bridetra.platform.single.i;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stand-in for the SDK's network helper: a(Context) keeps the app's context, a() tells whether a network is connected. */
public class d {
	private static Context context;

	public static void a(Context c) {
		context = c.getApplicationContext();
	}

	public static boolean a() {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
