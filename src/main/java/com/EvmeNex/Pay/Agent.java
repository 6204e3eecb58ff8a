/*
 * The game calls these public methods. They store callback targets in static fields and move work
 * onto the UI thread through the Agent$N runnables. Billing reaches EvmeNexPay.Pay, and the
 * backend reports back through paySuccess or payError. These send "success|payID" or
 * "fail|payID|error" to gameObjectForPay and methodForPay, so Init(gameObject, method) must run
 * before Billing. Lifecycle events are forwarded to EvmeNexPay, and every onResume rebuilds the
 * payment backend there. report posts login and item statistics off the UI thread.
 */
package com.EvmeNex.Pay;

import android.content.Intent;
import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

import com.EvmeNex.Log.PushConstant;
import com.EvmeNex.Log.PushRelaxUtils;
import com.EvmeNex.Log.ConnectNetTask.ConnectNetMessage;
import com.EvmeNex.Plugins.IPluginsListener;
import com.EvmeNex.Plugins.PGPluginsController;
import com.EvmeNex.Utils.EvmeNexUtils;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Unity activity that bridges the game to the payment and plugin layers.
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
	/**
	 * The last id passed to Billing. Agent$4 falls back to it when the failed bean is null, as
	 * with an unknown payID.
	 */
	public static String payID;
	public static boolean m_bIsDefaultExit=false;
	/**
	 * Set by Billing and cleared on the UI thread by Agent$3 and Agent$4 when a result arrives.
	 */
	public static boolean beInPurchase = false;
	
	public static boolean enableDebug;
	
	private PGPluginsController pgPluginsController = null;

	private PGPluginsController getPGPluginsController() {
		if (pgPluginsController == null) {
			pgPluginsController = PGPluginsController.getInstance(this);
		}
		return pgPluginsController;
	}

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
		// EvmeNexPay is a static singleton, so the first Activity to reach this line stays its
		// context.
		evmeNexPay = EvmeNexPay.getInstance(this);
	}

	/**
	 * The short form names the game object and method that hear how each purchase ends.
	 */
	public void Init(String _gameObjectForPay,String _methodForPay){
		gameObjectForPay = _gameObjectForPay;
		methodForPay = _methodForPay;
	}
	
	public void Init(String _appId, String _appSecret,String _pgAPPID,String _channel, boolean isDebug){
		appId = _appId;
		appSecret = _appSecret;
		enableDebug = isDebug;
		PushRelaxUtils utils = PushRelaxUtils.getInstance(this);
		// Stored in preferences, where the committed channel then takes precedence in getChannel
		// over the manifest's value.
		utils.commit("pgAppId", _pgAPPID);
		utils.commit("channel", _channel);
	}
	
	public void InitWebView(String _gameObject,String _method){
		gameObject = _gameObject;
		method = _method;
	}
	
	public void YDExit(){
		runOnUiThread(new Agent$8(this));
	}
		
	public void Exit(){
		runOnUiThread(new Agent$7(this));
	}
	
	public void InitExit(String _gameObjectForExit,String _methodForExit){
		gameObjectForExit = _gameObjectForExit;
		methodForExit = _methodForExit;
	}
	
	public void InitSocalShare(String _gameObjectForSocial,String _methodForSocial){
		gameObjectForSocial = _gameObjectForSocial;
		methodForScial = _methodForSocial;
	}
	
	
	public void OpenURL(String url){
		// Passed through a static field that Agent$1 reads on the UI thread, so a second call
		// before it runs replaces the URL.
		PGPluginsController.url_open = url;
		runOnUiThread(new Agent$1(this));
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void OnOpenURL_Result(String param){
		// Sends to the target set by InitWebView; both are null until that method runs.
		UnityPlayer.UnitySendMessage(gameObject, method, param);
	}

	@Override
	public void onCoCosCallBack(String target, String callbackMethod, String result){
		OnOpenURL_Result(result);
	}
	
	public void onUseItem(String itemId,String price,String isSuccess,String failCause){
		// Pairs are given flat as key, value, key, value. userId comes from UserIdInit, or
		// PayBase's default before that call.
		report("Pay_address_prefix", PushConstant.Pay_address_prefix, "userId", PayBase.userId, "itemId", itemId,
				"price", price, "isSuccess", isSuccess, "failCause", failCause);
	}

	/**
	 * Posts the device details and the given pairs to the statistics server off the UI thread. The
	 * preference named urlKey, where set, points it at another server than the default.
	 */
	private void report(String urlKey, String defaultUrl, String... pairs){
		final PushRelaxUtils utils = PushRelaxUtils.getInstance(this);
		// A preference stored under the endpoint's constant name replaces the default URL.
		final String url = utils.getStringValueFromSp(urlKey, defaultUrl);
		final List<NameValuePair> data = new ArrayList<NameValuePair>();
		data.add(new BasicNameValuePair("idg", PushConstant.IDG));
		// The first call anywhere builds the ConnectNetMessage snapshot with this Activity.
		data.add(new BasicNameValuePair("device", ConnectNetMessage.getInstance(this).toString()));
		// A trailing key with no value is dropped. With five strings, only (0,1) and (2,3) are
		// sent.
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			data.add(new BasicNameValuePair(pairs[i], pairs[i + 1]));
		}
		// Runs on a new thread because the POST blocks. Failures are only logged and nothing is
		// retried.
		new Thread(() -> {
			try {
				EvmeNexUtils.Debug_e(TAG, "report:" + utils.sendMessageToServerByPostFun(url, data));
			} catch (IOException e) {
				EvmeNexUtils.Debug_e(TAG, "report failed:" + e);
			}
		}).start();
	}

	/**
	 * Empty. The channel is never set through Agent; EvmeNexPay.SetPayChannelID is the method that
	 * takes effect.
	 */
	public void SetPayChannelID(int ID){
		
	}
	
	public void Billing(String payID){
		Agent.payID = payID;
		beInPurchase = true;
		// Agent$2 calls EvmeNexPay.Pay(payID, this) on the UI thread, so this Agent receives the
		// result.
		runOnUiThread(new Agent$2(this, payID));
	}

	@Override
	public void paySuccess(PayBean bean){
		// Results can come from SDK threads, so they are passed to the UI thread before Unity is
		// told.
		runOnUiThread(new Agent$3(this, bean));
	}

	@Override
	public void payError(PayBean bean,String error){
		runOnUiThread(new Agent$4(this, bean, error));
	}
	
	public String GetChannelID(){
		return PushRelaxUtils.getInstance(this).getChannel();
	}
	
	@SuppressWarnings("deprecation")
	public int GetVersionCode(){
		return PushRelaxUtils.getInstance(this).getPhoneAppVersionCode();
	}
	
	public String GetVersionName(){
		return PushRelaxUtils.getInstance(this).getPhoneAppVersion();
	}
	
	public int isMusicEnabled(){
		// payBase exists only after EvmeNexPay.initPay, which onResume runs.
		return evmeNexPay.isMusicEnabled();
	}

	@Override
	protected void onPause(){
		super.onPause();
		evmeNexPay.onPause();
	}


	@Override
	protected void onResume(){
		super.onResume();
		evmeNexPay.onResume();
	}

	@Override
	protected void onDestroy(){
		// The pay backend is torn down before the activity's own destroy.
		evmeNexPay.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		getPGPluginsController().onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * The game hands over its user id; the login is reported to the statistics server.
	 */
	public void UserIdInit(String userId){
		// Stored in a static so that later onUseItem reports carry the same userId.
		PayBase.userId = userId;
		report("Login_address_prefix", PushConstant.Login_address_prefix, "action", PushConstant.FIR_INSTALL_ACTION,
				"userId", userId);
	}
	
	public void ShowBaiduPause(){
		runOnUiThread(new Agent$9(this));
	}
	public void More(){
		runOnUiThread(new Agent$10(this));
	}

	public int GetMobileType(){
		return EvmeNexUtils.getInstance(this).GetMobileType().value();
	}

	/**
	 * The ad hooks below do nothing, and closeSpot reports true for every type.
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
