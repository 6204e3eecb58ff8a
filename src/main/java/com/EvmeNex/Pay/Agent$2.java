package com.EvmeNex.Pay;

/**
 * Captures a payID for deferred work on the Agent.
 */
class Agent$2 implements Runnable {
    final Agent agent;
	private final String payID;

	Agent$2(Agent agent,String payID) {
        super();
        this.agent = agent;
		this.payID = payID;
    }

    public void run() {
        EvmeNexPay.getInstance(agent).Pay(payID, agent);
    }
}
