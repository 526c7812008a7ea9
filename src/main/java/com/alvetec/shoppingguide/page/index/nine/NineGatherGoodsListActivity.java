/*
 * Shows a pull-to-refresh goods list whose loading is driven by a NineGatherPresenter. The
 * activity creates the presenter in initView and reads its title and tag from the launch intent.
 * It acts as the presenter's GatherGoodsView: the getters hand over its views, disposables and
 * intent, and the show methods switch the LoadStatusView between loading, content, empty and
 * error. Loads start from afterInit, from a pull-down and from the retry button, each through
 * presenter.refresh with its own code.
 */
package com.alvetec.shoppingguide.page.index.nine;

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
import com.umeng.pro.ListViewActions;
import com.umeng.pro.NineGatherPresenter;
import com.dtk.lib_base.util.TitleBarUtil;

/**
 * 描    述：9块9商品列表
 */
public class NineGatherGoodsListActivity extends BaseActivity implements OnRefreshListener, GatherGoodsView {

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;//加载状态
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;//商品列表
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;//下拉刷新控件
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;//悬浮按钮
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;//悬浮按钮数字区域
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;//悬浮按钮当前数
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;//悬浮按钮总数
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;//回到顶部
    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;

    @Override
    public void initView() {
        // afterInit and onRefresh call presenter without a null check, so they rely on this having
        // run first.
        presenter = new NineGatherPresenter(this);
    }

    private ListViewActions presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforeSetContent() {
        // A missing "intent_tag" extra makes the tag "_null" through string concatenation.
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    protected void afterInit() {
        // Loads only while the list has no adapter yet; once one is set, a later afterInit neither
        // inits nor refreshes again.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.init();
            // The first load and the retry button both pass 70002, while the pull-down passes
            // 70001.
            presenter.refresh(70002);
        }
    }

    private String title = "Title";

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        // Registered before any load fails, so an error state already has a working retry button.
        setRetryListener();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The back view reports clicks to this activity's onClick, which finishes the activity.
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
        TitleBarUtil.adaptTitleBar(this, ll_title_bar, true);
    }

    @Override
    public void initListener() {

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
    public CompositeDisposable getPageInfo() {
        // Gives the presenter this activity's disposables container, so any subscription it adds
        // there is held in the activity's own container.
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

    // 下拉刷新
    @Override
    public void onRefresh() {
        presenter.refresh(70001);
    }

    @Override
    public void showEmpty(String text) {
        // Each show method checks loadStatusView for null, so a call made after the views are
        // cleared does nothing.
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showError(Throwable e) {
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

    /**
     * 失败重试
     *
     */
    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry repeats the first load with the same code that afterInit uses.
                    if (presenter != null) {
                        presenter.refresh(70002);
                    }
                }
            });
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
