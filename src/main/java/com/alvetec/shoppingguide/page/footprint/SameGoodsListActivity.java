/*
 * Shows a refreshable list of goods similar to one the user looked at. The activity sets the title
 * and back button and hands every other widget, including a floating position counter and
 * back-to-top control, to the presenter via the SameGoodsView getters. Loading runs through
 * presenter.showPage: the first load and the retry button pass 70002, pull-to-refresh passes
 * 70001, and status changes come back through the show and hide methods that drive loadStatusView.
 */
package com.alvetec.shoppingguide.page.footprint;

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
import com.umeng.pro.GoodsListView;
import com.umeng.pro.SameGoodsListPresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Function：更多相似商品 Activity
 */

public class SameGoodsListActivity extends BaseActivity implements OnRefreshListener, SameGoodsView {

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;

    /**
     * Typed as GoodsListView but built as a SameGoodsListPresenter in initView; null before that.
     */
    private GoodsListView presenter;
    /**
     * Placeholder until initData replaces it with the real heading.
     */
    private String titleText = "Title";
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    @Override
    protected void beforeSetContent() {

    }

    @Override
    public void initView() {
        presenter = new SameGoodsListPresenter(this);
    }

    @Override
    public void initListener() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void afterInit() {
        // Skips the request when the list already has an adapter.
        if (recyclerGoodsList.getAdapter() == null) {
            // The loading state is set through the presenter before the first fetch starts.
            presenter.showLoading();
            // 首次加载
            presenter.showPage(70002);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText = "更多相似商品";
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(titleText);

        // Retry is wired before any load begins, so an early error page already reloads on tap.
        setRetryListener();

        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail_store_goods_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                // Back closes the screen directly; initListener does the same.
                finish();
                break;
        }
    }

    /**
     * Refresh asks for page code 70001, distinct from the 70002 used for first load and retry.
     */
    @Override
    public void onRefresh() {
        // 刷新
        presenter.showPage(70001);
    }

    // 显示消息状态
    @Override
    public void showMessage(String msg) {
        // The message text is ignored; the empty page is shown instead. The null check keeps calls
        // made after unbind from failing.
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    // 显示加载中
    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    // 显示错误
    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    // 隐藏加载
    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    // 设置重试点击
    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry repeats the first-load code, not the refresh one.
                    presenter.showPage(70002);
                }
            });
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public CompositeDisposable getDataModel() {
        // Hands the presenter the CompositeDisposable inherited from BaseActivity.
        return disposables;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }


    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }
}
