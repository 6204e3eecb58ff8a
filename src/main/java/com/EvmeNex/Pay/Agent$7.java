package com.EvmeNex.Pay;

import com.bridetra.platform.single.DKPlatform;

/**
 * Runnable bound to the owning Agent; it runs on the UI thread.
 */
class Agent$7 implements Runnable {
    final Agent agent;

    Agent$7(Agent agent) {
        super();
        this.agent = agent;
    }

    public void run() {
        DKPlatform.getInstance().gameExit(agent, new Agent$7$1(this));
    }
}
