package com.alvetec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.ListViewActions;
import com.umeng.pro.NineGatherSnapGoodsListPresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The 9.9 "snap-up" gather list: one column of goods of the gather id in the "intent_tag" extra,
 * with pull-to-refresh, load-more and the floating counter / back-to-top buttons. The screen of
 * {@link NineGatherGoodsListActivity} with the snap-up presenter.
 */
public class NineGatherSnapGoodsListActivity extends BaseActivity implements OnRefreshListener, GatherGoodsView {

    private TextView tvGoodsListTitle;
    private LoadStatusView loadStatusView;
    private RecyclerView recyclerGoodsList;
    private SwipeToLoadLayout mSwipeToLoadLayout;
    private RelativeLayout relativeFloatBtn;
    private LinearLayout linearFloatBtnNum;
    private TextView tvFloatBtnNumCurrent;
    private TextView tvFloatBtnNumTotal;
    private LinearLayout linearFloatBtnToTop;
    private ListViewActions presenter;

    @Override
    protected void beforeSetContent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    public void initView() {
        tvGoodsListTitle = (TextView) findViewById(R.id.tv_goods_list_title);
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        recyclerGoodsList = (RecyclerView) findViewById(R.id.swipe_target);
        mSwipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        relativeFloatBtn = (RelativeLayout) findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        tvFloatBtnNumCurrent = (TextView) findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnToTop = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        // The presenter is created last, once every view it can reach through the getters has been
        // found.
        presenter = new NineGatherSnapGoodsListPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // intent is the launch intent. A missing title extra gives null, which TextView shows as
        // empty.
        tvGoodsListTitle.setText(intent.getStringExtra("intent_title"));
        setRetryListener();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The activity itself is the click listener; onClick below handles only the back button.
        findViewById(R.id.linear_left_back).setOnClickListener(this);
    }

    @Override
    protected void afterInit() {
        // Loads only while the list has no adapter, so running afterInit again does not reset a
        // list already shown.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.init();
            // The first load passes the same code (70002) as the retry button; pull-to-refresh
            // passes 70001 instead.
            presenter.refresh(70002);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh uses a different code from the first load and the retry.
        presenter.refresh(70001);
    }

    @Override
    public CompositeDisposable getPageInfo() {
        // disposables comes from BaseActivity, so the presenter's subscriptions share the
        // activity's set.
        return disposables;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatCurrentText() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatTotalText() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public void showEmpty(String text) {
        loadStatusView.showEmpty();
    }

    @Override
    public void showLoading() {
        loadStatusView.showLoading();
    }

    @Override
    public void showError(Throwable e) {
        loadStatusView.showError();
    }

    @Override
    public void showContent() {
        loadStatusView.showContent();
    }

    @Override
    public void setRetryListener() {
        // Retry reloads with the first-load code 70002.
        loadStatusView.setRetryClickListener(v -> presenter.refresh(70002));
    }

    @Override
    public Activity getActivity() {
        // The activity itself is the host Activity.
        return this;
    }
}
