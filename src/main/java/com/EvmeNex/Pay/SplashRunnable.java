/*
 * Posted by SplashActivity with a delay; it starts Agent and then closes the splash screen.
 */
package com.EvmeNex.Pay;

import android.content.Intent;

class SplashRunnable implements Runnable {
	final SplashActivity activity;
	SplashRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, Agent.class));
		// Finishing removes the splash from the back stack, so pressing Back in Agent does not
		// return here.
		activity.finish();
	}

}
