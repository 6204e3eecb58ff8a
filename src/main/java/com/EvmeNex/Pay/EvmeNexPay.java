/*
 * Singleton payment front for the game. The constructor resets the channel code and initializes
 * DKPlatform. initPay picks a PayBase backend by carrier code. Pay looks up a PayBean from the
 * asset table and stores it in CURRENTPAYBEAN before the backend reads it. The code chosen by
 * SetPayChannelID lives in initPayType and PayConfig.PayType, and onResume rebuilds the backend
 * from initPayType every time.
 */
package com.EvmeNex.Pay;

import android.app.Activity;

import com.EvmeNex.Log.PushRelaxUtils;
import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.DKPlatformSettings;
import com.bridetra.platform.single.callback.IDKSDKCallBack;

import java.util.ArrayList;
import java.util.Map;

public class EvmeNexPay {
	private static final String TAG = "EvmeNexPay";

	private static EvmeNexPay mEvmeNexPay;

	private Activity gContext;

	/**
	 * -1 until SetPayChannelID runs; the constructor sets it to 0.
	 */
	private static int initPayType = -1;



	private PayBase payBase;

	public ArrayList<PayBean> payBeans = null;

	/**
	 * Resets the channel to 0 before the Bridetra platform is initialized.
	 */
	private EvmeNexPay(final Activity context){
		gContext = context ;
		SetPayChannelID(0);//默认是0
		IDKSDKCallBack initcompletelistener = new EvmeNexPay$1(this, context);
		DKPlatform.getInstance().init(gContext, false, DKPlatformSettings.SdkMode.SDK_BASIC, null, null, initcompletelistener);
	}

	/*
	 *  初始化支付
	 */
	public void initPay(int payType) {
		switch (payType) {
		case PayConfig.YD:
			payBase = new PaySDKYD(gContext);
			break;
		case PayConfig.LT:
			payBase = new PaySDKLT(gContext);
			break;
		case PayConfig.DX:
			payBase = new PaySDKDX(gContext);
			break;
		// Any other code, such as 3 or -1, falls back to YD and also forces PayConfig.PayType to
		// YD.
		default:
			PayConfig.PayType = PayConfig.YD;
			payBase = new PaySDKYD(gContext);
			break;
	}
	// Takes PayConfig.PayType, not payType. After SetPayChannelID(21), initPay(2) builds PaySDKDX,
	// but the next resume builds PaySDKLT.
	initPayType = PayConfig.PayType;
}

	public static EvmeNexPay getInstance(final Activity context) {
		if (mEvmeNexPay == null) {
			mEvmeNexPay = new EvmeNexPay(context);
		}
		return mEvmeNexPay;
	}
	public void Exit() {
	}

	public void onPause() {
		payBase.onPause();
	}

	public void onResume() {
			initPay(initPayType);
	}

	public void onDestroy() {
		payBase.onDestroy();
	}

	public void More() {
		payBase.More();
	}

	/**
	 * 该静态变量记录当前支付项信息
	 */
	public static PayBean CURRENTPAYBEAN ;
	/**
	 *
	 * 俺的支付 OrderID
	 */
	public static String ORDERID;
	/**
	 * 俺的支付 Channel
	 */
	public static final String Channel = "TestChannel";
	
	public static boolean PayCtrl = false;
	
	public PayBean GetPayBeanByPayID(String payID) {
		for (PayBean bean : getPayBeans()) {
			if (bean.getPayID().equals(payID)) {
				return bean;
			}
		}
		return null;
	}

	private long currentTime;

	/**
	 * 支付接口
	 */
	public void Pay(String payID,IPayListener listener) {
		CURRENTPAYBEAN = GetPayBeanByPayID(payID);
		if (CURRENTPAYBEAN == null) {
			// A null bean makes Agent$4 report Agent.payID instead.
			listener.payError(null, "unknown payID:" + payID);
			return;
		}
		payBase.pay(listener);
	}
	
	/**
	 * Read once from assets/PGPayInfo.txt: payID=name,price,YD code,LT code,DX code.
	 */
	public ArrayList<PayBean> getPayBeans() {
		if (payBeans == null) {
			payBeans = new ArrayList<PayBean>();
			// Each value needs at least five comma parts, e.g. "gold=Gold pack,6,A,B,C", or
			// indexing v[4] throws.
			for (Map.Entry<String, String> item : PushRelaxUtils.getInstance(gContext).getPGPayInfoFromAsset("PGPayInfo.txt").entrySet()) {
				String[] v = item.getValue().split(",");
				payBeans.add(new PayBean(item.getKey(), v[0], v[1], v[2], v[3], v[4]));
			}
		}
		return payBeans;
	}
	
	public void SetPayChannelID(int ID)
	{
		// Example: 21 gives initPayType 2 and PayType 1, while 2 gives 2 for both.
		initPayType  = ID>9? ID/10:ID;
		PayConfig.PayType = ID%10;
	}

	public int isMusicEnabled() {
		return payBase.isMusicEnabled();
	}

	public void ShowBaiduPause() {
		DKPlatform.getInstance().gamePause(gContext, new EvmeNexPay$2(this));
	}
	
}
