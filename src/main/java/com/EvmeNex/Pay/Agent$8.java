package com.EvmeNex.Pay;

import cn.cmgame.billing.api.GameInterface;

/**
 * Opens the carrier SDK exit dialog directly, with no Bridetra step before it.
 */
class Agent$8 implements Runnable {
    final Agent agent;

    Agent$8(Agent agent) {
        super();
        this.agent = agent;
    }

    public void run() {
        GameInterface.exit(this.agent, new Agent$8$1(this));
    }
}
