package com.EvmeNex.Pay;

import com.bridetra.platform.single.callback.IDKSDKCallBack;

/**
 * Bridetra callback nested in the anonymous init listener; its handling is native.
 */
class EvmeNexPay$1$1 implements IDKSDKCallBack {
    final EvmeNexPay$1 outer;

    EvmeNexPay$1$1(EvmeNexPay$1 paramAnonymous) {
        super();
        this.outer = paramAnonymous;
    }

    public native void onResponse(String paramString);
}
