/*
 * Runs a two-step payment setup off the UI thread. It first requests a token from URL b; if
 * resultcode is "0", it stores cptoken in the outer n and builds a signed JSON request that it
 * sends to URL f as the data parameter. A second "0" resultcode stores the transactionid and
 * userdefined values on n for a later confirmation step. The integer result chooses what
 * onPostExecute does: 0 continues via n.a(), while -1, -2 and -3 report errors through X.a.
 */
package com.bridetra.platform.single.d.a;

import android.os.AsyncTask;

import com.bridetra.platform.single.util.J;
import com.bridetra.platform.single.util.X;

import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

class A extends AsyncTask<Void, Void, Integer> {
	/**
	 * The outer n supplies the fields used in the request (q, p, s, r), and A writes the results
	 * k_2, l_2 and n_2 back into it.
	 */
	final n a;
	private final String b;
	private final String c;
	private final String d;
	private final String e;
	private final String f;

	A(n outer, String getCuYbkTokenUrl, String mobile, String cpParam,
			String goodsSmsCode, String cuYbkPayRequestUrl) {
		a = outer;
		this.b = getCuYbkTokenUrl;
		this.c = mobile;
		this.d = cpParam;
		this.e = goodsSmsCode;
		this.f = cuYbkPayRequestUrl;
	}

	protected Integer a(Void... params) {
		HttpGet httpGet;
		HttpClient httpClient;
		HttpResponse httpResponse = null;
		String requestUrl;
		Integer result = 0;
		JSONObject resultJson;

		// 向平台请求cmcuybk渠道获取token参数
		httpGet = new HttpGet(b);
		httpClient = new DefaultHttpClient();
		// A failed request leaves httpResponse null, which is reported below as -3.
		try {
			httpResponse = httpClient.execute(httpGet);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (httpResponse != null) {
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				try {
					String response = EntityUtils.toString(httpResponse
							.getEntity());
					a.A.c("cuybk通道获取token-response-"+response);
					JSONObject tokenJsonObject = new JSONObject(response);
					// A resultcode other than "0" on the token response gives -2.
					if ("0"
							.equals(tokenJsonObject
									.optString("resultcode"))) {
						a.k_2 = tokenJsonObject
								.optString("cptoken");
						
						JSONObject jsonQueryInterm = new JSONObject();
						// If put throws, the partly filled JSON is still sent.
						try {
							// ---mobile + cpid + cpparam + cptoken +---
							// timestamp + appid + goodssmscode + userdefined
							// + typeid +---appsecret

							jsonQueryInterm.put("mobile", c);
							jsonQueryInterm.put("cpid", a.q);
							jsonQueryInterm.put("cpparam", d);
							jsonQueryInterm.put("cptoken", a.k_2);
							jsonQueryInterm.put("timestamp",
									a.p);
							jsonQueryInterm.put("appid", a.s);
							jsonQueryInterm.put("goodssmscode",
									this.e);
							jsonQueryInterm.put("userdefined",
									"nouserdefined");
							jsonQueryInterm.put("typeid", "1");
							// The sign hashes the same values, in the same order, as the comment
							// above lists: mobile, cpid, cpparam, cptoken, timestamp, appid,
							// goodssmscode, "nouserdefined", "1", then r. Changing the order or a
							// constant produces a different sign.
							jsonQueryInterm
									.put("sign",
											J
													.a((c
															+ a.q + d
															+ a.k_2 + a.p
															+ a.s
															+ this.e
															+ "nouserdefined"
															+ "1" + a.r)
															.getBytes(),
															false));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						// The JSON is URL-encoded into a single data query parameter.
						requestUrl = f+"?data="+URLEncoder.encode(jsonQueryInterm.toString());
						httpGet = new HttpGet(requestUrl);
						httpClient = new DefaultHttpClient();
						httpResponse = null;
						try {
							httpResponse = httpClient.execute(httpGet);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (httpResponse != null) {
							if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
								response = EntityUtils.toString(httpResponse.getEntity());
								a.A.c("cuybk通道获取发起计费请求接口-response-"+response);
								resultJson = new JSONObject(response);
								// Only a "0" resultcode stores the transaction values; any other
								// code, a non-200 status or no response gives -1.
								if("0".equals(resultJson.optString("resultcode"))){
									a.l_2 = resultJson.optString("transactionid");
									a.n_2 = resultJson.optString("userdefined");
									result = 0;
								}else {
									result = -1;
								}
							}else{
								result = -1;
							}
						}else{
							result = -1;
						}
					}else{
						result = -2;
					}
				} catch (Exception e) {
					e.printStackTrace();
					result = -1;
				}
			} else {
				result = -3;
			}
		} else {
			result = -3;
		}
		
		return result;
	}

	/**
	 * Runs on the UI thread after the background step. Result 0 moves on through n.a(); -1 passes
	 * code 41000, while -2 and -3 pass -1 together with a message.
	 */
	protected void a(Integer result) {
		a.A
				.c("getNewRdoPayment  result");
		if (result == 0) {
			a.a();
		} else if (result == -1) {
			X.a(a.B, -1,
					-1, 41000,"");
		}else if (result == -2) {
			X.a(a.B, -1,
					-1, -1,"支付失败");
		}else if(result == -3){
			X.a(a.B, -1,
					-1, -1,"获取计费指令失败");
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

	
}
