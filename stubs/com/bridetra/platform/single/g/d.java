package com.bridetra.platform.single.g;

import android.app.ProgressDialog;
import android.content.Context;

/** Stand-in for the SDK's view manager: c() leads to the wait dialog, which a(message) shows and b() closes. */
public class d {
	private static final d instance = new d();
	public Context e;
	private ProgressDialog f;

	public static d a() {
		return instance;
	}

	public d c() {
		return this;
	}

	public void a(String message) {
		f = ProgressDialog.show(e, null, message);
	}

	public void b() {
		if (f != null) {
			f.dismiss();
		}
	}
}
