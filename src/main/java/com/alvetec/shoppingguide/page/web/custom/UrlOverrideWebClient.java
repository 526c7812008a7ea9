package com.alvetec.shoppingguide.page.web.custom;

import android.app.Activity;
import android.support.annotation.ak;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;
import com.umeng.pro.auu;
import com.umeng.pro.axz;

/**
 * 功能：URL跳转时先交给auu.b处理并打印日志
 */
public class UrlOverrideWebClient extends MiddlewareWebClientBase {

    private Activity activity;

    public UrlOverrideWebClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * API 21+ path; the URL is handed to auu.b and logged, then default handling decides the load.
     */
    @ak(b = 21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        auu.b(activity.getApplicationContext(), request.getUrl().toString());
        axz.c("CusMiddlewareWebViewClient-shouldOverrideUrlLoading--url->"+request.getUrl().toString());
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Older string-URL path with the same behavior.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        auu.b(activity.getApplicationContext(), url);
        axz.c("CusMiddlewareWebViewClient-shouldOverrideUrlLoading--url->"+url);
        return super.shouldOverrideUrlLoading(view, url);
    }
}
