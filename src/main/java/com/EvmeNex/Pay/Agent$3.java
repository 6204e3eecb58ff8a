package com.EvmeNex.Pay;

/**
 * Captures a PayBean so the native run can report it later.
 */
class Agent$3 implements Runnable {
    final Agent agent;
	private final PayBean bean;

	Agent$3(Agent agent,PayBean b) {
        super();
        this.agent = agent;
		this.bean = b;
    }

    public native void run();
}
