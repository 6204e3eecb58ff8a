/*
 * Backend that pays through Utils.getInstances() with the current bean's LT code. Its PayResult
 * callback overloads the base PayResult methods and turns the SDK's flags into a success, a cancel
 * or a failure code. Pause and resume are forwarded to the SDK.
 */
package com.EvmeNex.Pay;

import android.app.Activity;
import android.os.Handler;

import com.EvmeNex.Utils.EvmeNexUtils;
import com.unicom.dcLoader.Utils;

public class PaySDKLT extends PayBase implements Utils.UnipayPayResultListener {
	private static final String TAG = "PaySDKLT";

	public PaySDKLT(Activity gContext) {
		super(gContext);
	}

	@Override
	public void pay(IPayListener listener) {
		PayBase.iPayListener = listener;
		Utils.getInstances().pay(gContext, EvmeNexPay.CURRENTPAYBEAN.getPayIDForLT(), this);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 300);
	}

	@Override
	public void PayResult(String paycode, int flag, int flag2, String error) {
		EvmeNexUtils.Debug_e(TAG, new StringBuilder().append("paycode:")
				.append(paycode).append(" flag:").append(flag)
				.append(" flag2:").append(flag2).append(" error:")
				.append(error).toString());
		// Flag 1 is success and flag 3 is cancel. Every other flag fails with flag2 as text, e.g.
		// flag 2 with flag2 5 reports "5".
		switch (flag) {
		case 1: // 交易成功
			PayResult(true, "");
			break;
		case 2:// 交易失败
			PayResult(false, flag2);
			break;
		case 3:// 取消交易
			PayResult(false, CANCEL_FLAG);
			break;
		default:
			PayResult(false, flag2);
			break;
		}
	}

	@Override
	public void onPause() {
		// The SDK hook runs before the base hook, which is empty.
		Utils.getInstances().onPause(gContext);
		super.onPause();
	}

	@Override
	public void onResume() {
		Utils.getInstances().onResume(gContext);
		super.onResume();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void More() {
		super.More();
	}
}
