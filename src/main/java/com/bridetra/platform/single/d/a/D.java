/*
 * Handles the verification-code submit click. It stores the typed code into n.d_3, checks that the
 * phone and code fields pass T.d, and then dispatches on the channel string n.D.e to one of five
 * confirmation paths. Three of these paths build a request URL and run E, F or G in the
 * background; the other two call back into n. The cu_ybk path, b(), relies on k_2, l_2 and n_2,
 * which A stores only after a successful token and billing request.
 */
package com.bridetra.platform.single.d.a;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.bridetra.platform.single.util.J;
import com.bridetra.platform.single.util.T;
import com.bridetra.platform.single.util.X;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

class D implements View.OnClickListener {
	final n a_4;
	private final Dialog b;

	D(n outer, Dialog dialog) {
		a_4 = outer;
		this.b = dialog;
	}

	/**
	 * The parameters are joined as "&key=value" and the leading "&" is cut off by substring(1).
	 * Because the map is a HashMap, the order of the parameters is not fixed, and the values are
	 * not URL-encoded.
	 */
	private void a() {
		Map<String, String> mapPars = new HashMap<String, String>();
		mapPars.clear();
		mapPars.put("orderNo", a_4.c_3);
		mapPars.put("captcha", a_4.d_3);
		mapPars.put("orderSecret", a_4.e);
		StringBuilder sb = new StringBuilder();
		Set<Map.Entry<String, String>> set = mapPars.entrySet();
		for (Iterator<Map.Entry<String, String>> iter = set.iterator(); iter
				.hasNext();) {
			Map.Entry<String, String> entry = iter.next();
			sb.append("&").append(entry.getKey()).append("=")
					.append(entry.getValue());
		}
		String requestUrl = a_4.j_2 + "?"
				+ sb.toString().substring(1);
		// Only the base URL j_2 is logged, not the full query.
		a_4.A.c("新RDO-确认计费request-"
				+ a_4.j_2);
		new E(this, requestUrl).execute(new Void[0]);
	}
	
	/**
	 * The sign covers cptoken, cpid, timestamp, verifycode, transactionid, userdefined, "1" and r,
	 * in the order shown. It must match the order the server expects, just as A's sign does.
	 */
	private void b(){
		//---cptoken+---cpid+---timestamp+---verifycode+---transactionid+	---userdefined+---typeid+---appsecret
		String sign = J.a((a_4.k_2+a_4.q+ a_4.p +a_4.d_3+a_4.l_2
				+a_4.n_2+"1"+ a_4.r).getBytes(), false);
		
		JSONObject jsonQueryInterm = new JSONObject();
		try {
			jsonQueryInterm.put("cptoken", a_4.k_2);
			jsonQueryInterm.put("cpid", a_4.q);
			jsonQueryInterm.put("timestamp", a_4.p);
			jsonQueryInterm.put("verifycode", a_4.d_3);
			jsonQueryInterm.put("transactionid", a_4.l_2);
			jsonQueryInterm.put("userdefined", a_4.n_2);
			jsonQueryInterm.put("typeid", "1");
			jsonQueryInterm.put("sign", sign);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		String requestUrl = a_4.m + "?data="+URLEncoder.encode(jsonQueryInterm.toString());
		a_4.A.c("银贝壳-确认计费request-"+requestUrl);
		// F receives the dialog as well, unlike E and G.
		new F(this,requestUrl,b).execute(new Void[0]);
	}

	private void c() {
		// The time is the current local time as a 14-digit string; it is used both in the signed
		// text and as the time parameter, so the two always agree.
		String time = new SimpleDateFormat("yyyyMMddHHmmss")
				.format(new Date());
		String sourceStr = a_4.c_3
				+ a_4.d_3
				+ time
				+ "";
		// Here J.a is called with true, whereas the cu_ybk paths pass false.
		String sign = J.a(sourceStr.getBytes(), true);
		Map<String, String> mapPars = new HashMap<String, String>();
		mapPars.clear();
		mapPars.put("orderId", a_4.c_3);
		mapPars.put("vcode", a_4.d_3);
		mapPars.put("time", time);
		mapPars.put("sign", sign);
		StringBuilder sb = new StringBuilder();
		Set<Map.Entry<String, String>> set = mapPars.entrySet();
		for (Iterator<Map.Entry<String, String>> iter = set.iterator(); iter
				.hasNext();) {
			Map.Entry<String, String> entry = iter.next();
			sb.append("&").append(entry.getKey()).append("=")
					.append(entry.getValue());
		}
		
		String requestUrl = a_4.i_2
				+ "?" + sb.toString().substring(1);
		a_4.A.c("星易RDO-确认计费request-"
				+ requestUrl);
		new G(this,requestUrl).execute(new Void[0]);
	}

	@Override
	public void onClick(View view) {
		Log.e("GSDK", "验证码界面提交按钮点击统计");
		com.bridetra.platform.single.o.a.a().a(com.bridetra.platform.single.util.a.iI, "", "", 2);
		a_4.d_3 = a_4.u
				.getText().toString();
		if (!T.d(a_4.t
				.getText().toString())) {
			X.b(a_4.B, "请输入手机号");
		} else if (!T.d(a_4.d_3)) {
			X.b(a_4.B, "请输入验证码");
		} else if ("rdo_online".endsWith(a_4.D.e)) {
			a();
		} else if ("cm_tcrdo2".endsWith(a_4.D.e)) {
			c();
		} else if ("cm_tcrdo1".endsWith(a_4.D.e)) {
			// This path sends the code with a "Y" prefix, together with E.c() and D, through n's
			// access method.
			String tCaptcha = "Y" + a_4.d_3;
			n.access$4100(a_4,
					a_4.E.c(),
					tCaptcha, a_4.D);
		} else if ("cm_xfrdo".endsWith(a_4.D.e)) {
			a_4.a(a_4.d_3);
		}else if("cu_ybk".endsWith(a_4.D.e)){
			
			b();
		}
	}
}
