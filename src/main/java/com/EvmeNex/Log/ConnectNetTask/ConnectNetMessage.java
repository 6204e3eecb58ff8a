/*
 * Holds one snapshot of device and app details: identifiers, network, SIM operator, memory,
 * storage, version, locale, channel and the pay table. getInstance gathers them from
 * PushRelaxUtils and keeps the result in a static field. It builds that object only while the
 * static is null, so later calls see the first call's values unless a setter changes them.
 * toString flattens every field into "Name:value" lines, and Agent.report posts that text as its
 * "device" field.
 */
package com.EvmeNex.Log.ConnectNetTask;

import android.content.Context;

import com.EvmeNex.Log.PushRelaxUtils;

import java.util.HashMap;

public class ConnectNetMessage {
    /**
     * getInstance sets neither FmValue nor ClientType, so they stay null unless a caller sets
     * them, and toString then prints "null".
     */
    private String FmValue = null;
    private String ClientType = null;
    private String Imei = null;
    private String Imsi = null;
    private String PackageName = null;
    private String NetType = null;
    private String MobileType = null;
    private String Mac = null;
    private String VersionName = null;
    private String Desity = null;
    private String Language = null;
    /**
     * Stays 0 when PushRelaxUtils cannot read the package info.
     */
    private int VersionCode = 0;
    private String PhoneModle = null;
    private String Channel = null;
    private String AppName = null;
    private String TotalMemory=null;
    private String AvailMemory=null;
    private String TotalSDCardMemory=null;
    private String AvailSDCardMemory=null;
    private static ConnectNetMessage mConnectNetMessage=null;
    private static final String TAG = "ConnectNetMessage";
    /**
     * Null when PGPayInfo.txt cannot be read, because getPGPayInfoFromAsset returns null in that
     * case.
     */
    private HashMap<String,String> PayInfo=null;

