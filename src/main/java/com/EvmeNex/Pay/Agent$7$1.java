package com.EvmeNex.Pay;

import cn.cmgame.billing.api.GameInterface;

import com.bridetra.platform.single.callback.IDKSDKCallBack;

/**
 * Runs when the Bridetra SDK responds. It ignores the response text and always opens the carrier exit
 * dialog.
 */
class Agent$7$1 implements IDKSDKCallBack {
    final Agent$7 outer;

    Agent$7$1(Agent$7 outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onResponse(String response) {
        GameInterface.exit(this.outer.agent, new Agent$7$1$1(this));
    }
}
