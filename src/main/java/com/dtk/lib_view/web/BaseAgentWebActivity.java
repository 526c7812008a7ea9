package com.dtk.lib_view.web;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PreAgentWeb;

/**
 * Activity hosting one AgentWeb page. On create it shows {@link #getLayoutId()}, runs
 * {@link #initView()}, builds the AgentWeb inside {@link #getWebParent()} (or, when that is null,
 * {@link #containerLayout}) from the subclass's web layout, settings and middleware clients (the
 * create...() ones first, then the get...() ones), hands the web parent to
 * {@link #initWebLoader(android.view.View)} and loads {@link #getLoadUrl()}. Page titles arrive in
 * {@link #onReceivedTitle(WebView, String)}.
 */
public abstract class BaseAgentWebActivity extends AppCompatActivity {

    protected AgentWeb agentWeb;
    protected LinearLayout containerLayout;

    /**
     * Inflated before initView(), so initView() can already look up views from this layout.
     */
    protected abstract int getLayoutId();

    protected abstract String getLoadUrl();

    protected void initView() {
    }

    /**
     * Returning null falls back to containerLayout, and then to the activity's content frame.
     */
    protected ViewGroup getWebParent() {
        return null;
    }

    protected IWebLayout createWebLayout() {
        return null;
    }

    protected IAgentWebSettings getWebSettings() {
        return null;
    }

    protected MiddlewareWebChromeBase createWebChromeClient() {
        return null;
    }

    protected MiddlewareWebChromeBase getWebChromeClient() {
        return null;
    }

    protected MiddlewareWebClientBase createWebClient() {
        return null;
    }

    protected MiddlewareWebClientBase getWebClient() {
        return null;
    }

    protected void initWebLoader(android.view.View webParent) {
    }

    protected void onReceivedTitle(WebView webView, String title) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        ViewGroup parent = getWebParent();
        if (parent == null) {
            // containerLayout is only read here, so it must be set in initView() to be used;
            // otherwise the web view fills android.R.id.content.
            parent = containerLayout != null ? containerLayout : (ViewGroup) findViewById(android.R.id.content);
        }
        PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebLayout(createWebLayout())
                .setAgentWebWebSettings(getWebSettings())
                .setWebChromeClient(new WebChromeClient() {
                    // Only page titles reach the subclass through this client.
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        BaseAgentWebActivity.this.onReceivedTitle(view, title);
                    }
                })
                .useMiddlewareWebChrome(createWebChromeClient())
                .useMiddlewareWebChrome(getWebChromeClient())
                .useMiddlewareWebClient(createWebClient())
                .useMiddlewareWebClient(getWebClient())
                .createAgentWeb()
                .ready();
        // agentWeb is still null during initWebLoader(); it is assigned only when go() returns.
        initWebLoader(parent);
        agentWeb = preAgentWeb.go(getLoadUrl());
    }

    @Override
    protected void onResume() {
        // The web view is resumed before super.onResume(), and it is paused and destroyed before
        // the matching super calls. The null check covers agentWeb never having been assigned.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
