// Stand-in for AgentWeb 4.x's com.just.agentweb.IUrlLoader: loads URLs into AgentWeb's WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
