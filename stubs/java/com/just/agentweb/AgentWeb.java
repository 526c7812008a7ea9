// Stand-in for AgentWeb 4.x's com.just.agentweb.AgentWeb: puts a WebView (the caller's IWebLayout,
// or a new one) with an optional progress line into a parent, applies IAgentWebSettings, chains the
// middleware clients in front of the page's own clients, and opens links that are not http(s) in
// the app that handles them. Built with AgentWeb.with(activity)...createAgentWeb().ready().go(url).
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {
    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    private final ProgressBar indicator;
    private final CommonBuilder builder;

    private AgentWeb(CommonBuilder builder) {
        this.builder = builder;
        activity = builder.activity;
        frame = new FrameLayout(activity);
        View content;
        if (builder.webLayout != null) {
            webView = builder.webLayout.getWebView();
            content = builder.webLayout.getLayout() != null ? builder.webLayout.getLayout() : webView;
        } else {
            webView = new WebView(activity);
            content = webView;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        frame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        if (builder.useIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) (2 * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        } else {
            indicator = null;
        }
        if (builder.parent != null) {
            builder.parent.addView(frame, builder.parentLayoutParams != null ? builder.parentLayoutParams
                    : new ViewGroup.LayoutParams(-1, -1));
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Applies the settings and installs the client chains. */
    void ready() {
        IAgentWebSettings settings = builder.settings != null ? builder.settings : defaultSettings();
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
        settings.toSetting(webView);
        WebListenerManager listeners = settings instanceof WebListenerManager
                ? (WebListenerManager) settings : defaultSettings();
        listeners.setDownloader(webView, null);

        WebViewClient lastClient = new DefaultWebClient(builder.webViewClient);
        if (builder.clientHead != null) {
            builder.clientTail.setDelegate(lastClient);
            listeners.setWebViewClient(webView, builder.clientHead);
        } else {
            listeners.setWebViewClient(webView, lastClient);
        }
        WebChromeClient lastChrome = new DefaultChromeClient(builder.webChromeClient);
        if (builder.chromeHead != null) {
            builder.chromeTail.setDelegate(lastChrome);
            listeners.setWebChromeClient(webView, builder.chromeHead);
        } else {
            listeners.setWebChromeClient(webView, lastChrome);
        }
    }

    private static AbsAgentWebSettings defaultSettings() {
        return new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public IUrlLoader getUrlLoader() {
        return url -> {
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            }
        };
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return builder.permissionInterceptor;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                if (frame.getParent() instanceof ViewGroup) {
                    ((ViewGroup) frame.getParent()).removeView(frame);
                }
                webView.destroy();
            }
        };
    }

    /** End of the WebViewClient chain: http(s) pages load here, other links go to their app. */
    private final class DefaultWebClient extends WebViewClient {
        /**
         * Only shouldOverrideUrlLoading, onPageStarted and onPageFinished reach the page's own
         * client here; other callbacks, such as onReceivedError, get the WebViewClient defaults.
         * AgentWeb passes every callback on.
         */
        private final WebViewClient pageClient;

        DefaultWebClient(WebViewClient pageClient) {
            this.pageClient = pageClient;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (pageClient != null && pageClient.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            if (url == null || URLUtil.isNetworkUrl(url) || url.startsWith("about:") || url.startsWith("javascript:")) {
                return false;
            }
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
                // No app takes this link; the page stays as it is.
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            if (pageClient != null) {
                pageClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (pageClient != null) {
                pageClient.onPageFinished(view, url);
            }
        }
    }

    /** End of the WebChromeClient chain: moves the progress line, then tells the page's client. */
    private final class DefaultChromeClient extends WebChromeClient {
        /**
         * Only onProgressChanged and onReceivedTitle reach the page's own client here; JavaScript
         * dialogs, file choosers and other callbacks get the WebChromeClient defaults. AgentWeb
         * passes them all on.
         */
        private final WebChromeClient pageChrome;

        DefaultChromeClient(WebChromeClient pageChrome) {
            this.pageChrome = pageChrome;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            if (pageChrome != null) {
                pageChrome.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (pageChrome != null) {
                pageChrome.onReceivedTitle(view, title);
            }
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder(activity);
            builder.parent = parent;
            builder.parentLayoutParams = layoutParams;
            return new IndicatorBuilder(builder);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.useIndicator = true;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.useIndicator = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams parentLayoutParams;
        private boolean useIndicator;
        private IWebLayout webLayout;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private PermissionInterceptor permissionInterceptor;
        private MiddlewareWebClientBase clientHead;
        private MiddlewareWebClientBase clientTail;
        private MiddlewareWebChromeBase chromeHead;
        private MiddlewareWebChromeBase chromeTail;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        /** Adds a link at the end of the WebViewClient chain; null is skipped. */
        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase client) {
            if (client != null) {
                if (clientHead == null) {
                    clientHead = client;
                } else {
                    clientTail.enq(client);
                }
                clientTail = client;
            }
            return this;
        }

        /** Adds a link at the end of the WebChromeClient chain; null is skipped. */
        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
            if (chrome != null) {
                if (chromeHead == null) {
                    chromeHead = chrome;
                } else {
                    chromeTail.enq(chrome);
                }
                chromeTail = chrome;
            }
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
