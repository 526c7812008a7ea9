/*
 * Customises AgentWeb's web view settings. After the base settings are applied, it rebuilds the
 * user agent, turns zoom off, enables wide viewports and uses default caching. It also replaces
 * the download listener with AgentWeb's default downloader. bindAgentWebSupport must have run
 * before setDownloader, which reads the permission interceptor from the stored AgentWeb.
 */
package com.alvetec.shoppingguide.page.web.custom;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.umeng.pro.WebViewHelper;

public class AgentWebSettingsImpl extends AbsAgentWebSettings {
    private Activity activity;
    /**
     * Stored by bindAgentWebSupport; setDownloader needs it to reach the permission interceptor.
     */
    private AgentWeb agentWeb;
    public AgentWebSettingsImpl(Activity activity){
        this.activity = activity;
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /**
     * Applies the base settings first, then replaces the user agent with WebViewHelper.getUserAgent's result built from
     * the default one.
     */
    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        getWebSettings().setUserAgentString(WebViewHelper.getUserAgent(activity.getApplicationContext(),
                getWebSettings().getUserAgentString()));
        getWebSettings().setSupportZoom(false);
        getWebSettings().setUseWideViewPort(true);
        getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        return this;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListenerAdapter) {
        // The listener passed in is ignored; a DefaultDownloadImpl for this activity and web view
        // is registered instead.
        return super.setDownloader(webView,
                DefaultDownloadImpl.create(activity, webView, agentWeb.getPermissionInterceptor()));
    }
}
