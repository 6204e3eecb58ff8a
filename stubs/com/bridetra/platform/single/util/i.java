package com.bridetra.platform.single.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the SDK's browser helper: a opens the URL in the browser, the tag naming where it came from. */
public class i {
	public static void a(String url, Context context, String tag) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("from", tag);
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
