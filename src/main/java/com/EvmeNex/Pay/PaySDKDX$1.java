package com.EvmeNex.Pay;

/**
 * Runnable bound to a PaySDKDX; its work is native.
 */
class PaySDKDX$1 implements Runnable {
    final PaySDKDX paySDKDX;

    PaySDKDX$1(PaySDKDX paysdk) {
        super();
        this.paySDKDX = paysdk;
    }

    public native void run();
}
