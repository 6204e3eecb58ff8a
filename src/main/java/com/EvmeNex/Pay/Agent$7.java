package com.EvmeNex.Pay;

/**
 * Runnable bound to the owning Agent; its run is native.
 */
class Agent$7 implements Runnable {
    final Agent agent;

    Agent$7(Agent paramAnonymous) {
        super();
        this.agent = paramAnonymous;
    }

    public native void run();
}
