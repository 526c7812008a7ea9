/*
 * Shows the academy web page inside a pull-to-refresh layout and connects it to the app.
 * initWebView configures the WebView and registers a JS bridge whose callbacks go to
 * JsBridgeActions. It also installs clients that route links, drive the loading and error view
 * through showLoading, hideLoading and onError, and move fullscreen video into a container on the
 * window's decor view. The home page loads on the first onVisible after initView sets isPrepared,
 * and again on each pull to refresh. Refresh stays enabled only while the current URL equals the
 * configured academy URL.
 */
package com.alvetec.shoppingguide.page.index.shogakuin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import android.widget.LinearLayout;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.dtk.lib_view.web.jsbridge.Callback;
import com.dtk.lib_view.web.jsbridge.JSBridge;
import com.dtk.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.dtk.lib_view.web.jsbridge.impl.BridgeImpl;
import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;
import com.jush.shj.R;
import com.just.agentweb.ExtendedAgentWebView;
import com.umeng.pro.ReminderStore;
import com.umeng.pro.AppConfigCache;
import com.umeng.pro.ShogakuinContract;
import com.umeng.pro.ShogakuinPresenter;
import com.umeng.pro.JsBridgeActions;
import com.umeng.pro.WebViewHelper;
import com.umeng.pro.LogUtils;
import com.dtk.lib_base.util.TitleBarUtil;

import org.json.JSONObject;

/**
 * 首页内容（web）fragment
 */
public class ShogakuinWebFragment extends BaseMvpFragment implements ShogakuinContract.View2 {
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    ExtendedAgentWebView webShogakuin;
    @Bind(R.id.linear_title_base)
    LinearLayout linear_title_base;


    @Bind(R.id.top_bar)
    QMUITopBar top_bar;

    /**
     * Kept from initWebView, where every setting of the web view is applied once.
     */
    private WebSettings webSettings;
    /**
     * True after a main-frame load error and reset when the next page starts, so the progress and
     * finish callbacks do not hide the error state that onError showed.
     */
    private boolean pageError = false;
    /**
     * Lets onVisible load the home page only until loadHomePage has run once; later visibility
     * changes keep the current page.
     */
    private boolean firstLoad = true;
    /**
     * Non-null only while a fullscreen video view is shown; showCustomView and hideCustomView use
     * it to tell whether one is active.
     */
    private View customView;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;

    /**
     * Shared by the video container and the video view so both fill their parent.
     */
    protected static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Full-screen black backdrop for video; returning true from onTouchEvent consumes touches the
     * video view leaves unhandled, so they do not reach the page beneath.
     */
    static class VideoContainer extends FrameLayout {
        public VideoContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * 创建presenter
     */

    @Override
    protected BasePresenter createPresenter() {

        return newPresenter();

    }

