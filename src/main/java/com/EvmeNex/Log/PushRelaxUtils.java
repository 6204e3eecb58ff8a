/*
 * Wraps one SharedPreferences file with a single shared editor. It also holds device queries made
 * through system services, MD5 hashing, parsing of the key=value pay table and a blocking form
 * POST. The channel is resolved in layers: getChannel prefers the "channel" preference that
 * Agent.Init stores, then the manifest's CHANNEL meta-data. getConfigChannel then maps that
 * channel through a "config_" preference. Some queries need an Activity context or phone
 * permissions, so which Context was passed last matters.
 */
package com.EvmeNex.Log;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.apache.http.NameValuePair;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Per-context singleton of device, preference and network helpers.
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

    public static PushRelaxUtils getInstance(Context context) {
        // Compares the Context by identity, so passing a different Context replaces the instance
        // along with its preferences and editor.
        if (mPushRelaxUtils == null || context != mPushRelaxUtils.mContext) {
            mPushRelaxUtils = new PushRelaxUtils(context);
        }
        return mPushRelaxUtils;
    }

    /**
     * The editor is created once here and shared by later removes and commits.
     */
    public void initSp(String fileName) {
        sharedPreferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The editor is created once, so each commit below also writes any edits still pending on
        // it.
        editor = sharedPreferences.edit();
    }

    public boolean getBooleanValueFromSp(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public String getStringValueFromSp(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public int getIntValueFromSp(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public long getLongValueFromSp(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    public void removeSpValueByKey(String key) {
        editor.remove(key);
        editor.commit();
    }

	/**
	 * Every put is committed at once, synchronously, and the boolean result is ignored.
	 */
	public void commit(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	public void commit(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

	public void commit(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

    public void commit(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * The channel that the preferences configure for the given channel, or that channel itself.
     */
    public String getConfigChannel(String channelPrefs) {
        // Example: for "abc" it reads the key "config_abc" and returns "abc" when that key is
        // absent.
        return getStringValueFromSp("config_" + channelPrefs, channelPrefs);
    }

    public String GetTDAppChannel() {
        return getMetaData("TD_CHANNEL_ID");
    }

    /**
     * A value of the manifest's application meta-data, or null.
     */
    private String getMetaData(String name) {
        try {
            ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null when the key is missing, so an absent entry and a
            // missing meta-data block give the same result.
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    
    /**
     * Looks up the channel first, then passes it to the overload that resolves the
     * configured channel.
     */
    public String getConfigChannel() {
        return getConfigChannel(getChannel());
    }

    public DisplayMetrics getPhoneScreen() {
        return mContext.getResources().getDisplayMetrics();
    }

    public String getAvailMemory() {
        // formatFileSize returns display text such as "1.50 GB", not a number, so these values
        // cannot be compared numerically.
        return Formatter.formatFileSize(mContext, getMemoryInfo().availMem);
    }

    public String getTotalMemory() {
        return Formatter.formatFileSize(mContext, getMemoryInfo().totalMem);
    }

    private ActivityManager.MemoryInfo getMemoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public String getSDCardMemory() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return Formatter.formatFileSize(mContext, stat.getTotalBytes());
    }

    public String getAvailSDCardMemory() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return Formatter.formatFileSize(mContext, stat.getAvailableBytes());
    }

    /**
     * True when Wi-Fi is switched on, even if no network is connected.
     */
    public boolean isPhoneCurrWifiOpen() {
        //获取wifi服务
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        //判断wifi是否开启
        if (wifiManager.isWifiEnabled()) {
            return true;
        }
        return false;
    }

    public String getLocalMacAddress() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getMacAddress();
    }

    public String md5(String url) {
        try {
            StringBuilder hex = new StringBuilder();
            // "%02x" on a byte prints two hex digits even for negative bytes (-1 gives "ff"), so
            // the result is always 32 lowercase characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // The platform guarantees MD5 and UTF-8, so these checked exceptions are rethrown
            // unchecked.
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

	/**
	 * The key=value lines of an asset, in their order; null when the asset can't be read.
	 */
	public HashMap<String, String> getPGPayInfoFromAsset(String fileName) {
		try {
			InputStream in = mContext.getAssets().open(fileName);
			// The "\\A" delimiter makes the Scanner return the whole stream as one token, and an
			// empty asset reads as "".
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			String content = scanner.hasNext() ? scanner.next() : "";
			in.close();
			// An empty asset gives an empty map, not null.
			return getPGPayInfo(content);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * key=value pairs, one a line or separated by '&', into a map in their order; a pair with no
	 * '=' is skipped.
	 */
	public HashMap<String, String> getPGPayInfo(String keyValue) {
		// A LinkedHashMap keeps file order behind the HashMap type. A repeated key takes the later
		// value but keeps its first position.
		HashMap<String, String> payInfo = new LinkedHashMap<String, String>();
		// Splits on runs of '&', CR and LF. "a=1&b=2\r\nc=3" gives a, b, c, and only the first '='
		// splits, so "k=a=b" maps k to "a=b".
		for (String pair : keyValue.split("[&\r\n]+")) {
			int eq = pair.indexOf('=');
			// eq > 0 requires a non-empty key, so "=x" is dropped while "k=" keeps k with an empty
			// value.
			if (eq > 0) {
				payInfo.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
			}
		}
		return payInfo;
	}

	/**
	 * The channel that the game set up, else the manifest's CHANNEL meta-data.
	 */
	public String getChannel() {
		// The channel stored by Agent.Init wins over the manifest value, and the result is null
		// when neither exists.
		return getStringValueFromSp("channel", getMetaData("CHANNEL"));
	}
	
	/**
	 * Posts the pairs as a form and returns the reply's body.
	 */
	public String sendMessageToServerByPostFun(String url, List<? extends NameValuePair> postData) throws ClientProtocolException, IOException {
		// Blocking network I/O. Android forbids it on the main thread, which is why Agent.report
		// calls it from its own thread.
		HttpPost post = new HttpPost(url);
		post.setEntity(new UrlEncodedFormEntity(postData, "UTF-8"));
		HttpResponse response = new DefaultHttpClient().execute(post);
		// The body is returned whatever the HTTP status.
		return EntityUtils.toString(response.getEntity(), "UTF-8");
	}
	
	public int getPhoneAppVersionCode() {
		PackageInfo info = getPackageInfo();
		return info == null ? 0 : info.versionCode;
	}
	
	public String getPhoneAppVersion() {
		PackageInfo info = getPackageInfo();
		return info == null ? null : info.versionName;
	}

	private PackageInfo getPackageInfo() {
		try {
			return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
	
	/**
	 * The SIM's operator code (MCC and MNC, as 46000).
	 */
	public String getPhoneUseMobileType() {
		return ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
	}

	/**
	 * The active network's type name (WIFI, MOBILE), or "none".
	 */
	public String getPhoneUseNetWorkType() {
		NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// "none" when there is no active network.
		return info == null ? "none" : info.getTypeName();
	}
	
	public String getPhoneModle(){
		return Build.MODEL;
	}

	public String getDensity(){
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
		// A density of 480 dpi becomes "480".
		return dm.densityDpi+"";
	}
	
	public String getLanguage(){
		Locale locale = mContext.getResources().getConfiguration().locale;
		String language = null;
		if(locale !=null ){
			// Example: an English US locale gives "en,US".
			language = locale.getLanguage() + "," + locale.getCountry();
		}
		return language;
	}
	

	public String getImsiNum(){	
		String imsi = null;
		TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(
				Context.TELEPHONY_SERVICE);
		// getSubscriberId needs the phone-state permission. When it returns null, ANDROID_ID is
		// used, so the value need not be an IMSI.
		imsi = telManager.getSubscriberId();
		if(imsi == null) {
			imsi = Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return imsi;
	}
	public String getImeiNum(){
		String imei = null;
		TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(
				Context.TELEPHONY_SERVICE);
		// Same fallback as getImsiNum: when getDeviceId returns null, ANDROID_ID takes its place.
		imei = telManager.getDeviceId();
		if(imei == null){
			imei = Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return imei;
	}
}
