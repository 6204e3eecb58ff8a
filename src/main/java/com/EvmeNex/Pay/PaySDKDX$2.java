package com.EvmeNex.Pay;

import cn.egame.terminal.paysdk.EgameExitListener;

/**
 * Egame exit listener. Cancel does nothing and exit finishes the activity.
 */
class PaySDKDX$2 implements EgameExitListener {
    final PaySDKDX paySDKDX;

    PaySDKDX$2(PaySDKDX paysdk) {
        super();
        this.paySDKDX = paysdk;
    }

    public void cancel() {
    }

    public void exit() {
        paySDKDX.gContext.finish();
    }
}
