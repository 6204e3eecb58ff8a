/*
 * Sends a confirmation GET in the background, to a URL built by D. Before the request, a
 * please-wait message is shown through the g.d chain; afterwards, b() is called on the same chain.
 * A 200 response whose resultCode is 1 reports success to D via a(true); any other outcome is
 * reported through X.a and then D.p().
 */
package com.bridetra.platform.single.d.a;

import android.os.AsyncTask;

import com.bridetra.platform.single.util.P;
import com.bridetra.platform.single.util.X;

import java.net.URLDecoder;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class E extends AsyncTask<Void, Void, Integer> {
	final D a;
	private final String b;

	E(D listener, String requestUrl) {
		a = listener;
		this.b = requestUrl;
	}

	protected Integer a(Void... params) {
		HttpGet httpGet;
		HttpClient httpClient;
		HttpResponse httpResponse = null;
		httpGet = new HttpGet(b);
		httpClient = new DefaultHttpClient();
		try {
			httpResponse = httpClient.execute(httpGet);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (httpResponse != null) {
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				try {
					String response = EntityUtils.toString(httpResponse
							.getEntity(), "utf-8");
					JSONObject resultJsonObject = new JSONObject(response);
					// optInt returns 0 when resultCode is missing, so that case counts as a
					// failure, -2.
					int resultCode = resultJsonObject.optInt("resultCode");
					// The decoded message is used only for logging.
					String resultMsg = URLDecoder.decode(resultJsonObject
							.optString("resultMsg"), "UTF-8");
					a.a_4.A.c("新RDO-确认计费response-"
							+ response + "   resultMsg" + resultMsg);
					if (resultCode == 1) {
						return 0;
					} else {
						return -2;
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				return -3;
			}
		} else {
			return -3;
		}
		return -1;
	}

	/**
	 * Runs on the UI thread; the chain's b() call comes before the result is checked, so it runs
	 * for every outcome.
	 */
	protected void a(Integer result) {
		com.bridetra.platform.single.g.d.a().c().c()
				.b();
		a.a_4.A.c("getNewRdoPayment  result");
		if (result == 0) {
			a.a_4.D.a(true);
		} else if (result == -1) {
			X.a(a.a_4.B, -1,
					-1, 41000,"");
			a.a_4.D.p();
		}else if (result == -2) {
			X.a(a.a_4.B, -1,
					-1, -1,"支付失败");
			a.a_4.D.p();
		}else if(result == -3){
			X.a(a.a_4.B, -1,
					-1, -1,"获取计费指令失败");
			a.a_4.D.p();
		}
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return a(params);
	}

	@Override
	protected void onPostExecute(Integer result) {
		a(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Looks up the dk_paying_please_wait string resource through P.d and passes its text to
		// a() on the chain that is closed in the result step.
		com.bridetra.platform.single.g.d
				.a()
				.c()
				.c()
				.a(
						a.a_4.B
						.getString(P.d(
								a.a_4.B,
										"dk_paying_please_wait")));
	}

	
}
