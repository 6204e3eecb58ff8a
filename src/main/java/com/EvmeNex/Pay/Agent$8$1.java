/*
 * Callback for the exit dialog that Agent$8 opens. Confirming finishes the owning Agent, and
 * cancelling does nothing.
 */
package com.EvmeNex.Pay;

import cn.cmgame.billing.api.GameInterface;

class Agent$8$1 implements GameInterface.GameExitCallback {
    final Agent$8 outer;

    Agent$8$1(Agent$8 outer) {
        super();
        this.outer = outer;
    }

    public void onCancelExit() {
    }

    public void onConfirmExit() {
        this.outer.agent.finish();
    }
}
