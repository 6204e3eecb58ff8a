package com.EvmeNex.Pay;

import com.unity3d.player.UnityPlayer;

/**
 * Captures a PayBean so the run can report it later.
 */
class Agent$3 implements Runnable {
    final Agent agent;
	private final PayBean bean;

	Agent$3(Agent agent,PayBean bean) {
        super();
        this.agent = agent;
		this.bean = bean;
    }

    public void run() {
        Agent.beInPurchase = false;
        UnityPlayer.UnitySendMessage(Agent.gameObjectForPay, Agent.methodForPay, "success|" + bean.getPayID());
    }
}
