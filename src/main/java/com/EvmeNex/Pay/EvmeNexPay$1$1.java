package com.EvmeNex.Pay;

import com.EvmeNex.Utils.EvmeNexUtils;
import com.bridetra.platform.single.callback.IDKSDKCallBack;

/**
 * Bridetra callback nested in the anonymous init listener; it logs the answer.
 */
class EvmeNexPay$1$1 implements IDKSDKCallBack {
    final EvmeNexPay$1 outer;

    EvmeNexPay$1$1(EvmeNexPay$1 outer) {
        super();
        this.outer = outer;
    }

    public void onResponse(String response) {
        EvmeNexUtils.Debug_e("EvmeNexPay", "gameInit:" + response);
    }
}
