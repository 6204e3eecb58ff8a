package com.EvmeNex.Pay;

import com.unity3d.player.UnityPlayer;

/**
 * Captures a PayBean and an error message for a deferred failure report.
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

    public void run() {
        Agent.beInPurchase = false;
        UnityPlayer.UnitySendMessage(Agent.gameObjectForPay, Agent.methodForPay,
                "fail|" + (bean == null ? Agent.payID : bean.getPayID()) + "|" + error);
    }
}
