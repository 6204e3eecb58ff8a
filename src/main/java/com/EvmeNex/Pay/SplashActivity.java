/*
 * Shows a splash screen that, one second after creation, hands off to SplashRunnable to open the
 * main game activity.
 */
package com.EvmeNex.Pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//1秒后跳转到游戏界面
		new Handler().postDelayed(new SplashRunnable(this), 1000);
	}

}
