package com.alvetec.shoppingguide.page.web.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvetec.shoppingguide.page.web.SpeSubWebView;
import com.alvetec.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.dtk.lib_view.web.jsbridge.Callback;
import com.dtk.lib_view.web.jsbridge.JSBridge;
import com.dtk.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.dtk.lib_view.web.jsbridge.impl.BridgeImpl;
import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;
import com.umeng.pro.JsBridgeActions;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.ShareHelper;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.WebViewHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;

/**
 * Loads the special-subject page of "intent_webview_address" (app user agent, JS bridge, progress,
 * load states, the page's title in the title bar) and shares it as a web link.
 */
public class SpeSubWebPresenterImpl implements SpeSubWebPresenter {

    private final SpeSubWebView view;
    private final Context appContext;
    private final String url;
    /**
     * Starts as "", takes the opener's title, then each non-empty page title. It is the share
     * title and text.
     */
    private String pageTitle = "";
    private boolean hasError;

    public SpeSubWebPresenterImpl(SpeSubWebView view) {
        this.view = view;
        this.appContext = view.getActivity().getApplicationContext();
        this.url = view.getPageIntent().getStringExtra("intent_webview_address");
        String title = view.getPageIntent().getStringExtra("intent_title");
        // A missing extra keeps "", so the title view and the share never get null.
        if (title != null) {
            pageTitle = title;
        }
    }

    @Override
    public void init() {
        // The opener's title shows until the page reports its own.
        view.getTitleView().setText(pageTitle);
        WebSettings settings = view.getWebView().getSettings();
        settings.setUserAgentString(WebViewHelper.getUserAgent(appContext, settings.getUserAgentString()));
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        JSBridge jsBridge = new JSBridge();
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
                WebViewHelper.syncCookies(appContext, url);
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // Cleared at each start so one failed load does not hide later content.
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
                // After an error the finish that follows leaves the error state in place.
                if (!hasError) {
                    view.showContent();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                hasError = true;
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
                // Unlike the native page, any non-empty page title replaces the opener's, and
                // later shares use it.
                if (!TextUtils.isEmpty(title)) {
                    pageTitle = title;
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

    /** Offers the share channels; the page goes out as a web link with its title. */
    @Override
    public void shareWebPage() {
        // Shares the page shown now, including in-page navigation. Before the WebView has a url it
        // falls back to the fixed starting url.
        final String shareUrl = view.getWebView().getUrl() != null ? view.getWebView().getUrl() : WebViewHelper.fixUrl(url);
        CommonShareDialogFragment dialog = CommonShareDialogFragment.newInstance();
        dialog.setOnShareChannelListener(new CommonShareDialogFragment.OnShareChannelListener() {
            @Override
            public void onShareChannel(int channel) {
                // Stays null for copy-link and unknown channels, so nothing is sent to a platform
                // for them.
                SHARE_MEDIA platform = null;
                if (channel == CommonShareDialogFragment.CHANNEL_WECHAT) {
                    platform = SHARE_MEDIA.WEIXIN;
                } else if (channel == CommonShareDialogFragment.CHANNEL_WECHAT_MOMENTS) {
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                } else if (channel == CommonShareDialogFragment.CHANNEL_QQ) {
                    platform = SHARE_MEDIA.QQ;
                } else if (channel == CommonShareDialogFragment.CHANNEL_WEIBO) {
                    platform = SHARE_MEDIA.SINA;
                } else if (channel == CommonShareDialogFragment.CHANNEL_COPY_LINK) {
                    // Copy-link only puts the url on the clipboard and confirms with a toast.
                    ClipboardUtil.copyToClipboard(shareUrl);
                    ToastUtil.show("复制成功");
                }
                if (platform != null) {
                    // The page title serves as both the share title and its description.
                    ShareHelper.getInstance().shareWebPageNoListener(view.getActivity(), platform, shareUrl,
                            pageTitle, pageTitle, null);
                }
            }
        });
        // Needs the activity's support FragmentManager; the tag is the dialog's class name.
        dialog.show(view.getActivity().getSupportFragmentManager(), "CommonShareDialogFragment");
    }
}
