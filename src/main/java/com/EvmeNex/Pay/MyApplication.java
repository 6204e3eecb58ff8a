package com.EvmeNex.Pay;

import android.content.Context;

import com.excelliance.kxqp.nat.NativeHelper;
import com.unicom.shield.UnicomApplicationWrapper;

/**
 * NativeHelper must receive the base context before the superclass attaches it. Do not reorder
 * these two calls.
 */
public class MyApplication extends UnicomApplicationWrapper {
	@Override
	protected void attachBaseContext(Context base) {
		NativeHelper.onAttachBaseContext(base);
		super.attachBaseContext(base);
	}

	@Override
	public native void onCreate();

	private native String getAppInfo();

	public native String getCurProcessName(Context context);

	final protected static String TAG = "MyApplication";
}
