package com.EvmeNex.Pay;

import com.EvmeNex.Plugins.PGPluginsController;

/**
 * Runnable bound to the owning Agent; it runs on the UI thread.
 */
class Agent$1 implements Runnable {
    final Agent agent;

    Agent$1(Agent agent) {
        super();
        this.agent = agent;
    }

    public void run() {
        PGPluginsController.getInstance(agent).OpenURL(agent, PGPluginsController.url_open);
    }
}
