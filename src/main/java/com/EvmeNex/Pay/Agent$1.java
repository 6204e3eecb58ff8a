package com.EvmeNex.Pay;

/**
 * Runnable bound to the owning Agent; its work is native.
 */
class Agent$1 implements Runnable {
    final Agent agent;

    Agent$1(Agent agent) {
        super();
        this.agent = agent;
    }

    public native void run();
}
