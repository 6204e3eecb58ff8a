/*
 * Passed by EvmeNexPay.ShowBaiduPause to DKPlatform.gamePause, so the pause call's result has no
 * effect on the game.
 */
package com.EvmeNex.Pay;

import com.bridetra.platform.single.callback.IDKSDKCallBack;

/**
 * Bridetra callback that ignores every response.
 */
class EvmeNexPay$2 implements IDKSDKCallBack {
    final EvmeNexPay evmeNexPay;

    EvmeNexPay$2(EvmeNexPay evmeNexPay) {
        super();
        this.evmeNexPay = evmeNexPay;
    }

    @Override
    public void onResponse(String response) {
    }
}
