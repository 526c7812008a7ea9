/*
 * Shows the user's browsing history as a refreshable list, with an empty state and a
 * recommendation grid beneath it. The activity only owns the views: it builds a
 * FootprintPresenterImpl in initView and hands it every widget through the BrowseGoodsView
 * getters, so loading, filling the lists and clearing are done by the presenter. Initial load,
 * pull-to-refresh and the retry button all call presenter.loadData, first load and retry with one
 * code and refresh with another. The presenter reports progress back through the show and hide
 * methods, which switch loadStatusView between loading, content, empty and error.
 */
package com.alvetec.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.FootprintPresenterImpl;
import com.umeng.pro.FootprintPresenter;
import com.umeng.pro.StatEventUtil;
import com.dtk.lib_base.util.TitleBarUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 浏览记录
 */

public class BrowseGoodsActivity extends BaseActivity implements OnRefreshListener, BrowseGoodsView {

    @Bind(R.id.layout_title)
    LinearLayout layout_title;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;  //返回箭头
    @Bind(R.id.tv_foot_goods_title)
    TextView tvFootGoodsTitle; //标题名
    /**
     * Not used by this class beyond binding; it reaches the presenter through getTvFixWidth.
     */
    @Bind(R.id.tv_fix_width)
    TextView tvFixWidth;
    @Bind(R.id.linear_foot_goods_clear)
    LinearLayout linearFootGoodsClear;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerFootGoods;

    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;
    @Bind(R.id.tv_empty_reminder)
    TextView tvEmptyReminder;
    @Bind(R.id.tv_empty_reminder_sub)
    TextView tvEmptyReminderSub;
    @Bind(R.id.btn_empty_to_shopping)
    TextView btnEmptyToShopping;
    @Bind(R.id.linear_empty_recommend_top)
    LinearLayout linearEmptyRecommendTop;
    @Bind(R.id.recycler_empty_recommend)
    RecyclerView recyclerEmptyRecommend;

    /**
     * Created in initView and used by afterInit, onClick, onRefresh and the retry listener, so it
     * is null until initView has run.
     */
    private FootprintPresenter presenter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager recommendLayoutManager;

    @Override
    protected void beforeSetContent() {

    }

    @Override
    public void initView() {
        presenter = new FootprintPresenterImpl(this);
    }

    @Override
    public void initListener() {
        // Closes the screen; the back arrow's click in onClick routes here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page view is reported on every resume, so coming back to this screen counts again.
        StatEventUtil.trackShowPage(this.getApplicationContext(), "足迹");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void afterInit() {
        // An adapter is only present once something has filled the list, so this guard skips the
        // first-load request when one is already set.
        if (recyclerFootGoods.getAdapter() == null) {
            // 首次加载
            presenter.loadData(70002);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvFootGoodsTitle.setText("我的足迹");
        // Both clicks go to this activity's onClick, which dispatches on the view id.
        linearLeftBack.setOnClickListener(this);
        linearFootGoodsClear.setOnClickListener(this);
        TitleBarUtil.adaptTitleBar(this, layout_title, true);

        // The empty state shows only the sub-line, the shopping button and the recommendation
        // header; the main reminder line stays hidden.
        tvEmptyReminder.setVisibility(View.GONE);
        tvEmptyReminderSub.setVisibility(View.VISIBLE);
        tvEmptyReminderSub.setText("没有浏览记录哟");
        btnEmptyToShopping.setVisibility(View.VISIBLE);
        linearEmptyRecommendTop.setVisibility(View.VISIBLE);

        setRetryListener();

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerFootGoods.setLayoutManager(linearLayoutManager);
        recyclerFootGoods.addItemDecoration(new SpaceItemDecoration(this.getApplicationContext(), 10020, 0));
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Two columns; vertical scrolling is turned off so the grid does not scroll on its own.
        recommendLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerEmptyRecommend.setLayoutManager(recommendLayoutManager);
        recyclerEmptyRecommend.addItemDecoration(
                new SpaceItemDecoration(this.getApplicationContext(), 10003, 7));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_browse_goods;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                // Back goes through initListener, which finishes the activity.
                initListener();
                break;
            case R.id.linear_foot_goods_clear:
                // Clearing the history is left entirely to the presenter; nothing is removed here.
                presenter.confirmClearAll();
                break;
        }
    }

    /**
     * Pull-to-refresh passes 70001, a different code from the 70002 used for the first load and
     * for retry.
     */
    @Override
    public void onRefresh() {
        // 刷新
        presenter.loadData(70001);
    }

    // 显示消息状态
    @Override
    public void showMessage(String msg) {
        // msg is not shown; any message switches the status view to its empty page. The null check
        // covers calls made after unbind has cleared the field.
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
        // Retry repeats the first-load request, code 70002, rather than a refresh.
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadData(70002);
                }
            });
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public CompositeDisposable getDataModel() {
        // disposables is inherited from BaseActivity; the presenter receives it through this
        // getter.
        return disposables;
    }

    @Override
    public RecyclerView getRecyclerFootGoods() {
        return recyclerFootGoods;
    }

    @Override
    public Intent getLaunchIntent() {
        // Returns the inherited intent field.
        return intent;
    }

    @Override
    public com.aspsine.swipetoloadlayout.SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getLinearFootGoodsClear() {
        return linearFootGoodsClear;
    }

    @Override
    public TextView getTvFixWidth() {
        return tvFixWidth;
    }

    @Override
    public RelativeLayout getRelativeEmptyBase() {
        return relativeEmptyBase;
    }

    @Override
    public TextView getBtnEmptyToShopping() {
        return btnEmptyToShopping;
    }

    @Override
    public RecyclerView getRecyclerEmptyRecommend() {
        return recyclerEmptyRecommend;
    }

    @Override
    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }


}
