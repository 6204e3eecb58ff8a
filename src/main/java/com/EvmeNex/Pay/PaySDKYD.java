/*
 * Bridges the game to the GameInterface billing library: it starts a purchase for the current pay
 * bean, turns the library's result code into a success or failure report, and passes the exit
 * prompt, the more-games screen and the music setting through to the same library. pay must run
 * before onResult, because onResult reports through the listener that pay stored.
 */
package com.EvmeNex.Pay;

import android.app.Activity;
import android.os.Handler;

import cn.cmgame.billing.api.GameInterface;

import com.EvmeNex.Utils.EvmeNexUtils;

/**
 * 移动 虚拟币购买接口
 */
public class PaySDKYD extends PayBase implements GameInterface.IPayCallback {

	private static final String TAG = "PaySDKYD";
	
	/**
	 * 默认构造函数
	 * @param gContext 主Activity对象
	 */
	public PaySDKYD(Activity gContext) {
		super(gContext);
	}
	
	@Override
	public void pay(IPayListener listener) {
		// Stored before billing starts, because the outcome arrives later through onResult on this
		// same object.
		iPayListener = listener;
		EvmeNexUtils.Debug_e(TAG, "--------pay yd");
		// The billing index comes from the globally selected pay bean, so it must be set before
		// pay is called; passing this makes onResult the callback.
		GameInterface.doBilling(gContext, true, true, EvmeNexPay.CURRENTPAYBEAN.getPayIDForYD() , null, this);
		new Handler().postDelayed(new Runnable() {
			public void run() {
			}
		}, 300);
	}

	@Override
	public void onResult(int resultCode, String billingIndex, Object obj) {
		EvmeNexUtils.Debug_e(TAG, obj==null?"null":(String)obj);

		// The codes map as follows: 1 is a success with an empty message, 3 is a failure carrying
		// CANCEL_FLAG, and 2 or any other code is a failure carrying the raw code.
		switch (resultCode) {
		case 1: // 支付成功
			PayResult(true,"");
			break;
		case 2: // 支付失败
			PayResult(false,resultCode);
			break;
		case 3: // 取消支付
			PayResult(false,CANCEL_FLAG);
			break;
		default:
			PayResult(false,resultCode);
			break;
		}
	}
	
	/**
	 * The activity is finished only when the user confirms; cancelling leaves the game running.
	 */
	public void Exit() {
		GameInterface.exit(gContext, new GameInterface.GameExitCallback() {
			public void onConfirmExit() {
				gContext.finish();
			}
			public void onCancelExit() {
				
			}
		});
	}

	
	public void More() {
		GameInterface.viewMoreGames(gContext);
		super.More();
	}
	
	/**
	 * The library's boolean is returned as 1 or 0.
	 */
	public int isMusicEnabled(){
		return GameInterface.isMusicEnabled()?1:0;
	}
}
