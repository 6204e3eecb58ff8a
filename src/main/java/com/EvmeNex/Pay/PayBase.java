/*
 * Base class for the carrier payment backends. Each subclass's pay stores the listener in the
 * static iPayListener and later calls PayResult, which reports EvmeNexPay.CURRENTPAYBEAN.
 * Lifecycle hooks, More and the music flag default to no-ops or fixed values.
 */
package com.EvmeNex.Pay;

import android.app.Activity;

public abstract class PayBase {
	public Activity gContext;
	/**
	 * 用户名,imei
	 */
	public static String userId = "11111111111";

	/**
	 * Static and shared by all backends, so results go to whichever listener the latest pay call
	 * stored.
	 */
	public static IPayListener iPayListener;

	private static final String TAG = "PayBase";

	public PayBase(Activity context) {
		this.gContext = context;
		// Field initializers run before this body, so every instance starts at 1, not 2.
		isMusicEnable = 1;
	}

	/**
	 * 音乐播放控制库
	 */
	public int isMusicEnable = 2;// 2代表没有，0代表关闭，1代表开启

	/**
	 * 用于支付取消
	 *
	 */
	public static final String CANCEL_FLAG = "cancel";

	/**
	 * 支付接口
	 *
	 * @param listener
	 */
	public abstract void pay(IPayListener listener);


	public void onPause()
	{

	}

	public void onResume()
	{

	}

	public void onDestroy()
	{

	}




	/**
	 * 显示更多游戏
	 */
	public void More() {
	}

	/**
	 * 返回结果给调用者
	 *
	 * @param bSuccess
	 * @param errorMsg
	 */
	protected void PayResult(boolean bSuccess, String errorMsg) {
		if (bSuccess) {
			iPayListener.paySuccess(EvmeNexPay.CURRENTPAYBEAN);
		} else {
			iPayListener.payError(EvmeNexPay.CURRENTPAYBEAN, errorMsg);
		}
	}

	protected void PayResult(boolean bSuccess, int payCode) {
		// Failure codes become strings; flag 3 reports as "3".
		PayResult(bSuccess, String.valueOf(payCode));
	}

	public void Exit() {
		gContext.finish();
	}

	public int isMusicEnabled() {
		return isMusicEnable;
	}

}
