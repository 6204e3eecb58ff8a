package com.bridetra.platform.single.d.a;

import android.app.Dialog;
import android.os.AsyncTask;

import com.bridetra.platform.single.util.X;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Stand-in for the SDK's cu_ybk payment confirmation: a GET whose JSON reply has resultcode "0"
 * on success; the success goes to the dialog's pay item and closes the dialog.
 */
class F extends AsyncTask<Void, Void, Integer> {
	final D a;
	private final String b;
	private final Dialog c;

	F(D listener, String requestUrl, Dialog dialog) {
		a = listener;
		b = requestUrl;
		c = dialog;
	}

	/** 0: the reply says success; -2: it says otherwise; -3: no reply; -1: a reply that can't be read. */
	static int a(String url, String key, String success) {
		try {
			HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
			if (response.getStatusLine().getStatusCode() != 200) {
				return -3;
			}
			String body = EntityUtils.toString(response.getEntity(), "utf-8");
			return success.equals(new JSONObject(body).optString(key)) ? 0 : -2;
		} catch (java.io.IOException e) {
			return -3;
		} catch (Exception e) {
			return -1;
		}
	}

	static void a(D listener, int result) {
		if (result == 0) {
			listener.a_4.D.a(true);
			return;
		}
		X.a(listener.a_4.B, -1, -1, result == -1 ? 41000 : -1, result == -2 ? "支付失败" : result == -3 ? "获取计费指令失败" : "");
		listener.a_4.D.p();
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return a(b, "resultcode", "0");
	}

	@Override
	protected void onPostExecute(Integer result) {
		a(a, result);
		if (result == 0 && c.isShowing()) {
			c.dismiss();
		}
	}
}
