// Stand-in for AgentWeb 4.x's com.just.agentweb.IWebLayout: a caller-made layout holding the
// WebView that AgentWeb should use, placed by AgentWeb in its parent.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