    /**
     * Singleton accessor; the first call fills the details from PushRelaxUtils.
     */
    public static ConnectNetMessage getInstance(Context context) {
        if (mConnectNetMessage == null) {
            // Passing a Context other than the last one rebuilds the PushRelaxUtils instance.
            PushRelaxUtils utils = PushRelaxUtils.getInstance(context);
            ConnectNetMessage message = new ConnectNetMessage();
            message.setImei(utils.getImeiNum());
            message.setImsi(utils.getImsiNum());
            message.setPackageName(context.getPackageName());
            message.setNetType(utils.getPhoneUseNetWorkType());
            message.setMobileType(utils.getPhoneUseMobileType());
            message.setMac(utils.getLocalMacAddress());
            message.setVersionName(utils.getPhoneAppVersion());
            message.setVersionCode(utils.getPhoneAppVersionCode());
            // getDensity casts the context to Activity, so getInstance must first be called with
            // an Activity.
            message.setDesity(utils.getDensity());
            message.setLanguage(utils.getLanguage());
            message.setPhoneModle(utils.getPhoneModle());
            message.setChannel(utils.getChannel());
            // loadLabel yields a CharSequence, and String.valueOf turns it into a plain String for
            // the field.
            message.setAppName(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
            message.SetTotalMemory(utils.getTotalMemory());
            message.SetAvailMemory(utils.getAvailMemory());
            message.SetTotalSDCardMemory(utils.getSDCardMemory());
            message.SetAvailSDCardMemory(utils.getAvailSDCardMemory());
            // Fills an ordered key=value map from the asset; see PushRelaxUtils.getPGPayInfo for
            // how lines are split.
            message.setPayInfo(utils.getPGPayInfoFromAsset("PGPayInfo.txt"));
            // Published only after every setter has run, so if any lookup throws, the static stays
            // null and the next call tries again.
            mConnectNetMessage = message;
        }
        return mConnectNetMessage;
    }
    
	public String getFmValue() {
		return FmValue;
	}

	public void setFmValue(String fmValue) {
		FmValue = fmValue;
	}

	public String getClientType() {
		return ClientType;
	}

	public void setClientType(String clientType) {
		ClientType = clientType;
	}

	public String getImei() {
		
		
		
		return Imei;
	}

	public void setImei(String imei) {
		Imei = imei;
	}

	public String getImsi() {
		return Imsi;
	}

	public void setImsi(String imsi) {
		Imsi = imsi;
	}

	public String getPackageName() {
		return PackageName;
	}

	public void setPackageName(String packageName) {
		PackageName = packageName;
	}

	public String getNetType() {
		return NetType;
	}

	public void setNetType(String netType) {
		NetType = netType;
	}

	public String getMac() {
		return Mac;
	}

	public void setMac(String mac) {
		Mac = mac;
	}

	public String getVersionName() {
		return VersionName;
	}

	public void setVersionName(String versionName) {
		VersionName = versionName;
	}

	public String getDesity() {
		return Desity;
	}

	public void setDesity(String desity) {
		Desity = desity;
	}
	
	public String getLanguage() {
		return this.Language;
	}

	public void setLanguage(String language) {
		this.Language = language;
	}

	public int getVersionCode() {
		return VersionCode;
	}

	public void setVersionCode(int versionCode) {
		VersionCode = versionCode;
	}

	public String getPhoneModle() {
		return PhoneModle;
	}

	public void setPhoneModle(String phoneModle) {
		PhoneModle = phoneModle;
	}

	public String getMobileType() {
		return MobileType;
	}

	public void setMobileType(String mobileType) {
		MobileType = mobileType;
	}

	public String getChannel() {
		return Channel;
	}

	public void setChannel(String channel) {
		Channel = channel;
	}

	public String getAppName() {
		return AppName;
	}

	public void setAppName(String appName) {
		AppName = appName;
	}

	/**
	 * @return the totalMemory
	 */
	public String GetTotalMemory() {
		return TotalMemory;
	}

	/**
	 * @param totalMemory the totalMemory to set
	 */
	public void SetTotalMemory(String totalMemory) {
		TotalMemory = totalMemory;
	}

	/**
	 * @return the availMemory
	 */
	public String GetAvailMemory() {
		return AvailMemory;
	}

	/**
	 * @param availMemory the availMemory to set
	 */
	public void SetAvailMemory(String availMemory) {
		AvailMemory = availMemory;
	}

	/**
	 * @return the totalSDCardMemory
	 */
	public String GetTotalSDCardMemory() {
		return TotalSDCardMemory;
	}

	/**
	 * @param totalSDCardMemory the totalSDCardMemory to set
	 */
	public void SetTotalSDCardMemory(String totalSDCardMemory) {
		TotalSDCardMemory = totalSDCardMemory;
	}

	/**
	 * @return the availSDCardMemory
	 */
	public String GetAvailSDCardMemory() {
		return AvailSDCardMemory;
	}

	/**
	 * @param availSDCardMemory the availSDCardMemory to set
	 */
	public void SetAvailSDCardMemory(String availSDCardMemory) {
		AvailSDCardMemory = availSDCardMemory;
	}
	
	
	public HashMap<String, String> getPayInfo()
	{
		return PayInfo;
	}
	
	public void setPayInfo(HashMap<String,String> map)
	{
		this.PayInfo=map;
	}

	@Override
	public String toString() {
		// Same order as Agent.report sends it. A null field prints "null", and PayInfo prints in
		// map form, e.g. "{gold=...}".
		return "FmValue:"+FmValue+"\n"
				+"ClientType:"+ClientType+"\n"
				+"Imei:"+Imei+"\n"
				+"Imsi:"+Imsi+"\n"
				+"PackageName:"+PackageName+"\n"
				+"NetType:"+NetType+"\n"
				+"MobileType:"+MobileType+"\n"
				+"VersionName:"+VersionName+"\n"
				+"Desity:"+Desity+"\n"
				+"VersionCode:"+VersionCode+"\n"
				+"PhoneModle:"+PhoneModle+"\n"
				+"Channel:"+Channel+"\n"
				+"AppName:"+AppName+"\n"
				+"TotalMemory:"+TotalMemory+"\n"
				+"AvailMemory:"+AvailMemory+"\n"
				+"TotalSDCardMemory:"+TotalSDCardMemory+"\n"
				+"AvailSDCardMemory:"+AvailSDCardMemory+"\n"
				+"Mac:"+Mac+"\n"
				+"Language:"+Language+"\n"
				+"PayInfo:"+PayInfo+"\n";
	}
}
