package com.EvmeNex.Pay;

/**
 * Runnable bound to the owning Agent; its work is native.
 */
class Agent$10 implements Runnable {
    final Agent agent;

    Agent$10(Agent agent) {
        super();
        this.agent = agent;
    }

    public native void run();
}
