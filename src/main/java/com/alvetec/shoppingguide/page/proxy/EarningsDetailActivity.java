package com.alvetec.shoppingguide.page.proxy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvetec.shoppingguide.page.proxy.adapter.EarningHistoryAdapter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_base.entity.ProxyEarningsHistory;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.util.TitleBarUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.EarningsHistoryContract;
import com.umeng.pro.EarningsHistoryPresenter;

import java.util.List;

/**
 * 收益明细: the agent's day-by-day predicted earnings (all, own and fans orders). Each row's detail
 * buttons open EarningsSubDetailsActivity for that day; the top bar leads to the settlement list.
 */
public class EarningsDetailActivity extends BaseMvpActivity<EarningsHistoryPresenter>
        implements EarningsHistoryContract.EarningsHistoryView {

    /** Sub-detail types of the three detail buttons: all, own and fans orders. */
    private static final String TYPE_ALL = "1";
    private static final String TYPE_OWN = "2";
    private static final String TYPE_FANS = "3";

    private LoadStatusView loadStatusView;
    private SwipeToLoadLayout swipeToLoadLayout;
    private EarningHistoryAdapter adapter;
    /** Page the next request asks for; a refresh starts again at 1. */
    private int page = 1;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, EarningsDetailActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proxy_earnings_detail;
    }

    @Override
    protected EarningsHistoryPresenter createPresenter() {
        return new EarningsHistoryPresenter();
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        TitleBarUtil.adaptTitleBar(this, topBar, false);
        topBar.setTitle("收益明细");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton(getString(R.string.app_title_proxy_earnings_settle), R.id.qmui_topbar_item_right_menu1)
                .setOnClickListener(v -> startActivity(EarningsSettleActivity.createIntent(this)));

        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        loadStatusView.setRetryClickListener(v -> refresh());
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(this::refresh);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new EarningHistoryAdapter(null);
        recyclerView.setAdapter(adapter);
        // Asks for the current page; page moves on only in showHistory after a non-empty page.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadHistory(getApplicationContext(), page, ""),
                recyclerView);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            ProxyEarningsHistory item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Any child id other than the own and fans buttons opens the all-orders detail.
            String type = view.getId() == R.id.tv_details_own_pre ? TYPE_OWN
                    : view.getId() == R.id.tv_details_fans_pre ? TYPE_FANS : TYPE_ALL;
            startActivity(EarningsSubDetailsActivity.createIntentByDate(this, type, item.getDate()));
        });
        // First load once the views are bound.
        refresh();
    }

    private void refresh() {
        // Reset before the request so showHistory replaces the rows instead of appending.
        page = 1;
        getPresenter().loadHistory(getApplicationContext(), page, "");
    }

    @Override
    public void showHistory(List<ProxyEarningsHistory> list) {
        swipeToLoadLayout.setRefreshing(false);
        // Shown first so a non-empty result always leaves the error or loading state; an empty
        // first page then switches to the empty view.
        loadStatusView.showContent();
        if (page == 1) {
            // Replaces the rows even with a null or empty list, so a refresh clears old data.
            adapter.setNewData(list);
            if (list == null || list.isEmpty()) {
                loadStatusView.showEmpty();
            }
        } else if (list != null && !list.isEmpty()) {
            adapter.addData(list);
        }
        // An empty page ends load-more. A non-empty one advances page: a refresh with 10 rows sets
        // page to 2, and an empty page 2 ends the list.
        if (list == null || list.isEmpty()) {
            adapter.loadMoreEnd("");
        } else {
            page++;
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        swipeToLoadLayout.setRefreshing(false);
        // Shown for a failed first load and a failed load-more alike; page is unchanged, so retry
        // restarts at 1 through refresh.
        loadStatusView.showError();
    }
}
