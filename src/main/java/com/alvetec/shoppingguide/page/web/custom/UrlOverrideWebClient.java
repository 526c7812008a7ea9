/*
 * Hooks each in-page navigation. Before the default middleware handling decides whether to
 * override, the target URL is passed to WebViewHelper.syncCookies with the application context and
 * then logged. The request-based and string-based callbacks do the same.
 */
package com.alvetec.shoppingguide.page.web.custom;

import android.app.Activity;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;
import com.umeng.pro.WebViewHelper;
import com.umeng.pro.LogUtils;

/**
 * 功能：URL跳转时先交给auu.b处理并打印日志
 */
public class UrlOverrideWebClient extends MiddlewareWebClientBase {

    private Activity activity;

    /**
     * The activity only supplies the application context for syncCookies.
     */
    public UrlOverrideWebClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * API 21+ path; the URL is handed to WebViewHelper.syncCookies and logged, then default handling decides the load.
     */
    @RequiresApi(api = 21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        WebViewHelper.syncCookies(activity.getApplicationContext(), request.getUrl().toString());
        LogUtils.debug("CusMiddlewareWebViewClient-shouldOverrideUrlLoading--url->"+request.getUrl().toString());
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Pre-API-21 variant that receives the URL as a string and runs the same steps.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewHelper.syncCookies(activity.getApplicationContext(), url);
        LogUtils.debug("CusMiddlewareWebViewClient-shouldOverrideUrlLoading--url->"+url);
        return super.shouldOverrideUrlLoading(view, url);
    }
}
