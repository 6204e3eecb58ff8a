package com.bridetra.platform.single.d.a;

import android.os.AsyncTask;

/** Stand-in for the SDK's cm_tcrdo2 payment confirmation: a GET whose JSON reply has resultCode 1 on success. */
class G extends AsyncTask<Void, Void, Integer> {
	final D a;
	private final String b;

	G(D listener, String requestUrl) {
		a = listener;
		b = requestUrl;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return F.a(b, "resultCode", "1");
	}

	@Override
	protected void onPostExecute(Integer result) {
		F.a(a, result);
	}
}
