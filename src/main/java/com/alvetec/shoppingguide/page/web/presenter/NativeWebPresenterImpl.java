package com.alvetec.shoppingguide.page.web.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvetec.shoppingguide.page.web.NativeWebView;
import com.dtk.lib_view.web.jsbridge.Callback;
import com.dtk.lib_view.web.jsbridge.JSBridge;
import com.dtk.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.dtk.lib_view.web.jsbridge.impl.BridgeImpl;
import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;
import com.umeng.pro.JsBridgeActions;
import com.umeng.pro.WebViewHelper;

import org.json.JSONObject;

/**
 * Loads the page of "intent_webview_address" into the native-titled web page: app user agent, JS
 * bridge, progress bar, load states and the reload button on failure; the page's own title is used
 * when the screen was opened without one.
 */
public class NativeWebPresenterImpl implements NativeWebPresenter {

    private final NativeWebView view;
    private final Context appContext;
    private final String url;
    /**
     * Set on a load error and cleared at each page start. Without it, the finish that follows an
     * error would replace the error state with content.
     */
    private boolean hasError;

    public NativeWebPresenterImpl(NativeWebView view) {
        this.view = view;
        // The view must already have its activity and intent. url is null when the extra is
        // missing.
        this.appContext = view.getActivity().getApplicationContext();
        this.url = view.getPageIntent().getStringExtra("intent_webview_address");
    }

    @Override
    public void init() {
        WebSettings settings = view.getWebView().getSettings();
        // The app's user agent is built from the WebView's default string.
        settings.setUserAgentString(WebViewHelper.getUserAgent(appContext, settings.getUserAgentString()));
        // The JS bridge needs JavaScript.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        JSBridge jsBridge = new JSBridge();
        // Pages call "bridge"; each action is handed this screen's activity.
        jsBridge.register("bridge", BridgeImpl.class, new JsObserverListener() {
            @Override
            public void intentDetail(WebView web, JSONObject json, Callback callback) {
                JsBridgeActions.openGoodsDetail(view.getActivity(), web, json, callback);
            }

            @Override
            public void intentCommon(WebView web, JSONObject json, Callback callback) {
                JsBridgeActions.openJumpPage(view.getActivity(), web, json, callback);
            }

            @Override
            public void intentColor(WebView web, JSONObject json, Callback callback) {
                JsBridgeActions.setHeaderGradient(view.getActivity(), web, json, callback);
            }
        });

        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Cookies are synced for every in-page navigation. Returning false lets the
                // WebView load it itself.
                WebViewHelper.syncCookies(appContext, url);
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                hasError = false;
                view.getProgressBar().setVisibility(View.VISIBLE);
                view.showLoading("");
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                view.getProgressBar().setVisibility(View.GONE);
                // The refresh spinner stops whether the load worked or failed.
                view.getSwipeLayout().setRefreshing(false);
                if (!hasError) {
                    // The reload button shown after an error is hidden only by a clean finish.
                    view.getReloadButton().setVisibility(View.GONE);
                    view.showContent();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                hasError = true;
                view.getReloadButton().setVisibility(View.VISIBLE);
                view.showError(null);
            }
        });

        view.getWebView().setWebChromeClient(new JSBridgeWebChromeClient(jsBridge) {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                view.getProgressBar().setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page's title only fills an empty title view, so a title given by the opener
                // stays.
                if (TextUtils.isEmpty(view.getTitleView().getText()) && !TextUtils.isEmpty(title)) {
                    view.getTitleView().setText(title);
                }
            }
        });
    }

    @Override
    public void loadWebPage() {
        String loadUrl = WebViewHelper.fixUrl(url);
        WebViewHelper.syncCookies(appContext, loadUrl);
        view.getWebView().loadUrl(loadUrl);
    }

    @Override
    public void refreshWebPage() {
        // Reloads whatever page is shown now, not the starting url.
        view.getWebView().reload();
    }
}
