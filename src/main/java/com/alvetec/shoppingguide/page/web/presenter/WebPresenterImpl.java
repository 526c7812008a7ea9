/*
 * Drives a WebView page for a WebPageView. The constructor reads the address, type and data bean
 * from the page's intent, init configures the view, and load then opens the address. init must run
 * first, because load passes the webViewClient and chromeClient fields that init creates to
 * AlibcTrade.openByUrl. The two clients share the hasError flag, so a failed main-frame load
 * leaves the error view up after the page finishes. Native calls from page scripts go through a
 * JSBridge to JsBridgeActions, and reload restarts the current page, which clears the flag again.
 */
package com.alvetec.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alvetec.shoppingguide.page.web.WebPageView;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_view.web.jsbridge.Callback;
import com.dtk.lib_view.web.jsbridge.JSBridge;
import com.dtk.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.dtk.lib_view.web.jsbridge.impl.BridgeImpl;
import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;
import com.umeng.pro.UserManager;
import com.umeng.pro.JsBridgeActions;
import com.umeng.pro.WebViewHelper;
import com.umeng.pro.LogUtils;

import org.json.JSONObject;

public class WebPresenterImpl implements WebPresenter {

    private WebPageView pageView;
    private Activity activity;
    private Context appContext;
    private WebSettings settings;
    private IntentDataBean intentBean;
    /**
     * Raw address from the intent extra; it is null when the extra is absent.
     */
    private String url;
    private int webType;
    /**
     * Set by either onReceivedError overload and cleared in onPageStarted; onPageFinished reads it
     * to decide whether to hide the loading view.
     */
    private boolean hasError = false;
    /**
     * Kept as fields, along with chromeClient below, so load can hand these same clients to
     * AlibcTrade.openByUrl.
     */
    private WebViewClient webViewClient;
    private JSBridgeWebChromeClient chromeClient;

    public WebPresenterImpl(WebPageView view) {
        this.pageView = view;
        this.activity = pageView.getActivity();
        this.appContext = pageView.getActivity().getApplicationContext();
        this.url = pageView.getPageIntent().getStringExtra("intent_webview_address");
        this.webType = pageView.getPageIntent().getIntExtra("intent_type", 30000);
        this.intentBean = (IntentDataBean) pageView.getPageIntent().getSerializableExtra("intentBean");
    }

    @Override
    public void init() {

        settings = pageView.getWebView().getSettings();
        // 配置请求的UA
        String userAgent = settings.getUserAgentString();
        // The current default user agent is passed to WebViewHelper.getUserAgent, and its result
        // becomes the agent for every request this view makes.
        settings.setUserAgentString(WebViewHelper.getUserAgent(appContext, userAgent));

        // JavaScript
        settings.setJavaScriptEnabled(true);

        // Page scripts reach native code under the name "bridge"; each listener method forwards
        // the web view, the JSON payload and the reply callback to one JsBridgeActions helper,
        // together with this activity.
        JSBridge jsBridge = new JSBridge();
        jsBridge.register("bridge", BridgeImpl.class, new JsObserverListener() {
            @Override
            public void intentDetail(WebView web, JSONObject json, Callback callback) {
                JsBridgeActions.openGoodsDetail(activity, web, json, callback);
            }

            @Override
            public void intentCommon(WebView web, JSONObject json, Callback callback) {
                JsBridgeActions.openJumpPage(activity, web, json, callback);
            }

            @Override
            public void intentColor(WebView web, JSONObject json, Callback callback) {
                JsBridgeActions.setHeaderGradient(activity, web, json, callback);
            }


        });

        webViewClient = new WebViewClient() {

            // Every branch returns true, so the WebView never follows a link on its own. tel links
            // open the dialer, http and https links are loaded explicitly into this same view, and
            // any other scheme, such as mailto:, goes to the system as ACTION_VIEW.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    // startActivity throws when no app handles the intent; the failure is only
                    // logged, and the link still counts as handled.
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable e) {
                        LogUtils.debug("WebViewTbAuthAcPresenter" + "--initWebView--shouldOverrideUrlLoading--throwable-->" + e.toString());
                    }
                    return true;
                }

                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                }

                // 非 http 协议交给系统处理
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                LogUtils.debug("WebViewTbAuthAcPresenter" + "--initWebView--shouldOverrideUrlLoading-intent-Scheme-->" + intent.getScheme());
                try {
                    activity.startActivity(intent);
                } catch (Throwable e) {
                    LogUtils.debug("WebViewTbAuthAcPresenter" + "--initWebView--shouldOverrideUrlLoading--throwable-->" + e.toString());
                }

                return true;
            }

            // Each new load shows the progress bar and the loading view and clears the error flag,
            // so an earlier failure does not block hiding the loading view for this load.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageView.getProgressBar().setVisibility(View.VISIBLE);
                hasError = false;
                pageView.showLoading();
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                LogUtils.debug("WebViewTbAuthAcPresenter" + "---initWebView-onPageFinished--UserAgentString-->"
                        + pageView.getWebView().getSettings().getUserAgentString());
                pageView.getProgressBar().setVisibility(View.GONE);
                // Ends any pull-to-refresh spinner on the swipe layout, whether the load succeeded
                // or failed.
                pageView.getSwipeLayout().setRefreshing(false);
                // The loading view is hidden only when this load recorded no error, so the error
                // view set by onReceivedError stays visible.
                if (!hasError) {
                    pageView.hideLoading();
                }
            }

            // This overload carries no request, so any failure it reports shows the error view.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                pageView.showError(null);
                hasError = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count; a failed image or script on an otherwise loaded
                // page does not switch to the error view.
                if (request.isForMainFrame()) {
                    pageView.showError(null);
                    hasError = true;
                }
            }
        };
        pageView.getWebView().setWebViewClient(webViewClient);


        // The chrome client is built on the JSBridge, so page calls reach the listener registered
        // above; load progress from 0 to 100 is mirrored on the progress bar.
        chromeClient = new JSBridgeWebChromeClient(jsBridge) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pageView.getProgressBar().setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        pageView.getWebView().setWebChromeClient(chromeClient);

    }


    /**
     * The web view first loads the address after WebViewHelper.fixUrl. When UserManager's bound
     * check then passes, the raw address is also given to AlibcTrade.openByUrl in native open
     * mode, with this view and these clients. Otherwise the raw address is loaded into the view
     * directly. The SDK's success and failure results are only logged.
     */
    @Override
    public void load() {

        pageView.getWebView().loadUrl(WebViewHelper.fixUrl(url));
        // 通过百川 SDK 打开页面
        if (UserManager.getInstance().isAlipayBound(appContext)) {
            AlibcShowParams showParams = new AlibcShowParams();
            showParams.setOpenType(OpenType.Native);
            showParams.setClientType("taobao");
            showParams.setBackUrl("");

            // Passes the webViewClient and chromeClient fields, which stay null until init has
            // run.
            AlibcTrade.openByUrl(activity, "", url, pageView.getWebView(),
                    webViewClient, chromeClient, showParams, null, null,
                    new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                            AlibcLogger.i("WebViewTbAuthAcPresenter", "request success");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtils.error("WebViewTbAuthAcPresenter", "code=" + code + ", msg=" + msg);
                        }
                    });
        }
        else {
            pageView.getWebView().loadUrl(url);
        }
    }


    /**
     * Reloads whatever the view currently shows; this goes through onPageStarted again and clears
     * hasError.
     */
    @Override
    public void reload() {
        pageView.getWebView().reload();
    }
}
