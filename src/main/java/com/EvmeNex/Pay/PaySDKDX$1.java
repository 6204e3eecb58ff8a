/*
 * Started by PaySDKDX.pay on the UI thread. It sends the current bean's DX code as "toolsAlias" to
 * EgamePay.pay, with the PaySDKDX as result listener.
 */
package com.EvmeNex.Pay;

import cn.egame.terminal.paysdk.EgamePay;

import java.util.HashMap;
import java.util.Map;

/**
 * Runnable bound to a PaySDKDX; it starts the payment.
 */
class PaySDKDX$1 implements Runnable {
    final PaySDKDX paySDKDX;

    PaySDKDX$1(PaySDKDX paysdk) {
        super();
        this.paySDKDX = paysdk;
    }

    public void run() {
        Map<String, String> params = new HashMap<String, String>();
        // CURRENTPAYBEAN must be set, which EvmeNexPay.Pay does before calling pay.
        params.put("toolsAlias", EvmeNexPay.CURRENTPAYBEAN.getPayIDForDX());
        EgamePay.pay(paySDKDX.gContext, params, paySDKDX);
    }
}
