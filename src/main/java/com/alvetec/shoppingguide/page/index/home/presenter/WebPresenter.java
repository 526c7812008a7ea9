/*
 * Sets up a home tab that shows a web page. configureWebView must run before loadUrl2 or reload2,
 * because it installs the JS bridge, page client, chrome client and scroll listener those loads
 * depend on. The page client keeps http and https inside the WebView, hands tel: and other schemes
 * to the system, and uses pageError so that a main-frame failure is not followed by showLoading.
 * The chrome client places fullscreen video in a black container on the window's decor view.
 * Scrolling turns pull-to-refresh on or off by comparing the screen positions of two marker views.
 */
package com.alvetec.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alvetec.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.alvetec.shoppingguide.page.index.home.IndexHomeWebView;
import com.dtk.lib_view.web.jsbridge.Callback;
import com.dtk.lib_view.web.jsbridge.JSBridge;
import com.dtk.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.dtk.lib_view.web.jsbridge.impl.BridgeImpl;
import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;
import com.just.agentweb.ExtendedAgentWebView;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.JsBridgeActions;
import com.umeng.pro.WebViewHelper;
import com.umeng.pro.LogUtils;

import org.json.JSONObject;

public class WebPresenter implements WebPresenterContract
{

    private IndexHomeWebView homeView;
    /**
     * Set by a main-frame error and cleared at each page start; while it is set, onPageFinished
     * and onProgressChanged skip showLoading.
     */
    private boolean pageError = false;
    private Activity activity;
    private Context context;
    /**
     * Set by loadUrl2 and reused by prepareUrl when reload2 runs.
     */
    private String url;

    /**
     * Non-null while a fullscreen view is shown; it blocks a second one and lets hideCustomView do
     * nothing when none is shown.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                                 .MATCH_PARENT);
    private WebSettings settings;

    public WebPresenter(IndexHomeWebView homeView)
    {
        this.homeView = homeView;
        this.activity = homeView.getActivity();
        this.context = this.homeView.getActivity()
                .getApplicationContext();

    }

    @Override
    public void configureWebView()
    {
        // 其他配置
        settings = homeView.getWebView().getSettings();
        // The user agent is rebuilt from the WebView's default by WebViewHelper before JavaScript
        // is enabled.
        settings.setUserAgentString(WebViewHelper.getUserAgent(context, settings.getUserAgentString()));
        settings.setJavaScriptEnabled(true);
        // JS交互
        final JSBridge bridge = new JSBridge();
        // Page scripts reach this object under the name 'bridge'. Its three callbacks pass the
        // JSON data and the reply callback to JsBridgeActions, for goods detail, general jump
        // pages and the header gradient.
        bridge.register("bridge", BridgeImpl.class, new JsObserverListener()
        {
            @Override
            public void intentDetail(WebView webView, JSONObject data, Callback callBack)
            {
                JsBridgeActions.openGoodsDetail(activity, webView, data, callBack);
            }

            @Override
            public void intentCommon(WebView webView, JSONObject data, Callback callBack)
            {
                JsBridgeActions.openJumpPage(activity, webView, data, callBack);
            }

            @Override
            public void intentColor(WebView webView, JSONObject data, Callback callBack)
            {
                JsBridgeActions.setHeaderGradient(activity, webView, data, callBack);
            }
        });

        homeView.getWebView().setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Cookies are synced for every URL before it is routed.
                WebViewHelper.syncCookies(context, url);

                // Dial intents are started and the load is always consumed; a failure to start one
                // is only logged.
                if (url.startsWith("tel:"))
                {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try
                    {
                        activity.startActivity(intent);
                    }
                    catch (Throwable throwable)
                    {
                        LogUtils.error("HomeWebColumnFgPresenter---shouldOverrideUrlLoading--throwable-->" +
                                Log.getStackTraceString(throwable));
                    }
                    return true;
                }

                // Any other non-web scheme opens as a browsable VIEW intent with its component and
                // selector cleared, so it stays implicit. Failures are only logged, and the
                // WebView never loads such a URL itself.
                if(!url.startsWith("http:") && !url.startsWith("https:"))
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    LogUtils.debug("HomeWebColumnFgPresenter---shouldOverrideUrlLoading-" +
                            "intent-scheme-->" + intent.getScheme());

                    try
                    {
                        activity.startActivity(intent);
                    }
                    catch (Throwable throwable)
                    {
                        LogUtils.error("HomeWebColumnFgPresenter---shouldOverrideUrlLoading--" +
                                "throwable-->" + Log.getStackTraceString(throwable));
                    }
                    return true;
                }

                LogUtils.debug("HomeWebColumnFgPresenter---setWebChromeClient--" +
                        "shouldOverrideUrlLoading-url->" + url);
                // Web URLs load in this same WebView, and returning true stops the default
                // handling from loading them a second time.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);

                // 页面开始
                // 设置正在加载更多图标及文字
                homeView.showMessage("");
                // 重置加载错误
                pageError = false;
                WebViewHelper.syncCookies(context, url);

                LogUtils.debug("HomeWebColumnFgPresenter---setWebChromeClient--onPageStarted-url->" +
                        url);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);

                // 关闭刷新
                homeView.getSwipeLayout()
                        .setRefreshing(false);

                if(!pageError)
                {
                    homeView.showLoading();
                }

                LogUtils.debug("HomeWebColumnFgPresenter---setWebChromeClient--onPageFinished-url->" +
                        url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl)
            {
                // The older callback reports failures of the main page, so it always marks the
                // page failed.
                super.onReceivedError(view, errorCode, description, failingUrl);
                homeView.showError(null);
                pageError = true;

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                        WebResourceError webResourceError)
            {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // The newer callback fires for every resource; only a main-frame failure marks the
                // page failed, so a broken sub-resource such as an image does not.
                if (webResourceRequest.isForMainFrame())
                {
                    homeView.showError(null);
                    pageError = true;
                }
            }





        });

        homeView.getWebView().setWebChromeClient(new JSBridgeWebChromeClient(bridge)
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                LogUtils.debug("HomeWebColumnFgPresenter---setWebChromeClient--newProgress-->" + newProgress);
                // 加载进度
                if(newProgress > 90)
                {
                    if(!pageError)
                    {
                        homeView.showLoading();
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback)
            {
                showCustomView(view, callback);
            }

            // Supplies an empty full-size frame as the placeholder while video is loading.
            @Override
            public android.view.View getVideoLoadingProgressView()
            {
                FrameLayout frameLayout = new android.widget.FrameLayout(context);
                frameLayout.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                        .MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView()
            {
                hideCustomView();
            }
        });

        homeView.getWebView().setOnScrollChangeListener(new ExtendedAgentWebView.OnScrollChangeListener()
        {
            @Override
            public void onPageEnd(int i, int i1, int i2, int i3)
            {
                LogUtils.debug("HomeWebColumnFgPresenter---setOnScrollChangeListener--onPageEnd-->");
            }

            @Override
            public void onPageTop(int i, int i1, int i2, int i3)
            {
                LogUtils.debug("HomeWebColumnFgPresenter---setOnScrollChangeListener--onPageTop-->");
            }

            @Override
            public void onScrollChanged(int i, int i1, int i2, int i3)
            {


                // With the strategy bar visible and the top marker at 100 dp, a bottom marker at
                // 100 or less disables refresh, 129 or more enables it, and values between leave
                // it unchanged. With the bar hidden, the enable test is bottom ≥ 99, which runs
                // second and so wins from 99 upward.
                View errorView = IndexHomeNewFragment.getLineSnapTop();

                int bottom1 = -100;
                int mHeightPx = IndexHomeNewFragment.getStrategyBase().getVisibility() == View.VISIBLE ? 30:0;
                int top1= -100;
                if(errorView != null)
                {
                    int[] location = new int[2];
                    errorView.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];

                    top1 = ScreenUtil.pxToDp(y);
                }
                // 当前页面的loading
                View loadingView =  IndexHomeNewFragment.getLineSnapBottom();
                if(loadingView != null)
                {
                    int[] location = new int[2];
                    loadingView.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];

                    bottom1 = ScreenUtil.pxToDp(y);
                }

                if(bottom1 <= top1)
                {
                    // 不允许下拉刷新
                    homeView.getSwipeLayout().setRefreshEnabled(false);
                }
                if(bottom1 >= top1 + mHeightPx -1)
                {
                    // 允许下拉刷新
                    homeView.getSwipeLayout().setRefreshEnabled(true);
                }

                LogUtils.debug("HomeCategoryFgPresenter--scrollRecycleView" + "--onScrollStateChanged--top-->" + top1);
                LogUtils.debug("HomeCategoryFgPresenter--scrollRecycleView" + "--onScrollStateChanged--bottom-->" + bottom1);

            }
        });
    }

    /**
     * Only syncs cookies for the stored url; both load paths call it right before the WebView
     * request.
     */
    @Override
    public void prepareUrl()
    {
        WebViewHelper.syncCookies(context, url);
    }

