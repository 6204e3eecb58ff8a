package com.EvmeNex.Pay;

import android.app.Activity;

import com.EvmeNex.Utils.EvmeNexUtils;
import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.callback.IDKSDKCallBack;

/**
 * Answer of the Bridetra platform's init; it goes on to the platform's game init.
 */
class EvmeNexPay$1 implements IDKSDKCallBack {
    final EvmeNexPay evmeNexPay;
    final Activity context;

    EvmeNexPay$1(EvmeNexPay evmeNexPay, Activity context) {
        super();
        this.evmeNexPay = evmeNexPay;
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        EvmeNexUtils.Debug_e("EvmeNexPay", "init:" + response);
        // Game init starts only after the platform's init has answered, whatever the answer says;
        // the response text is only logged.
        DKPlatform.getInstance().gameInit(context, new EvmeNexPay$1$1(this));
    }
}
