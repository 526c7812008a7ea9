package com.alvetec.shoppingguide.page.proxy;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.proxy.adapter.WithdrawListQuickAdapter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_base.entity.ProxyEarningsWithdrawListEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.util.TitleBarUtil;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.WithdrawListContract;
import com.umeng.pro.WithdrawListPresenter;

import java.util.List;

/**
 * 提现记录: the withdrawals of one type ("1" Taobao earnings, "2" other earnings, the same values the
 * withdraw pages send) with their total, pull-to-refresh and load-more.
 */
public class EarningsWithdrawListActivity extends BaseMvpActivity<WithdrawListPresenter>
        implements WithdrawListContract.WithdrawListView {

    /**
     * TITLES and TYPES are parallel arrays: the tab at position i loads TYPES[i], so both must
     * keep the same length and order.
     */
    private static final String[] TITLES = {"淘宝收益", "其他收益"};
    private static final String[] TYPES = {"1", "2"};

    private SwipeToLoadLayout swipeToLoadLayout;
    private TextView tvWithdrawTotal;
    private WithdrawListQuickAdapter adapter;
    /**
     * Starts on the first tab's type, because the first tab added to the TabLayout is the one
     * selected.
     */
    private String type = TYPES[0];

    public static Intent newIntent(Context context) {
        return new Intent(context, EarningsWithdrawListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proxy_earnings_withdraw_list;
    }

    @Override
    protected WithdrawListPresenter createPresenter() {
        return new WithdrawListPresenter();
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        TitleBarUtil.adaptTitleBar(this, topBar, false);
        topBar.setTitle("提现记录");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        tvWithdrawTotal = (TextView) findViewById(R.id.tv_withdraw_total);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(this::reload);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new WithdrawListQuickAdapter(null);
        recyclerView.setAdapter(adapter);
        // The type is read when load-more fires, so after a tab switch the next page belongs to
        // the new tab.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadMoreWithdrawList(getApplicationContext(), type),
                recyclerView);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        for (String title : TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The listener is added after the tabs, so the automatic selection of the first tab fires
        // no load; the reload() below does the first one.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = TYPES[tab.getPosition()];
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        reload();
    }

    /**
     * The total and the first page are always requested together, so the header and the list show
     * the same type.
     */
    private void reload() {
        getPresenter().loadWithdrawTotal(getApplicationContext(), type);
        getPresenter().refreshWithdrawList(getApplicationContext(), type);
    }

    @Override
    public void showWithdrawList(List<ProxyEarningsWithdrawListEntity> list) {
        // A refresh replaces the whole list, while appendWithdrawList adds one page; both end the
        // load-more state.
        adapter.setNewData(list);
        adapter.loadMoreComplete();
    }

    @Override
    public void showWithdrawTotal(String total) {
        tvWithdrawTotal.setText("累计提现：" + getString(R.string.money_fla) + total);
    }

    @Override
    public void appendWithdrawList(List<ProxyEarningsWithdrawListEntity> list) {
        adapter.addData(list);
        adapter.loadMoreComplete();
    }

    @Override
    public void showRefreshing() {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showLoadingMore() {
    }

    @Override
    public void showNoMoreData() {
        adapter.loadMoreEnd("");
    }

    @Override
    public void hideLoadingMore() {
        adapter.loadMoreComplete();
    }
}
