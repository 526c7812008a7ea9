/*
 * Drives a message detail screen: it configures the host's WebView and then fetches one message
 * and loads its content into that WebView as HTML. The WebView setup adds the app's user agent
 * suffix, JavaScript, a "bridge" JSBridge, and clients that send non-http links to other apps and
 * switch the view between loading and error states. The message id is read once from the host's
 * intent in the constructor. Loading statuses set by the clients only follow the message's HTML
 * load if initWebView ran before loadMessageDetail. pageError is shared by the WebViewClient
 * callbacks: onPageStarted clears it, either onReceivedError sets it, and onPageFinished reads it.
 * Full-screen video from the page goes through showCustomView and hideCustomView, which keep the
 * single custom view, its container and its callback.
 */
package com.alvetec.shoppingguide.page.personal.msg.presenter;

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

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.personal.msg.MsgDetailView;
import com.alvetec.shoppingguide.page.personal.msg.bean.ResponseMessageDetail;
import com.dtk.lib_view.web.jsbridge.Callback;
import com.dtk.lib_view.web.jsbridge.JSBridge;
import com.dtk.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.dtk.lib_view.web.jsbridge.impl.BridgeImpl;
import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.umeng.pro.JsBridgeActions;
import com.umeng.pro.LogUtils;
import com.umeng.pro.RequestBuilder;
import com.umeng.pro.WebViewHelper;
import com.umeng.umzid.pro.HtmlBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MsgDetailPresenterImpl implements MsgDetailPresenter {
    private MsgDetailView view;
    private Context context;
    private Activity activity;
    private String messageId;
    private boolean pageError = false;

    /**
     * Reads the host activity and its application context once. messageId comes from the
     * "intent_param" extra and is null when the extra is absent.
     */
    public MsgDetailPresenterImpl(MsgDetailView view) {
        this.view = view;
        activity = view.getHostActivity();
        context = view.getHostActivity().getApplicationContext();
        messageId = view.getIntent3().getStringExtra("intent_param");
    }

    private WebSettings webSettings;

    @Override
    public void initWebView() {
        // The app's suffix is appended to the WebView's existing user agent rather than replacing
        // it, so the page still sees the stock browser string ahead of it.
        webSettings = view.getWebView().getSettings();
        String uA = webSettings.getUserAgentString();
        webSettings.setUserAgentString(WebViewHelper.getUserAgent(context, uA));

        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        // The bridge registered under "bridge" dispatches the page's calls through BridgeImpl, and
        // the three intents below are passed to JsBridgeActions with the host activity. It reaches
        // the page only because the JSBridgeWebChromeClient set further down is built with this
        // same instance.
        JSBridge jsBridge = new JSBridge();
        //注册JSBridge所需
        jsBridge.register("bridge", BridgeImpl.class, new JsObserverListener() {

            @Override
            public void intentDetail(WebView view, JSONObject jsonObject, Callback callback) {
                JsBridgeActions.openGoodsDetail(activity, view, jsonObject, callback);
            }

            @Override
            public void intentCommon(WebView view, JSONObject jsonObject, Callback callback) {
                JsBridgeActions.openJumpPage(activity, view, jsonObject, callback);
            }

            @Override
            public void intentColor(WebView view, JSONObject jsonObject, Callback callback) {
                JsBridgeActions.setHeaderGradient(activity, view, jsonObject, callback);
            }
        });
        // 设置WebView客户端
        view.getWebView().setWebViewClient(new WebViewClient() {
            // Every branch returns true, so the WebView never navigates on its own. "tel:123"
            // opens the dialer, and any other scheme that is not http or https, such as
            // "mailto:a", is offered to the system as ACTION_VIEW. http and https urls are loaded
            // into this same WebView by hand.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //处理特殊协议
                if (url.startsWith("tel:")) {  //拨打电话的协议
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    // startActivity throws when no installed app handles the intent; the throwable
                    // is only logged, and the page stays where it was.
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable t) {
                        LogUtils.debug("MsgDetailAcPresenter--initWebView--shouldOverrideUrlLoading--throwable-->" + t.toString());
                    }
                    return true;
                } else if (!(url.startsWith("http:") || url.startsWith("https:"))) { //其他的URL 如：weixin
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    LogUtils.debug("MsgDetailAcPresenter--initWebView--shouldOverrideUrlLoading-intent-scheme-->" + intent.getScheme());
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable t) {
                        LogUtils.debug("WebViewAcAdPresenter--initWebView--shouldOverrideUrlLoading--throwable-->" + t.toString());
                    }
                    return true;
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Cleared on every new load, so an error from an earlier page cannot keep the flag
                // set for this one.
                pageError = false;
                MsgDetailPresenterImpl.this.view.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.debug("WebViewAcAdPresenter_initWebView_onPageFinished--UserAgentString-->" + MsgDetailPresenterImpl.this.view.getWebView().getSettings().getUserAgentString());
                // Skipped when an error callback fired during this load, so the error state set
                // there stays on screen.
                if (!pageError) {
                    MsgDetailPresenterImpl.this.view.showLoading();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                MsgDetailPresenterImpl.this.view.showError(null);
                pageError = true;
            }

            // This overload does not call super, and errors of sub-resources such as images or
            // scripts are ignored. Only a failure of the page itself switches the view to the
            // error state.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    MsgDetailPresenterImpl.this.view.showError(null);
                    pageError = true;
                }
            }
        });
        // 设置WebChromeClient辅助WebView处理Javascript的对话框、网站图标、网站标题及加载进度等
        view.getWebView().setWebChromeClient(new JSBridgeWebChromeClient(jsBridge) {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // Progress is ignored; loading and error states come only from the WebViewClient
            // callbacks and the request below.
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }

            // An empty, full-size frame stands in for the default view shown while a video loads.
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // The WebView hands over its full-screen view, for example a playing video;
            // showCustomView lays it over the whole window.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

        });
    }

    @Override
    public void loadMessageDetail() {
        view.showMessage("");
        String locConversion = "category/get-message-detail";
        Map<String, String> map = new HashMap<>();
        map.put("r", locConversion);
        // String concatenation turns a null messageId into the text "null" rather than leaving the
        // parameter out.
        map.put("messageId", "" + messageId);
        // RequestBuilder merges the route and id with the common parameters. The request runs on
        // the io scheduler, and its result is delivered on the main thread, where the view may be
        // touched.
        RetrofitApiClient
                .create2("https://mapi.shopguide.example/")
                .getMessageDetail(RequestBuilder.buildCommonParams(map, activity))
                //订阅
                .subscribeOn(Schedulers.io())
                //回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The observer is raw, so each item arrives as Object and is cast to
                        // ResponseMessageDetail here.
                        handleDetail((ResponseMessageDetail) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (view == null) return;
                        view.showError(throwable);
                        LogUtils.debug("MessageAcPresenter--->" + Log.getStackTraceString(throwable));
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Status 0 is the only success. The content arrives URL-encoded, is decoded as
                    // UTF-8, wrapped by HtmlBuilder.wrapQuill and loaded. For example, "a+b%21"
                    // becomes "a b!". With status 0 but no data, nothing is loaded. Any other
                    // status shows the error state.
                    public void handleDetail(ResponseMessageDetail responseMessageDetail) {
                        if (view == null) return;
                        view.showLoading();
                        if (responseMessageDetail.getStatus() == 0) {
                            ResponseMessageDetail.DataBean data = responseMessageDetail.getData();
                            if (data != null) {
                                String contentStr = data.getContent();
                                try {
                                    // UTF-8 is supported on every Java platform, so this catch is
                                    // not reached in practice; if it were, the still-encoded text
                                    // would be loaded.
                                    contentStr = URLDecoder.decode(contentStr, "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                view.getWebView().loadHtml(HtmlBuilder.wrapQuill(contentStr));
                            }
                        } else {
                            view.showError(null);
                        }
                    }
                });
    }

    @Override
    public void reload() {
        // Reloads whatever the WebView currently shows; it does not request the message from the
        // backend again.
        view.getWebView().reload();
    }

    /**
     * Black full-screen backdrop for the page's custom view. onTouchEvent returns true, so touches
     * the video view leaves unhandled stop here and do not reach the page beneath it in the decor
     * view.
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
     * One shared match-parent params object, used both for the video inside its container and for
     * the container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams fullscreenContainerParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private FrameLayout customViewContainer;

    private View customView;

    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Only one custom view at a time: a second request is refused at once through its own
     * callback. Otherwise the view goes into a new VideoContainer added on top of the activity's
     * decor view, cast to FrameLayout. The view and callback are kept so hideCustomView can undo
     * this.
     */
    private void showCustomView(View view2, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        view.getHostActivity().getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) view.getHostActivity().getWindow().getDecorView();
        customViewContainer = new MsgDetailPresenterImpl.VideoContainer(context);
        customViewContainer.addView(view2, fullscreenContainerParams);
        decor.addView(customViewContainer, fullscreenContainerParams);
        customView = view2;
        customViewCallback = callback;
    }

    /**
     * Does nothing when no custom view is shown. Otherwise it removes the container from the decor
     * view and clears both fields, so a later showCustomView starts afresh. Then it tells the
     * WebView through the callback kept by showCustomView.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) view.getHostActivity().getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
    }

}
