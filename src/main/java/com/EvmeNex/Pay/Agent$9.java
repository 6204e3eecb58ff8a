package com.EvmeNex.Pay;

/**
 * Runnable bound to the owning Agent; it runs on the UI thread.
 */
class Agent$9 implements Runnable {
    final Agent agent;

    Agent$9(Agent agent) {
        super();
        this.agent = agent;
    }

    public void run() {
        EvmeNexPay.getInstance(agent).ShowBaiduPause();
    }
}
