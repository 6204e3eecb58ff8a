/*
 * EgamePay backend. The constructor initializes EgamePay, and pay stores the listener and posts
 * PaySDKDX$1. The EgamePayListener callbacks map onto PayResult: cancel gives "cancel", failure
 * gives the flag as text, and success gives "". Exit opens EgamePay's exit dialog, which
 * PaySDKDX$2 handles.
 */
package com.EvmeNex.Pay;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

/**
 * 中国电信
 *
 */
public class PaySDKDX extends PayBase implements EgamePayListener {

	private static final String TAG = "PaySDKDX";

	public PaySDKDX(Activity context) {
		super(context);
		// Runs before any pay call, since the backend is built only in initPay.
		EgamePay.init(context);
	}

	@Override
	public void pay(IPayListener listener) {
		iPayListener = listener;
		gContext.runOnUiThread(new PaySDKDX$1(this));
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void payCancel(Map<String, String> mPayMsg) {
		PayResult(false, CANCEL_FLAG);
	}

	@Override
	public void payFailed(Map<String, String> mPayMsg, int flag) {
		PayResult(false, flag);
	}

	@Override
	public void paySuccess(Map<String, String> mPayMsg) {
		PayResult(true, "");
	}

	@Override
	public void Exit() {
		EgamePay.exit(gContext, new PaySDKDX$2(this));
	}

	@Override
	public void More() {
		EgamePay.moreGame(gContext);
	}

}