    @Override
    public void loadUrl2()
    {
        // The view's URL is normalised and stored first, so the cookie sync and the load both use
        // the final form.
        url = WebViewHelper.fixUrl(homeView.getUrl());
        prepareUrl();
        homeView.getWebView()
                .loadUrl(url);

        LogUtils.debug("HomeWebColumnFgPresenter---fixUrl--address-->" + url);
    }

    @Override
    public void reload2()
    {
        // A reload reuses the url stored by the last loadUrl2.
        prepareUrl();
        homeView.getWebView()
                .reload();
    }

    /**
     * Wraps the video view in a black container laid over the whole decor view, and keeps the view
     * and callback for hideCustomView.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback)
    {
        // if a view already exists then immediately terminate the new one
        if (customView != null)
        {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decor = (FrameLayout) homeView.getActivity()
                .getWindow()
                .getDecorView();
        fullscreenContainer = new FullscreenContainer(context);
        fullscreenContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, FULL_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
    }

    /**
     * Undoes showCustomView: removes the container, clears the stored views, then calls the saved
     * callback so the WebView restores its own view.
     */
    private void hideCustomView()
    {
        if (customView == null)
        {
            return;
        }

        FrameLayout decor = (FrameLayout) homeView.getActivity()
                .getWindow()
                .getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
    }

    /**
     * Black frame that consumes every touch it receives, so touches the video does not take never
     * fall through to the page beneath.
     */
    static class FullscreenContainer extends FrameLayout
    {
        public FullscreenContainer(Context context)
        {
            super(context);
            setBackgroundColor(context.getResources()
                                       .getColor(android.R.color.black));
        }

        public boolean onTouchEvent(MotionEvent evt)
        {
            return true;
        }
    }
}
