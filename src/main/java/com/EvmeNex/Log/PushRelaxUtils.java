package com.EvmeNex.Log;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;

/**
 * Per-context singleton of device, preference and network helpers; most members are native.
 */
public class PushRelaxUtils {
    private Hashtable<Integer, String> map = null;
    private static PushRelaxUtils mPushRelaxUtils;
    private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
    private static final String TAG = "Utils";
    private Context mContext;

    private PushRelaxUtils(Context c) {
        mContext = c;
        initSp(PushConstant.PUSH_SHARED_FILE);
    }

    /**
     * Not synchronized. A call with a different Context replaces the cached instance, so callers
     * that alternate contexts rebuild it each time.
     */
    public static PushRelaxUtils getInstance(Context context) {
        if (mPushRelaxUtils == null || context != mPushRelaxUtils.mContext) {
            mPushRelaxUtils = new PushRelaxUtils(context);
        }
        return mPushRelaxUtils;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The editor is created once here and shared by later removes
     * and commits.
     */
    public void initSp(String fileName) {
        sharedPreferences = mContext.getSharedPreferences(fileName, 0);
        editor = sharedPreferences.edit();
    }

    public native boolean getBooleanValueFromSp(String key, boolean defValue);

    public native String getStringValueFromSp(String key, String defValue);

    public native int getIntValueFromSp(String key, int defValue);

    public native long getLongValueFromSp(String key, long defValue);

    /**
     * commit() writes synchronously, so this blocks the calling thread until the file is written.
     */
    public void removeSpValueByKey(String key) {
        editor.remove(key);
        editor.commit();
    }

	public native void commit(String key, String value);

	public native void commit(String key, boolean value);

	public native void commit(String key, int value);

    public native void commit(String key, long value);

    public native String getConfigChannel(String channelPrefs);

    public native String GetTDAppChannel();
    
    /**
     * Looks up the channel first, then passes it to the native overload that resolves the
     * configured channel.
     */
    public String getConfigChannel() {
        String channelConfig;
        String channelPrefs = getChannel();
        channelConfig = getConfigChannel(channelPrefs);
        return channelConfig;
    }

    public native DisplayMetrics getPhoneScreen();

    public native String getAvailMemory();

    public native String getTotalMemory();

    public native String getSDCardMemory();

    public native String getAvailSDCardMemory();

    /**
     * Reports only whether the Wi-Fi radio is enabled, not whether the device is connected to a
     * network.
     */
    public boolean isPhoneCurrWifiOpen() {
        Context context = mContext;
        //获取wifi服务
        WifiManager wifiManager = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
        //判断wifi是否开启
        if (wifiManager.isWifiEnabled()) {
            return true;
        }
        return false;
    }

    public native String getLocalMacAddress();

    public native String md5(String url);

	public native HashMap<String, String> getPGPayInfoFromAsset(String fileName);

	public native HashMap<String, String> getPGPayInfo(String keyValue);

	public native String getChannel();
	
	public native String sendMessageToServerByPostFun(String url, List<? extends NameValuePair> postData) throws ClientProtocolException, IOException;
	
	public native int getPhoneAppVersionCode();
	
	public native String getPhoneAppVersion();
	
	public native String getPhoneUseMobileType();

	public native String getPhoneUseNetWorkType();
	
	public String getPhoneModle(){
		return Build.MODEL;
	}

	/**
	 * Casts mContext to Activity, so this throws ClassCastException when the instance was built
	 * from a non-Activity context.
	 */
	public String getDensity(){
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.densityDpi+"";
	}
	
	/**
	 * Returns "language,country", for example "zh,CN". Returns null when the configuration has no
	 * locale.
	 */
	public String getLanguage(){
		Locale locale = mContext.getResources().getConfiguration().locale;
		String language = null;
		if(locale !=null ){
			language = locale.getLanguage() + "," + locale.getCountry();
		}
		return language;
	}
	

	/**
	 * Falls back to ANDROID_ID when no subscriber ID is available, so the value is not always an
	 * IMSI.
	 */
	public String getImsiNum(){	
		String imsi = null;
		TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(
				Context.TELEPHONY_SERVICE);
		imsi = telManager.getSubscriberId();
		if(imsi == null) {
			imsi = Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return imsi;
	}
	/**
	 * Falls back to ANDROID_ID when getDeviceId returns null, so the value is not always an IMEI.
	 */
	public String getImeiNum(){
		String imei = null;
		TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(
				Context.TELEPHONY_SERVICE);
		imei = telManager.getDeviceId();
		if(imei == null){
			imei = Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return imei;
	}
}
