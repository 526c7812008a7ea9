/*
 * Supplies AgentWeb with a custom layout: a swipe-to-load container inflated from
 * web_swipe_refresh, whose swipe_target child AgentWeb uses as its WebView. getSwipeLayout exposes
 * the same container so callers can control its refresh state.
 */
package com.alvetec.shoppingguide.page.web.custom;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jush.shj.R;
import com.just.agentweb.ExtendedAgentWebView;
import com.just.agentweb.IWebLayout;

public class WebLayoutImpl implements IWebLayout {
    private SwipeToLoadLayout swipeLayout;
    private ExtendedAgentWebView webView;

    public WebLayoutImpl(Activity activity){
        // Inflated with a null parent, so the root's XML layout params are not applied and the
        // container takes whatever params AgentWeb gives it.
        View container = activity.getLayoutInflater().inflate(R.layout.web_swipe_refresh, null);
        swipeLayout = (SwipeToLoadLayout) container.findViewById(R.id.swipe_load_Layout);
        webView = (ExtendedAgentWebView) container.findViewById(R.id.swipe_target);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return swipeLayout;
    }

    public SwipeToLoadLayout getSwipeLayout(){
        return swipeLayout;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }
}
