// Stand-in for AgentWeb 4.x's com.just.agentweb.PreAgentWeb: a built AgentWeb before its first
// page; ready() applies settings and clients, go(url) loads the page and hands back the AgentWeb.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        if (!ready) {
            ready = true;
            agentWeb.ready();
        }
        return this;
    }

    public AgentWeb go(String url) {
        ready();
        agentWeb.getUrlLoader().loadUrl(url);
        return agentWeb;
    }
}
