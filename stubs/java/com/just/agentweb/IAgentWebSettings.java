// Stand-in for AgentWeb 4.x's com.just.agentweb.IAgentWebSettings: applies settings to a WebView
// and gives back its WebSettings.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {
    IAgentWebSettings toSetting(WebView webView);

    T getWebSettings();
}
