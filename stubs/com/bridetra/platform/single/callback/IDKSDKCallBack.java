package com.bridetra.platform.single.callback;

/** Stand-in for the bridetra platform's answer callback. */
public interface IDKSDKCallBack {
	void onResponse(String paramString);
}
