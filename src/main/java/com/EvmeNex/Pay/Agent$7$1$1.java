/*
 * Exit-dialog callback passed to GameInterface.exit. Cancelling leaves the game running, and
 * confirming finishes the Agent reached through Agent$7$1 and Agent$7.
 */
package com.EvmeNex.Pay;

import cn.cmgame.billing.api.GameInterface;

class Agent$7$1$1 implements GameInterface.GameExitCallback {
    final Agent$7$1 outer;

    Agent$7$1$1(Agent$7$1 outer) {
        super();
        this.outer = outer;
    }

    public void onCancelExit() {
    }

    public void onConfirmExit() {
        this.outer.outer.agent.finish();
    }
}
