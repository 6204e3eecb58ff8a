package com.EvmeNex.Pay;

import com.unity3d.player.UnityPlayer;

/**
 * Captures a PayBean and an error message for a deferred failure report.
 */
class Agent$4 implements Runnable {
    final Agent agent;
	private final PayBean bean;
	private final String error;

	Agent$4(Agent agent,PayBean bean,String error) {
        super();
        this.agent = agent;
		this.bean = bean;
		this.error = error;
    }

    public void run() {
        Agent.beInPurchase = false;
        UnityPlayer.UnitySendMessage(Agent.gameObjectForPay, Agent.methodForPay,
                "fail|" + (bean == null ? Agent.payID : bean.getPayID()) + "|" + error);
    }
}
