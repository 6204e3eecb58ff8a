package com.EvmeNex.Pay;

import android.content.Intent;

class SplashRunnable implements Runnable {
	final SplashActivity activity;
	SplashRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent mint = new Intent(activity, Agent.class);
		activity.startActivity(mint);
		activity.finish();
	}

}
