/*
 * Holds shared device helpers: the network check, resource-id lookup, carrier detection from the
 * SIM subscriber id, reading a channel table from assets, a two-button dialog, and switchable
 * error logging. The instance methods use the context captured by the first getInstance call,
 * while the static helpers take a context argument.
 */
package com.EvmeNex.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * 游戏工具接口类
 */
public class EvmeNexUtils {

	/**
	 * Each constant carries a fixed int (1, 2, 3) that value() returns, so callers can pass it as
	 * a number.
	 */
	public enum MobileType {
		MOBILE_TYPE_YD(1),
		MOBILE_TYPE_LT(2),
		MOBILE_TYPE_DX(3);
		private int value = 0;

		//构造必须为Private 或者 Default
		private MobileType(int value) {
			this.value = value;
		}
		public int value() {
			return this.value;
		}
	}

	private static final String TAG = "EvmeNexUtils";
	private Context mContext = null;
	private static EvmeNexUtils mUtils;
	/**
	 * Always true here, so Debug_e writes every message at error level.
	 */
	private static boolean debug_flag = true;
	
	/**
	 * @param c 主Activity对象
	 */
	private EvmeNexUtils(Context c) {
		mContext = c;
	}
	
	/**
	 * 返回单例对象
	 * @param c 主Activity对象
	 * @return 游戏工具对象
	 */
	public static EvmeNexUtils getInstance(Context c) {
		// Lazily creates the singleton; the context given on the first call is the one kept for
		// good.
		if (mUtils == null) {
			mUtils = new EvmeNexUtils(c);
		}
		return mUtils;
	}
	
	/**
	 * 获取手机网络状态
	 * @param c 主Activity对象
	 * @return true为有网络状态
	 */	
	public static boolean isNetAvailable(Context c) {
		// Returns false in three cases: there is no connectivity service, there is no active
		// network, or the active network is not connected.
		ConnectivityManager connectivity = (ConnectivityManager) c
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null) {
				if (info.isConnected()) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 获取资源ID
	 * @param resType 资源类型
	 * @param resName 资源名字
	 * @return 无异常情况下返回资源ID 0为异常情况
	 */	
	public int getResources(String resType,String resName ){
		int ResID;
		// getIdentifier returns 0 when no resource matches; that case is logged, and 0 is passed
		// back to the caller.
		ResID = mContext.getResources()
				.getIdentifier(resName, resType, mContext.getPackageName());
		if (ResID == 0) {
			Debug_e(TAG, resType + "中找不到："+ resName + "。请在"
					+ resType + ".xml文件中找到" + resName + "，并删除或重命名。");
		}
		return  ResID;
	}
	
	/**
	 * Defaults to MOBILE_TYPE_YD when the subscriber id is null or matches none of the listed
	 * prefixes; for example, an id starting "46003" yields MOBILE_TYPE_DX.
	 */
	public MobileType GetMobileType(){
		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = tm.getSubscriberId();

		MobileType Result = MobileType.MOBILE_TYPE_YD;

		if (imsi != null){
			if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")){
				//中国移动
				Result = MobileType.MOBILE_TYPE_YD;
			}else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
				//中国联通
				Result = MobileType.MOBILE_TYPE_LT;
			}else if (imsi.startsWith("46003")) {
				//中国电信
				Result = MobileType.MOBILE_TYPE_DX;
			}
		}

		return Result;
	}
	
	/**
	 * 获取渠道 - 设备型号 - ZIP名字对应表 数据
	 * @return 渠道 - 设备型号 - ZIP名字对应表 数据
	 */	
	public String[] gainChannelDeviceZip(){
		// Reads Channel_Device.txt line by line and stops at the first empty line or the first
		// line beginning "##". For example, lines "a", "b", "##x", "c" yield ["a", "b"].
		AssetManager rs = mContext.getAssets();
		ArrayList<String> list_Channel_Device = new ArrayList<String>();
	    Scanner scanner;
		try {
			scanner = new Scanner(rs.open("Channel_Device.txt"), "UTF-8");
			int i = 0;
			while(scanner.hasNext()){
				  String line =scanner.nextLine();
				  Debug_e(TAG, "a" +i+ " -->" + line);
				  if (!line.isEmpty() && !line.startsWith("##")){
					  list_Channel_Device.add(line);
				  }else {
					  break;
				  }
			}
			scanner.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	    int Size = list_Channel_Device.size();
	    String[] result = new String[Size];
	    int index =0;
	    for (String entry :list_Channel_Device) {
			result[index]=entry;
			index++;
			Debug_e(TAG, "b" +index+ " -->" + entry);
		}
	    return result;
	}

    /**
     * A null listener for either button makes that button just dismiss the dialog.
     */
    public static void ShowDialog(final Context context, String Title, String Message, String Positive, String Nagetive, DialogInterface.OnClickListener Positive_OnClickListener, DialogInterface.OnClickListener Nagetive_OnClickListener){
    	AlertDialog.Builder DialogBuilder = new AlertDialog.Builder(context);
    	DialogBuilder.setTitle(Title);
    	DialogBuilder.setMessage(Message);
    	DialogBuilder.setPositiveButton(Positive, Positive_OnClickListener);
    	DialogBuilder.setNegativeButton(Nagetive, Nagetive_OnClickListener);
    	DialogBuilder.show();
    }

	/**
	 * Routed through debug_flag so that every log call in this code can be switched off in one
	 * place.
	 */
	public static void Debug_e (String tag, String msg) {
		if (debug_flag){
			Log.e(tag, msg);
		}
	}
}
