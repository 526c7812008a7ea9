package com.alvetec.shoppingguide.page.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alvetec.shoppingguide.page.web.custom.AgentWebSettingsImpl;
import com.alvetec.shoppingguide.page.web.custom.CusMiddlewareChromeClientJs;
import com.alvetec.shoppingguide.page.web.custom.CusMiddlewareClientLoad;
import com.alvetec.shoppingguide.page.web.custom.UrlOverrideWebClient;
import com.alvetec.shoppingguide.page.web.custom.WebLayoutImpl;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.dtk.lib_view.web.BaseAgentWebActivity;
import com.jush.shj.R;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.StatusBarIconUtil;
import com.umeng.pro.WebViewHelper;

/**
 * The app's general web page: a title bar, the page with pull-to-refresh, a load-status overlay
 * with retry, and the JS bridge (goods detail, jumps, header colour, share, video).
 */
public class EasyWebActivity extends BaseAgentWebActivity {

    private QMUITopBar topBar;
    private LoadStatusView loadStatusView;
    private LinearLayout titleLayout;
    private WebLayoutImpl webLayout;
    private IntentDataBean dataBean;
    private CusMiddlewareClientLoad middlewareClient;

    /**
     * The bean travels as a Serializable extra, matching getSerializableExtra in initView.
     */
    public static Intent createIntent(Context context, IntentDataBean dataBean) {
        Intent intent = new Intent(context, EasyWebActivity.class);
        intent.putExtra("intent_data_bean", dataBean);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_easy_activity;
    }

    @Override
    protected IWebLayout createWebLayout() {
        // The layout is kept because initWebLoader takes the swipe layout from it.
        return webLayout = new WebLayoutImpl(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back first goes back in the page's history. Keys the page does not take go to the
        // activity.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, keyEvent)) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void initView() {
        titleLayout = (LinearLayout) findViewById(R.id.linear_title_base);
        topBar = (QMUITopBar) findViewById(R.id.top_bar);
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        // containerLayout is inherited and is set from this layout.
        containerLayout = (LinearLayout) findViewById(R.id.linear_container);

        // A missing bean leaves the title empty and loads fixUrl("").
        dataBean = (IntentDataBean) getIntent().getSerializableExtra("intent_data_bean");
        // Padding by the status bar height starts the bar's content below the status bar. The
        // layout's background, which setHeaderBackground changes, still covers that strip.
        titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setTitle(dataBean == null || TextUtils.isEmpty(dataBean.getTitle()) ? "" : dataBean.getTitle());

        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadPage();
            }
        });
        // Must exist before getWebChromeClient, getWebClient and initWebLoader, which all read its
        // fields.
        middlewareClient = new CusMiddlewareClientLoad(this);
    }

    /**
     * Pull-to-refresh and the retry button both land here.
     */
    private void reloadPage() {
        // The cache and the failed flag are cleared so the new load is judged afresh. getLoadUrl
        // also re-syncs cookies.
        agentWeb.clearWebCache();
        middlewareClient.loadFailed = false;
        agentWeb.getUrlLoader().loadUrl(getLoadUrl());
    }

    @Override
    protected void initWebLoader(View view) {
        SwipeToLoadLayout swipeLayout = webLayout.getSwipeLayout();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadPage();
            }
        });
        // The client gets the url and the two views it switches between loading, content and
        // error.
        middlewareClient.setLoadViews(getLoadUrl(), loadStatusView, swipeLayout);
    }

    /** The page's own title replaces the one it was opened with, cut to ten characters. */
    @Override
    protected void onReceivedTitle(WebView webView, String title) {
        if (!TextUtils.isEmpty(title)) {
            // For example, "ABCDEFGHIJKLMN" (14 characters) shows as "ABCDEFGHIJ...". An empty
            // title keeps the current one.
            topBar.setTitle(title.length() > 10 ? title.substring(0, 10) + "..." : title);
        }
    }

    /** Header colour set by the page through the JS bridge; a white header gets dark text and icons. */
    public void setHeaderBackground(GradientDrawable background, boolean isWhite) {
        titleLayout.setBackground(background);
        // The bar is transparent so the layout's gradient shows through it.
        topBar.setBackgroundColor(Color.TRANSPARENT);
        topBar.getmTitleView().setTextColor(isWhite ? Color.BLACK : Color.WHITE);
        if (isWhite) {
            StatusBarIconUtil.setDarkIcons(this);
        } else {
            StatusBarIconUtil.setLightIcons(this);
        }
    }

    @Override
    protected IAgentWebSettings getWebSettings() {
        return new AgentWebSettingsImpl(this);
    }

    @Override
    protected MiddlewareWebChromeBase createWebChromeClient() {
        // The create/get pairs give two clients of each kind: the JS bridge and url-override
        // clients from here, and the load-state ones from middlewareClient.
        return new CusMiddlewareChromeClientJs(this, getLoadUrl());
    }

    @Override
    protected MiddlewareWebChromeBase getWebChromeClient() {
        return middlewareClient.chromeClient;
    }

    @Override
    protected MiddlewareWebClientBase createWebClient() {
        return new UrlOverrideWebClient(this);
    }

    @Override
    protected MiddlewareWebClientBase getWebClient() {
        return middlewareClient.webClient;
    }

    @Override
    protected String getLoadUrl() {
        // Cookies are synced on every call, so the first load and each reload carry the current
        // cookies for the url.
        String url = WebViewHelper.fixUrl(dataBean != null ? dataBean.getUrl() : "");
        WebViewHelper.syncCookies(getApplicationContext(), url);
        return url;
    }
}
