package com.alvetec.shoppingguide.page.web;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvetec.shoppingguide.page.web.custom.AgentWebSettingsImpl;
import com.alvetec.shoppingguide.page.web.custom.CusMiddlewareChromeClientJs;
import com.alvetec.shoppingguide.page.web.custom.CusMiddlewareClientLoad;
import com.alvetec.shoppingguide.page.web.custom.UrlOverrideWebClient;
import com.alvetec.shoppingguide.page.web.custom.WebLayoutImpl;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.just.agentweb.AgentWeb;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.WebViewHelper;

/**
 * A web page as a tab of the index screen (e.g. the business school): title bar, the page with
 * pull-to-refresh, load-status overlay with retry and the JS bridge. The page loads the first time
 * the tab is shown.
 */
public class EasyWebFragment extends BaseFragment {

    private static final String KEY_DATA_BEAN = "intent_data_bean";

    private IntentDataBean dataBean;
    private AgentWeb agentWeb;
    private WebLayoutImpl webLayout;
    private CusMiddlewareClientLoad middlewareClient;
    private LoadStatusView loadStatusView;
    private LinearLayout containerLayout;

    /**
     * The bean is stored under the same key the activity uses for its extra.
     */
    public static BaseFragment newInstance(Context context, IntentDataBean dataBean) {
        EasyWebFragment fragment = new EasyWebFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA_BEAN, dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity's layout, so the same view ids are found.
        rootView = inflater.inflate(R.layout.web_easy_activity, container, false);
    }

    @Override
    protected void initView() {
        dataBean = getArguments() == null ? null : (IntentDataBean) getArguments().getSerializable(KEY_DATA_BEAN);
        LinearLayout titleLayout = (LinearLayout) rootView.findViewById(R.id.linear_title_base);
        // Top padding by the status bar height, as in EasyWebActivity.
        titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        QMUITopBar topBar = (QMUITopBar) rootView.findViewById(R.id.top_bar);
        topBar.setTitle(dataBean == null || TextUtils.isEmpty(dataBean.getTitle()) ? "" : dataBean.getTitle());
        loadStatusView = (LoadStatusView) rootView.findViewById(R.id.load_status_view);
        containerLayout = (LinearLayout) rootView.findViewById(R.id.linear_container);
        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadPage();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The web page is built once. It waits until the views exist (isPrepared) and an activity
        // is attached; later calls return here.
        if (agentWeb != null || !isPrepared || activity == null) {
            return;
        }
        // One url, synced once, serves both the JS chrome client and the first load.
        String url = getLoadUrl();
        middlewareClient = new CusMiddlewareClientLoad(activity);
        webLayout = new WebLayoutImpl(activity);
        // The order matches the activity: the JS bridge and url-override clients come before the
        // load-state ones.
        agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(containerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebLayout(webLayout)
                .setAgentWebWebSettings(new AgentWebSettingsImpl(activity))
                .useMiddlewareWebChrome(new CusMiddlewareChromeClientJs(activity, url))
                .useMiddlewareWebChrome(middlewareClient.chromeClient)
                .useMiddlewareWebClient(new UrlOverrideWebClient(activity))
                .useMiddlewareWebClient(middlewareClient.webClient)
                .createAgentWeb()
                .ready()
                .go(url);
        SwipeToLoadLayout swipeLayout = webLayout.getSwipeLayout();
        // Pull-to-refresh and retry share reloadPage.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadPage();
            }
        });
        middlewareClient.setLoadViews(url, loadStatusView, swipeLayout);
    }

    private String getLoadUrl() {
        String url = WebViewHelper.fixUrl(dataBean != null ? dataBean.getUrl() : "");
        // Needs an attached activity. lazyLoad checks it before the first call, and reloadPage
        // runs only after that load.
        WebViewHelper.syncCookies(activity.getApplicationContext(), url);
        return url;
    }

    private void reloadPage() {
        // Retry or refresh before the first lazy load does nothing.
        if (agentWeb == null) {
            return;
        }
        agentWeb.clearWebCache();
        middlewareClient.loadFailed = false;
        agentWeb.getUrlLoader().loadUrl(getLoadUrl());
    }

    /** Back goes back in the page's history first; true when the page took the key. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before the page is built this is false, so the host handles back itself.
        return agentWeb != null && agentWeb.handleKeyEvent(keyCode, event);
    }

    @Override
    public void onResume() {
        // Lifecycle calls reach the web view only after lazyLoad has built it.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
