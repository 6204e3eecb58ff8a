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
		EgamePay.init(context);
	}

	@Override
	public native void pay(IPayListener listener);

	/**
	 * Lifecycle hooks do nothing for this carrier.
	 */
	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public native void payCancel(Map<String, String> paramMap);

	@Override
	public native void payFailed(Map<String, String> mPayMsg, int flag);

	@Override
	public native void paySuccess(Map<String, String> mPayMsg);

	@Override
	public native void Exit();

	@Override
	public native void More();

}
