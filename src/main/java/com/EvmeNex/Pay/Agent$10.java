package com.EvmeNex.Pay;

/**
 * Runnable bound to the owning Agent; it runs on the UI thread.
 */
class Agent$10 implements Runnable {
    final Agent agent;

    Agent$10(Agent agent) {
        super();
        this.agent = agent;
    }

    public void run() {
        EvmeNexPay.getInstance(agent).More();
    }
}
