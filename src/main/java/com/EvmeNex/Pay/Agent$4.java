package com.EvmeNex.Pay;

/**
 * Captures a PayBean and an error message for a deferred native failure report.
 */
class Agent$4 implements Runnable {
    final Agent agent;
	private final PayBean bean;
	private final String error;

	Agent$4(Agent agent,PayBean b,String err) {
        super();
        this.agent = agent;
		this.bean = b;
		this.error = err;
    }

    public native void run();
}