    /**
     * 创建fragment实例
     */
    public static ShogakuinWebFragment newInstance() {
        // The bundle is empty, and handleArguments reads nothing from it.
        Bundle args = new Bundle();
        ShogakuinWebFragment fragment = new ShogakuinWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 返回键监听
     */
    public boolean handleBackKey(int keyCode, KeyEvent event) {
        // Back with web history steps the page back and reports it handled. Back with no history
        // returns false so the caller can act. Any other key code returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK && webShogakuin.canGoBack()) {
            webShogakuin.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /*
    创建Presenter
     */
    protected ShogakuinPresenter newPresenter() {
        return new ShogakuinPresenter();
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView(View rootView) {
        // The top bar is styled here but then hidden, so only the web content and its status view
        // show.
        handleArguments(getArguments());
        TitleBarUtil.adaptTitleBar(getActivity(), linear_title_base, false);
        top_bar.setTitle("商学院");
        top_bar.addLeftImageButton(R.drawable.icon_index_shogukin_top, 11);
        top_bar.setBackgroundColor(Color.TRANSPARENT);
        top_bar.getmTitleView().setTextColor(getResources().getColor(R.color.color_4A4A4A));
        top_bar.setVisibility(View.GONE);
        initWebView();
        // A pull to refresh reloads the academy home URL rather than the current page;
        // onPageFinished stops the spinner.
        mSwipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHomePage();
            }
        });
        // onVisible checks this flag, so nothing loads before the views and web client exist.
        isPrepared = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 在Fragment可见时被调用
     */
    @Override
    protected void onVisible() {
        if (isPrepared) {
            if (firstLoad) {
                loadHomePage(); //第一次
            }
            // Runs on every visible call once prepared, not only on the first load; cookies for
            // the academy URL are synced again each time.
            webShogakuin.scrollTo(0, 1);
            WebViewHelper.syncCookies(getActivity().getApplicationContext(), AppConfigCache.getInstance().getAcademyUrl());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onVisible this does not check isPrepared, so it depends on the views having been
        // bound before resume.
        webShogakuin.scrollTo(0, 1);
        WebViewHelper.syncCookies(getActivity().getApplicationContext(), AppConfigCache.getInstance().getAcademyUrl());
    }

    /*
    初始化WebView
     */
    private void initWebView() {
        webSettings = webShogakuin.getSettings();
        // WebViewHelper builds the agent from the default agent string, so the default must be
        // read before it is replaced.
        webSettings.setUserAgentString(WebViewHelper.getUserAgent(getActivity().getApplicationContext(), webSettings.getUserAgentString()));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setUseWideViewPort(true);//将图片调整到合适webView大小
        // Every load goes to the network instead of the cache, so a refresh always fetches fresh
        // content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        //初始化JSBridge
        JSBridge jsBridge = new JSBridge();
        // Pages call into the app through the "bridge" object; each callback hands the page's JSON
        // and reply callback to JsBridgeActions with the current activity.
        jsBridge.register("bridge", BridgeImpl.class, new JsObserverListener() {

            @Override
            public void intentDetail(WebView webView, JSONObject result, Callback callback) {
                JsBridgeActions.openGoodsDetail(getActivity(),
                        webView, result, callback);
            }

            @Override
            public void intentCommon(WebView webView, JSONObject result, Callback callback) {
                JsBridgeActions.openJumpPage(getActivity(),
                        webView, result, callback);
            }

            @Override
            public void intentColor(WebView webView, JSONObject result, Callback callback) {
                JsBridgeActions.setHeaderGradient(getActivity(),
                        webView, result, callback);
            }
        });

        webShogakuin.setWebViewClient(new WebViewClient() {
            //跳转链接时候
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.debug("ShogakuinWebFragment--shouldOverrideUrlLoading--url->" + url);
                // Refresh is enabled only for an exact string match, so the home URL with an extra
                // query or a trailing slash counts as another page and disables it.
                if (url.equals(AppConfigCache.getInstance().getAcademyUrl())) {
                    mSwipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    mSwipeToLoadLayout.setRefreshEnabled(false);
                }
                WebViewHelper.syncCookies(getActivity().getApplicationContext(), url);
                // Returning true in each branch stops the WebView's own handling. For tel: links
                // the dialer opens, and a failure to start it is ignored.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        getActivity().startActivity(intent);
                    } catch (Throwable th) {
                    }

                    return true;
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);

                    return true;
                } else {
                    // Any other scheme is handed to an external app as a browsable view intent; if
                    // none can be started, the exception is swallowed and the page stays.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    try {
                        getActivity().startActivity(intent);
                    } catch (Throwable th) {
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the loading state and clears the error flag, so an earlier
                // failure does not block hiding it for the new page.
                showLoading("");
                pageError = false;
                WebViewHelper.syncCookies(getActivity().getApplicationContext(), url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Guards the refresh layout before stopping the spinner; the refresh-enable block
                // below dereferences it without that check.
                if (null != mSwipeToLoadLayout) {
                    mSwipeToLoadLayout.setRefreshing(false);
                }
                //加载成功隐藏加载很好
                if (!pageError) {
                    hideLoading();
                }
                LogUtils.debug("ShogakuinWebFragment--onPageFinished--url->" + url);
                //首页判断加载下拉刷新
                if (url.equals(AppConfigCache.getInstance().getAcademyUrl())) {
                    mSwipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    mSwipeToLoadLayout.setRefreshEnabled(false);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older overload flags every error it receives, while the request-based
                // overload below ignores sub-resource failures.
                super.onReceivedError(view, errorCode, description, failingUrl);
                onError(null);
                pageError = true;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                // Only main-frame failures count; sub-resource errors leave the page as it is.
                if (webResourceRequest.isForMainFrame()) {
                    onError(null);
                    pageError = true;
                }
            }
        });
        webShogakuin.setWebChromeClient(new JSBridgeWebChromeClient(jsBridge) {
            //            进度变化
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //加载成功隐藏加载很好
                if (newProgress > 90) {
                    if (!pageError) {
                        hideLoading();
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            /*
             *  视图未显示之前的状态
             */
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame serves as the placeholder while a video prepares.
                FrameLayout frameLayout = new FrameLayout(getActivity().getApplicationContext());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            /*
             *  显示视图
             */
            @Override
            public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
                showCustomView(paramView, paramCustomViewCallback);
            }

            /*
             *  隐藏视图
             */
            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        webShogakuin.setOnScrollChangeListener(new ExtendedAgentWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int i, int i1, int i2, int i3) {

            }

            @Override
            public void onPageTop(int i, int i1, int i2, int i3) {

            }

            @Override
            public void onScrollChanged(int i, int i1, int i2, int i3) {

            }
        });
    }

    private void showCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
        // A second request while a video is already shown is refused at once by telling its
        // callback the view was hidden.
        if (customView != null) {
            paramCustomViewCallback.onCustomViewHidden();
            return;
        }
        getActivity().getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        // The container goes on the decor view, above the whole activity, and customView and
        // customViewCallback are recorded only after it has been added.
        customViewContainer = new VideoContainer(getActivity().getApplicationContext());
        customViewContainer.addView(paramView, fullScreenParams);
        decorView.addView(customViewContainer, fullScreenParams);
        customView = paramView;
        customViewCallback = paramCustomViewCallback;
    }

    private void hideCustomView() {
        // Does nothing if no video is shown. Otherwise it removes the container, clears the state,
        // and notifies the stored callback so the WebView takes the video back; customViewCallback
        // itself is not cleared.
        if (customView == null)
            return;
        FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customViewContainer=null;
        customView=null;
        customViewCallback.onCustomViewHidden();


    }


    /**
     * 在Fragment第一次可见时被调用
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Opens the intro screen on first display unless ReminderStore.getAcademyIntroStatus() returns 1; it is skipped if the
        // fragment is no longer attached.
        if (getActivity() != null && ReminderStore.getAcademyIntroStatus() != 1) {
            getActivity().startActivity(ShogakuinIntroActivity.createIntent(getActivity()));
        }
    }

    /**
     * 在Fragment对用户不可见时被调用
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * 加载首页
     */
    private void loadHomePage() {
        //加载首页
        WebViewHelper.syncCookies(getActivity().getApplicationContext(), AppConfigCache.getInstance().getAcademyUrl());
        // Cookies are synced just before this load, and clearing firstLoad afterwards stops
        // onVisible from loading the page again.
        webShogakuin.loadUrl(AppConfigCache.getInstance().getAcademyUrl());
        firstLoad = false;
    }

    /**
     * Arguments are ignored; newInstance passes an empty bundle.
     */
    private void handleArguments(Bundle arguments) {
    }

    @Override
    public void showMessage(String result) {

    }


    /**
     * 获取布局资源id
     */
    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound in the view binder, or binding fails.
        return R.layout.fragment_index_shogakuin_web;
    }


}
