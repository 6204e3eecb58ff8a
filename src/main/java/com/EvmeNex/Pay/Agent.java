package com.EvmeNex.Pay;

import android.content.Intent;
import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

import com.EvmeNex.Plugins.IPluginsListener;
import com.EvmeNex.Plugins.PGPluginsController;
import com.EvmeNex.Utils.EvmeNexUtils;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Unity activity that bridges the game to the payment and plugin layers. Most entry points are
 * native.
 */
public class Agent extends UnityPlayerActivity implements IPayListener,IPluginsListener {
	protected static final String TAG = "Agent";
	public static String appId;
	public static String appSecret;
	public static String gameObject;
	public static String method;
	public static String gameObjectForPay;
	public static String methodForPay;
	public static String gameObjectForExit;
	public static String methodForExit;
	public static String methodForScial;
	public static String gameObjectForSocial;
	public static String payID;
	/**
	 * Static, so the value is shared by every Agent instance in the process.
	 */
	public static boolean m_bIsDefaultExit=false;
	public static boolean beInPurchase = false;
	
	public static boolean enableDebug;
	
	private PGPluginsController pgPluginsController = null;

	private native PGPluginsController getPGPluginsController();

	private EvmeNexPay evmeNexPay;

	/**
	 * The carrier SDK is initialized before EvmeNexPay, so the payment object is created only after
	 * GameInterface is ready.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EvmeNexUtils.Debug_e(TAG, "------------onCreate:");
		GameInterface.initializeApp(this);
		evmeNexPay = EvmeNexPay.getInstance(this);
	}

	public native void Init(String _appId,String _appSecret);
	
	public native void Init(String _appId, String _appSecret,String _pgAPPID,String _channel, boolean isDebug);
	
	public native void InitWebView(String url,String url2);
	
	public native void YDExit();
		
	public native void Exit();
	
	public native void InitExit(String url,String url2);
	
	public native void InitSocalShare(String url,String url2);
	
	
	public native void OpenURL(String url);
	
	@Override
	@SuppressWarnings("deprecation")
	public native void OnOpenURL_Result(String param);
	
	public native void onUseItem(String itemId,String price,String isSuccess,String failCause);

	/**
	 * Empty. The channel is never set through Agent; EvmeNexPay.SetPayChannelID is the method that
	 * takes effect.
	 */
	public void SetPayChannelID(int ID){
		
	}
	
	public native void Billing(String payID);

	@Override
	public native void paySuccess(PayBean bean);

	@Override
	public native void payError(PayBean bean,String error);
	
	public native String GetChannelID();
	
	@SuppressWarnings("deprecation")
	public native int GetVersionCode();
	
	public native String GetVersionName();
	
	public native int isMusicEnabled();

	@Override
	protected native void onPause();


	@Override
	protected native void onResume();

	@Override
	protected native void onDestroy();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
	
	public native void UserIdInit(String url);
	
	public native void ShowBaiduPause();
	public native void More();

	public native int GetMobileType();

	/**
	 * The ad hooks below do nothing, and closeSpot always returns true.
	 */
	public void showVideo() {
	}

	public void showSpot() {
	}

	public boolean closeSpot(int type) {
		return true;
	}

	public void showBanner() {
	}

	public void showOffers() {
	}

	public void showOffersDialog() {
	}

}
