// Stand-in for AgentWeb 4.x's com.just.agentweb.WebListenerManager: installs the clients and the
// download listener on a WebView.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface WebListenerManager {
    WebListenerManager setWebChromeClient(WebView webView, WebChromeClient webChromeClient);

    WebListenerManager setWebViewClient(WebView webView, WebViewClient webViewClient);

    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
