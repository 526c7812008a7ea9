// Stand-in for AgentWeb 4.x's com.just.agentweb.WebLifeCycle: passes the host's lifecycle to
// AgentWeb's WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
