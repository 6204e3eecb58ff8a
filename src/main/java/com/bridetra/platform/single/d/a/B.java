/*
 * Click handler for a close control: it stops n's content observer h_2, then dismisses the dialog.
 */
package com.bridetra.platform.single.d.a;

import android.app.Dialog;
import android.view.View;

class B implements View.OnClickListener {
	final n a;
	private final Dialog b;

	B(n outer, Dialog dialog) {
		a = outer;
		this.b = dialog;
	}

	@Override
	public void onClick(View v) {
		// The observer is unregistered only when the dialog is still showing, which keeps a second
		// click from unregistering it again.
		if (null != b && b.isShowing()) {
			a.f.unregisterContentObserver(a.h_2);
			b.dismiss();
		}

	}
}
