package com.bridetra.platform.single;

import android.app.Activity;

import com.bridetra.platform.single.callback.IDKSDKCallBack;

/** Stand-in for the bridetra platform: each step answers its callback at once with the step's name. */
public class DKPlatform {
	private static final DKPlatform instance = new DKPlatform();

	public static DKPlatform getInstance() {
		return instance;
	}

	public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode, Object settings, Object listener, IDKSDKCallBack callback) {
		callback.onResponse("init");
	}

	public void gameInit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("gameInit");
	}

	public void gameExit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("gameExit");
	}

	public void gamePause(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("gamePause");
	}
}
