package com.bridetra.platform.single.l;

import android.content.Context;
import android.util.Log;

import com.bridetra.platform.single.item.i;

/** Stand-in for the SDK's ad handler: no ad service here, so a(...) finds no ad list and the clicked item is shown in its place. */
public class m {
	private static final m instance = new m();
	public i b;

	public static m a() {
		return instance;
	}

	public boolean a(Context context, String adId, String name, String appId, String packageName, String url, String place) {
		return false;
	}

	public void a(Object list, i item, boolean fromList) {
		b = item;
	}

	public void a(Context context) {
		Log.d("DKSDK", "ad shown in place: " + b.b());
	}
}
