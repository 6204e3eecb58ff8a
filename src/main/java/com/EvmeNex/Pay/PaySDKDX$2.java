package com.EvmeNex.Pay;

import cn.egame.terminal.paysdk.EgameExitListener;

/**
 * Egame exit listener. Cancel does nothing and exit is native.
 */
class PaySDKDX$2 implements EgameExitListener {
    final PaySDKDX paySDKDX;

    PaySDKDX$2(PaySDKDX paysdk) {
        super();
        this.paySDKDX = paysdk;
    }

    public void cancel() {
    }

    public native void exit();
}
