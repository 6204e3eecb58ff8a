/*
 * Application subclass that lets NativeHelper hook the base context before the wrapper attaches
 * it. At creation it logs the current process name and the package's name, version name and
 * version code.
 */
package com.EvmeNex.Pay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.EvmeNex.Utils.EvmeNexUtils;

import com.excelliance.kxqp.nat.NativeHelper;
import com.unicom.shield.UnicomApplicationWrapper;

public class MyApplication extends UnicomApplicationWrapper {
	@Override
	protected void attachBaseContext(Context base) {
		NativeHelper.onAttachBaseContext(base);
		super.attachBaseContext(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		EvmeNexUtils.Debug_e(TAG, getCurProcessName(this) + " " + getAppInfo());
	}

	private String getAppInfo() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			return info.packageName + " " + info.versionName + " " + info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// Falls back to just the package name when the package info cannot be read.
			return getPackageName();
		}
	}

	public String getCurProcessName(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
			if (info.pid == Process.myPid()) {
				return info.processName;
			}
		}
		// Null when no running process has this pid.
		return null;
	}

	final protected static String TAG = "MyApplication";
}
