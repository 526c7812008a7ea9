/*
 * Shows a goods list whose data a GoodsListPresenter loads, with this activity acting as the
 * presenter's view. The presenter is created in initView and asked for the first page in
 * afterInit, so initView must have run first. Pulling to refresh and tapping retry ask for the
 * first page again. The activity gives the presenter its RecyclerView, swipe layout,
 * floating-button views, intent and disposable container through getters. It switches the
 * LoadStatusView between loading, content and error when the presenter reports state.
 */
package com.alvetec.shoppingguide.page.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import io.reactivex.disposables.CompositeDisposable;
import com.umeng.pro.GoodsListPresenter;
import com.umeng.pro.RushListPresenter;

/**
 * 商品列表页 通过   API  获取数据
 */
public class APIGoodsListActivity extends BaseActivity implements OnRefreshListener,
        ApiGoodsListView {

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    /**
     * Placeholder until initData replaces it with the intent_title extra, which is null when that
     * extra is absent.
     */
    private String title = "Title";

    /**
     * Declared as RushListPresenter but holds a GoodsListPresenter, and stays null until initView
     * runs.
     */
    private RushListPresenter presenter;

    @Override
    public void initView() {
        presenter = new GoodsListPresenter(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    protected void beforeSetContent() {
        // String concatenation keeps this non-null: an intent_tag of "hot" gives "_hot", and a
        // missing extra gives "_null".
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void afterInit() {
        // Loads only while the list has no adapter, so a list that already has one is not fetched
        // again here.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.init();
            presenter.loadFirstPage(70002);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        initRetryListener();
        // Registers this activity so that a pull on the swipe layout calls onRefresh and a tap on
        // the back area calls onClick.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearRightBack.setOnClickListener(this);

        tvGoodsListTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return APIGoodsListActivity.this;
    }

    @Override
    public CompositeDisposable getPageView() {
        return disposables;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }



    @Override
    public Intent getPageIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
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
    public TextView getFloatBtnNumCurrentView() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatBtnNumTotalView() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }



    /**
     * Refresh passes 70001, unlike the 70002 used by the initial load and by retry.
     */
    @Override
    public void onRefresh() {
        presenter.loadFirstPage(70001);
    }

    /**
     * This and showNetworkError show the same error state; the message text is not displayed.
     */
    @Override
    public void showError(String msg) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showNetworkError(Throwable throwable) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void initRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null check skips the reload if the presenter was never created.
                    if (presenter != null) {
                        presenter.loadFirstPage(70002);
                    }
                }
            });
        }
    }
}
