/*
 * Shows one home-page module as an HTML snippet inside a row of a RecyclerView. bindModule parses
 * the module's JSON into an MWebData. updateLayout then sizes the row from the module's declared
 * width and height, scaled to the screen width, and hands the HTML to loadHtml. loadHtml
 * configures the web view, registers a JavaScript bridge whose calls open screens through the host
 * Activity, and renders the markup. The holder keeps the last parsed data in fields, so each bind
 * replaces what the previous bind left.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MWebData;
import com.dtk.lib_view.web.jsbridge.Callback;
import com.dtk.lib_view.web.jsbridge.JSBridge;
import com.dtk.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.dtk.lib_view.web.jsbridge.impl.BridgeImpl;
import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.JsBridgeActions;
import com.umeng.pro.WebViewHelper;
import com.umeng.pro.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import im.delight.android.webview.AdvancedWebView;

import org.json.JSONObject;

/**
 * 描述：首页模块H5网页展示
 */
public final class HomeModuleWebViewVH extends RecyclerView.ViewHolder {
    @Bind(R.id.linear_index_home_modules_web_view_base)
    LinearLayout linear_index_home_modules_web_view_base;

    @Bind(R.id.web_index_home_modules_web_view)
    AdvancedWebView web_index_home_modules_web_view;

    private Activity activity;//Activity
    private Context context;

    private HomePickData pickData;//模块展示数据

    private String moduleTitle;//模块标题
    private String moduleDataJson;//模块展示数据Json

    private MWebData webData;

    private WebSettings webSettings;

    int screenWidth;

    public HomeModuleWebViewVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        screenWidth = ScreenUtil.getWindowWidth();
    }

    /**
     * position is not used; all layout and content comes from pickData.
     */
    public void bindModule(HomePickData pickData, int position) {
        this.pickData = pickData;

        try {
            this.moduleTitle = pickData.getModuleTitle();
            this.moduleDataJson = pickData.getModuleDataJsonStr();
            Gson jsonUtils2 = new Gson();
            webData = new MWebData();
            // The fresh MWebData assigned just above is replaced by Gson's result. If fromJson
            // throws, the empty object stays and updateLayout still runs with its defaults. An
            // exception before that assignment, such as a null pickData, is swallowed and leaves
            // the previous bind's webData in place.
            webData = jsonUtils2.fromJson(moduleDataJson, new TypeToken<MWebData>() {
            }.getType());

        } catch (Exception e) {
        }

        // Runs even when parsing failed, so whatever webData now holds decides whether the row is
        // resized and reloaded.
        updateLayout();
    }

    private void updateLayout() {
        if (webData != null) {
            int moduleWidth = webData.getWidth();
            int moduleHeight = webData.getHeight();

            // Scale factor from the module's design width to the real screen width; for example, a
            // 1080 px screen and a 750 px module give 1.44.
            float ratio = (float) screenWidth / (float) (moduleWidth * 1.0);

            // Adding 0.5 before Math.round shifts the result up by half a pixel. With height 300
            // and ratio 1.44, 432.0 + 0.5 = 432.5 rounds to 433.
            int showHeight = (int) Math.round((double) moduleHeight * ratio + 0.5);

            LogUtils.debug("HomeModuleWebViewVH--setWebInfo--moduleWidth-->" + moduleWidth);
            LogUtils.debug("HomeModuleWebViewVH--setWebInfo--moduleHeight-->" + moduleHeight);

            // A zero declared height means no fixed size is known, so the container wraps its
            // content instead of collapsing to zero.
            if (moduleHeight == 0) {
                showHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // The cast assumes the container sits inside a LinearLayout; other parent types would
            // throw ClassCastException here.
            ViewGroup.LayoutParams llp = linear_index_home_modules_web_view_base.getLayoutParams();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llp;
            linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            linearParams.height = showHeight;
            linear_index_home_modules_web_view_base.setLayoutParams(linearParams);

            ViewGroup.LayoutParams vlp = web_index_home_modules_web_view.getLayoutParams();
            LinearLayout.LayoutParams webParams = (LinearLayout.LayoutParams) vlp;
            linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            linearParams.height = showHeight;
            web_index_home_modules_web_view.setLayoutParams(webParams);
            // A transparent background lets the container's own background show through any
            // uncovered part of the page.
            web_index_home_modules_web_view.setBackgroundColor(Color.TRANSPARENT);

            loadHtml(webData.getWebHtml());
        }
    }

    private void loadHtml(final String htmlData) {
        LogUtils.debug("HomeModuleWebViewVH--loadData--htmlData-->" + htmlData);
        // Settings are reapplied on every bind because a recycled holder reuses the same web view.
        webSettings = web_index_home_modules_web_view.getSettings();
        // The default agent string is passed through WebViewHelper, so pages see a modified user
        // agent.
        webSettings.setUserAgentString(WebViewHelper.getUserAgent(context, webSettings.getUserAgentString()));
        // JavaScript must be on for the page to reach the bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(false);
        // Not focusable, so the embedded page does not take focus away from the surrounding list.
        web_index_home_modules_web_view.setFocusable(false);

        // Registers the "bridge" object; page calls are forwarded to JsBridgeActions with the host Activity so
        // they can open screens.
        JSBridge bridge = new JSBridge();
        bridge.register("bridge", BridgeImpl.class, new JsObserverListener() {
            @Override
            public void intentDetail(WebView webView, JSONObject data, Callback callback) {
                JsBridgeActions.openGoodsDetail(activity, webView, data, callback);
            }

            @Override
            public void intentCommon(WebView webView, JSONObject data, Callback callback) {
                JsBridgeActions.openJumpPage(activity, webView, data, callback);
            }

            @Override
            public void intentColor(WebView webView, JSONObject data, Callback callback) {
                JsBridgeActions.setHeaderGradient(activity, webView, data, callback);
            }
        });

        // The start and finish overrides only call super; the behaviour that matters is in
        // shouldOverrideUrlLoading.
        web_index_home_modules_web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            // Returning true cancels every navigation the page starts, so the view keeps showing
            // only the HTML given to loadHtml and links must go through the bridge instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }
        });

        // The bridge is passed to the chrome client, which is where JSBridgeWebChromeClient
        // receives page calls and routes them to the listener above.
        web_index_home_modules_web_view.setWebChromeClient(new JSBridgeWebChromeClient(bridge) {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            // This override does not call super, so any progress handling in the parent client is
            // skipped.
            @Override
            public void onProgressChanged(WebView webView, int i) {

            }
        });

        // The markup is loaded directly, not from a URL; a null htmlData is passed through
        // unchanged.
        web_index_home_modules_web_view.loadHtml(htmlData);
    }
}
