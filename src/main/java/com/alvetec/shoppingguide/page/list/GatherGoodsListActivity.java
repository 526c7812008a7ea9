package com.alvetec.shoppingguide.page.list;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.widget.GoodsListOrderByView;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.GatherGoodsListPresenter;
import com.umeng.pro.GoodsListPresenterImpl;

/**
 * A gathered goods list opened by IntentRouter: intent_type 3 (common goods) or 7 (a gathered
 * list named by intent_tag), with sort bar, pull-to-refresh, paging and the floating counter.
 */
public class GatherGoodsListActivity extends BaseFgActivity implements GoodsListView, OnRefreshListener {

    private LoadStatusView loadStatusView;
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private GoodsListOrderByView orderByView;
    private RelativeLayout relativeFloatBtn;
    private LinearLayout linearFloatBtnNum;
    private LinearLayout linearFloatBtnToTop;
    private TextView tvFloatBtnNumCurrent;
    private TextView tvFloatBtnNumTotal;
    /**
     * Declared as the GatherGoodsListPresenter interface. initData fills it with
     * GoodsListPresenterImpl and passes this activity as its GoodsListView.
     */
    private GatherGoodsListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void beforeSetContent() {
    }

    @Override
    public void initView() {
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        orderByView = (GoodsListOrderByView) findViewById(R.id.order_view_goods_list);
        relativeFloatBtn = (RelativeLayout) findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) findViewById(R.id.tv_float_btn_num_total);
    }

    /**
     * The title comes from the intent_title extra. When the extra is absent, the title view is
     * left blank.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_goods_list_title)).setText(intent.getStringExtra("intent_title"));
        // Listeners are set before the presenter exists. The retry click and onRefresh read the
        // presenter field only when they fire.
        initListener();
        presenter = new GoodsListPresenterImpl(this);
        presenter.init();
        presenter.setupScrollListener();
        // The first load passes 70002, the same code the retry click uses. Pull-to-refresh passes
        // 70001 instead.
        presenter.loadFirstPage(70002);
    }

    @Override
    public void initListener() {
        // Back goes through onClick, which closes the page. No other view id is handled there.
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        loadStatusView.setRetryClickListener(v -> presenter.loadFirstPage(70002));
    }

    @Override
    protected void afterInit() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // A pull reloads the first page with code 70001, not the 70002 used by the first load and
        // retry.
        presenter.loadFirstPage(70001);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderByView;
    }

    @Override
    public RelativeLayout getFloatBtnView() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatNumLayoutView() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatNumCurrentView() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatNumTotalView() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatToTopView() {
        return linearFloatBtnToTop;
    }

    @Override
    public void showMessage(String msg) {
        loadStatusView.showLoading();
    }

    @Override
    public void showLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable e) {
        loadStatusView.showError();
    }
}
