/*
 * Shows a configured web page in the pin view. loadData takes the group bean from AppConfigCache,
 * or loads common data when the cache has none. fillPinData then copies its url, title and picture
 * into fields, fills the title area and calls loadPage. initWebView should run before the first
 * load so the page gets the custom user agent, JavaScript and the clients that drive the progress
 * bar and the swipe refresh indicator. Fullscreen video is shown by wrapping the supplied view in
 * a black container added to the activity's decor view, and customView, fullScreenContainer and
 * customViewCallback track one such view at a time.
 */
package com.alvetec.shoppingguide.page.pin.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alvetec.shoppingguide.model.CommonData;
import com.alvetec.shoppingguide.model.CommonPinBean;
import com.alvetec.shoppingguide.page.pin.PinWebView;
import com.umeng.pro.AppConfigCache;
import com.umeng.pro.OpenPlatformGoodsUtil;
import com.umeng.pro.WebViewHelper;
import com.umeng.pro.ImageLoader;

public class PinWebPresenter implements PinPresenter {

    private WebSettings webSettings;

    private PinWebView pinView;

    private Activity activity;

    private Context context;

    /**
     * Null until loadData finds it in the cache or the fetch succeeds; fillPinData does nothing
     * while it is null.
     */
    CommonPinBean pinBean;

    /**
     * Copied from pinBean by fillPinData; loadPage reads url.
     */
    private String url, title, picUrl;

    /**
     * Backdrop for fullscreen video: onTouchEvent returns true, so touches reaching the container
     * are consumed and don't fall through to the views under it in the decor view.
     */
    static class FullScreenContainer extends FrameLayout {
        public FullScreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(
                    android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * A non-null customView means a fullscreen video is showing; showCustomView sets it together
     * with the container and callback, and hideCustomView clears it.
     */
    private View customView;

    private FrameLayout fullScreenContainer;

    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Shared by both steps of showCustomView: sizing the video inside the container and the
     * container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    public PinWebPresenter(PinWebView pinView){
        this.pinView=pinView;
        activity=pinView.getActivity();
        // The application context, not the activity, is used to build the fullscreen and loading
        // views and to load the title image.
        context=pinView.getActivity().getApplicationContext();
    }

    @Override
    public void initWebView() {
        webSettings=pinView.getWebView().getSettings();
        //SetupUserAgent
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 6.0.1; Redmi 3S Build/MMB29M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/51.0.2704.81 Mobile Safari/537.36 tae_sdk_3.1.1.20 AliApp(BC/3.1.1.20) AliBaichuan(2014_0_23321173@baichuan_android_3.1.1.20/1.0.0)");
        //WebSettings
        webSettings.setJavaScriptEnabled(true);
        pinView.getWebView().setHorizontalScrollBarEnabled(false);    //水平不显示小方块
        pinView.getWebView().setScrollContainer(false);
        //Listener
        pinView.getWebView().setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Covers protocol-relative, https and http forms of the same host, since a page
                // may emit any of them.
                if(url.startsWith("//s.click.taobao.com")||url.startsWith("https://s.click.taobao.com")||url.startsWith("http://s.click.taobao.com")){
                    openTaobaoLink(url);
                    return true;
                }
                // Returns true here as well, so the WebView itself loads no URL that reaches this
                // callback, and only the matched links lead anywhere.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //开始加载网页时显示进度条
                pinView.getProgressBar().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完网页销毁进度条
                pinView.getProgressBar().setVisibility(View.GONE);
                // Ends a pull-to-refresh once the page has finished, since the refresh indicator
                // has no other place where it is stopped.
                pinView.getSwipeLayout().setRefreshing(false);
            }
        });

        pinView.getWebView().setWebChromeClient(new WebChromeClient(){
            //监听加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and goes straight into the bar.
                pinView.getProgressBar().setProgress(newProgress);
            }

            //监听标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            /**视频加载完成之前显示的视图, 我这里是用一个FrameLayout作背景*/
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame serves as the placeholder while a video loads.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            /** 视频全屏监听 */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view ,callback);
            }

            @Override
            public void onHideCustomView() {
               hideCustomView();
            }

        });
    }

    @Override
    public void loadData() {
        pinView.showMessage("");
        // A null bean means nothing is cached, which triggers the network load below; otherwise
        // the cached bean is used at once.
        pinBean=AppConfigCache.getInstance().getCommonData().getJhs_group();
        if(pinBean==null){
            AppConfigCache.getInstance().loadCommonData(context, new AppConfigCache.Callback2<CommonData>() {
                @Override
                public void onSuccess(CommonData data) {
                    pinBean=data.getJhs_group();
                    fillPinData();
                }

                @Override
                public void onError2(Throwable throwable) {
                    // No throwable is passed on, so the view gets no error detail.
                    pinView.showError(null);
                }
            });
        }else{
            fillPinData();
        }
    }

    /**
     * url stays null until fillPinData has run, so calling this earlier passes null to WebViewHelper.fixUrl.
     */
    @Override
    public void loadPage() {
        pinView.getWebView().loadUrl(WebViewHelper.fixUrl(url));
    }

    @Override
    public void reloadPage() {
        pinView.getWebView().reload();
    }

    /** 填充数据 */
    private void fillPinData() {
        // Guards against fetched data that also lacks the group bean; in that case no page is
        // loaded.
        if(pinBean!=null){
            url=pinBean.getUrl();
            title=pinBean.getTitle();
            picUrl=pinBean.getPic();
            // For a null or empty picture URL the title text is shown and the image hidden with
            // INVISIBLE, keeping its space; otherwise only the image is loaded and the title text
            // is left unset.
            if(TextUtils.isEmpty(picUrl)){
                pinView.getTitleView().setText(title);
                pinView.getTitleImage().setVisibility(View.INVISIBLE);
            }else{
                ImageLoader.load(context,picUrl,pinView.getTitleImage());
            }
            // Must come after url is set, since loadPage reads the field.
            loadPage();
        }
    }

    /** 打开淘宝联盟链接 */
    private void openTaobaoLink(String url) {
        // The 30000 is passed straight through to OpenPlatformGoodsUtil.openJumpUrl.
        OpenPlatformGoodsUtil.openJumpUrl(activity, url, 30000);
    }

    /** 全屏显示视频视图 */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Telling the WebView at once that the new view is hidden keeps only one fullscreen
            // view attached.
            callback.onCustomViewHidden();
            return;
        }
        pinView.getActivity().getWindow().getDecorView();
        // The cast relies on the decor view being a FrameLayout.
        FrameLayout decor = (FrameLayout) pinView.getActivity().getWindow().getDecorView();
        fullScreenContainer = new FullScreenContainer(context);
        // The video is placed in the container before the container is attached, so it appears
        // already filled.
        fullScreenContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(fullScreenContainer, FULL_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) pinView.getActivity().getWindow().getDecorView();
        // Removing the container detaches the video view with it.
        decor.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customView = null;
        // The callback is invoked after removal and is not cleared, so the field keeps the last
        // callback until the next showCustomView.
        customViewCallback.onCustomViewHidden();

    }
}
