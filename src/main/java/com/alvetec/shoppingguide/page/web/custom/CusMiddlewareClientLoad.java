/*
 * Drives a LoadStatusView and a SwipeToLoadLayout from AgentWeb middleware callbacks. The web
 * client switches to loading or error for the main url and to content when a page finishes; the
 * chrome client switches to content once progress passes 95 or a title arrives. Both inner clients
 * share the loadFailed flag and the url, status view and swipe layout given to setLoadViews, which
 * has to be called before loading starts.
 */
package com.alvetec.shoppingguide.page.web.custom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;

public class CusMiddlewareClientLoad {
    /**
     * Progress above this value, that is 96 to 100, counts as loaded.
     */
    private static final int PROGRESS_THRESHOLD = 95;
    public LoadWebClient webClient;
    public CusMiddlewareWebChromeClientLoad chromeClient;
    private Activity activity;
    private AppCompatActivity compatActivity;
    /**
     * Set by an error on the main url and cleared on every page start, so content is never shown
     * over an error screen for that load.
     */
    public boolean loadFailed;
    /**
     * Only events for this exact address change the loading or error state.
     */
    private String url;
    private LoadStatusView loadStatusView;
    private SwipeToLoadLayout swipeLayout;

    public CusMiddlewareClientLoad(Activity activity) {
        this.activity = activity;
        this.chromeClient = new CusMiddlewareWebChromeClientLoad();
        this.webClient = new LoadWebClient();
    }

    public void setLoadViews(String url, LoadStatusView loadStatusView, SwipeToLoadLayout swipeLayout){
        this.url = url;
        this.loadStatusView = loadStatusView;
        this.swipeLayout = swipeLayout;
    }

    public class LoadWebClient extends MiddlewareWebClientBase {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadFailed = false;
            // Shows loading only for the main url and only outside a pull refresh, where the swipe
            // layout shows its own indicator.
            if (swipeLayout != null && loadStatusView != null
                    && !swipeLayout.isRefreshing() && url.equals(CusMiddlewareClientLoad.this.url)) {
                loadStatusView.showLoading();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Always ends the refresh, and shows content unless an error for the main url has
            // arrived since the page started.
            if (swipeLayout != null && loadStatusView != null) {
                swipeLayout.setRefreshing(false);
                if (!loadFailed) {
                    loadStatusView.showContent();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Errors on other URLs, such as page resources, are ignored; only the main url
            // switches to the error view.
            if (swipeLayout != null && loadStatusView != null && failingUrl.equals(url)) {
                loadStatusView.showError();
                loadFailed = true;
            }
        }

        @RequiresApi(api = 21)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The same check on API 21 and above, where the failing address comes from the
            // request.
            super.onReceivedError(view, request, error);
            if (swipeLayout != null && loadStatusView != null
                && request.getUrl().toString().equals(url)) {
                loadStatusView.showError();
                loadFailed = true;
            }
        }

    }


    public class CusMiddlewareWebChromeClientLoad extends MiddlewareWebChromeBase {
        
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (loadStatusView != null && swipeLayout != null) {
                // Example: progress 96 with no failure shows content and stops refreshing, while
                // at 95 nothing changes.
                if (newProgress > PROGRESS_THRESHOLD) {
                    if (!loadFailed) {
                        loadStatusView.showContent();
                    }
                    swipeLayout.setRefreshing(false);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // loadStatusView is used here without a null check, so setLoadViews must have supplied
            // it before a title is received.
            if (!loadFailed) {
                loadStatusView.showContent();
            }
        }
    }

}
