package com.unicom.dcLoader;

import android.content.Context;

/** Stand-in for China Unicom's billing SDK: answers unpaid (flag 2) unless a test's own call to setPaid says otherwise. */
public class Utils {
	private static final Utils instance = new Utils();
	private static boolean paid;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		listener.PayResult(payCode, paid ? 1 : 2, paid ? 0 : 9, paid ? "" : "unpaid");
	}

	public void onPause(Context context) {
	}

	public void onResume(Context context) {
	}
}
