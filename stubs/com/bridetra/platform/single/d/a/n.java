package com.bridetra.platform.single.d.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bridetra.platform.single.item.b;
import com.bridetra.platform.single.item.c;
import com.bridetra.platform.single.util.L;
import com.bridetra.platform.single.util.M;

/**
 * Stand-in for the SDK's SMS-code payment dialog: the phone and code fields, the countdown, the
 * SMS observer and the three buttons (request a code: C, submit: D, close: B), with the order's
 * values and addresses. Its own steps toward the SDK's servers are noted in x; for the cu_ybk
 * pay type the code request is A's token and order request.
 */
public class n {
	final L A = new L();
	final Activity B;
	final b D;
	final c E;
	final M.a b_3;
	final ContentResolver f;
	final ContentObserver h_2;
	final EditText t;
	final EditText u;
	final CountDownTimer v;
	public final Dialog w;
	public final Button y, z, x_2;
	public String c_3, d_3, e, g_2, i_2, j_2, k_2, l_2, m, n_2, o_2, p, q, r, s;
	public String x;

	public n(Activity activity, b payItem, c order, M.a carrier) {
		B = activity;
		D = payItem;
		E = order;
		b_3 = carrier;
		com.bridetra.platform.single.i.d.a(activity);
		com.bridetra.platform.single.g.d.a().e = activity;
		f = activity.getContentResolver();
		h_2 = new ContentObserver(new Handler()) {
		};
		f.registerContentObserver(Uri.parse("content://sms/"), true, h_2);
		t = new EditText(activity);
		u = new EditText(activity);
		v = new CountDownTimer(60000, 1000) {
			public void onTick(long left) {
			}

			public void onFinish() {
			}
		};
		w = new Dialog(activity);
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(t);
		layout.addView(u);
		y = button(layout, "获取验证码", new C(this, "请输入移动手机号", "请输入联通手机号", "请输入电信手机号"));
		z = button(layout, "确认支付", new D(this, w));
		x_2 = button(layout, "关闭", new B(this, w));
		w.setContentView(layout);
		w.show();
	}

	private Button button(LinearLayout layout, String text, View.OnClickListener listener) {
		Button button = new Button(B);
		button.setText(text);
		button.setOnClickListener(listener);
		layout.addView(button);
		return button;
	}

	void a() {
		x = "order " + l_2;
	}

	void a(String captcha) {
		x = "xfrdo " + captcha;
	}

	static void access$4100(n dialog, String orderId, String captcha, b payItem) {
		dialog.x = "tcrdo1 " + orderId + " " + captcha;
	}

	static void access$4400(n dialog, String goodsCode) {
		if ("cu_ybk".equals(dialog.D.e)) {
			new A(dialog, dialog.g_2, dialog.t.getText().toString(), dialog.c_3, goodsCode, dialog.o_2).execute();
		} else {
			dialog.x = "code " + goodsCode;
		}
	}
}
