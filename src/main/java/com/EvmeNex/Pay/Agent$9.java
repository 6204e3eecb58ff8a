package com.EvmeNex.Pay;

/**
 * Runnable bound to the owning Agent; its work is native.
 */
class Agent$9 implements Runnable {
    final Agent agent;

    Agent$9(Agent agent) {
        super();
        this.agent = agent;
    }

    public native void run();
}
