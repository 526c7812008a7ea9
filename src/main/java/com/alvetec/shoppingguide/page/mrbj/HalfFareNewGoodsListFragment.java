/*
 * Shows one tab of half-price goods; newInstance builds each instance with a round, a tab index
 * and a statistics source. From these it derives the round label and the statistics keys. Loading
 * is handed to a list presenter that reads views and data back through the HalfFareGoodsListView
 * getters. Loading is lazy and starts only once initView has prepared the fragment and it is
 * visible; pull-to-refresh and retry go through the same presenter. The floating counter and
 * back-to-top views belong to HalfFareNewActivity and come from its static getters.
 */
package com.alvetec.shoppingguide.page.mrbj;

import com.ethanhua.skeleton.Skeleton;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alvetec.shoppingguide.model.RushBuyRoundBean;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.HalfFareListPresenterImpl;
import com.umeng.pro.PagerControl;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.StatUtil;

/**
 * 每日优惠（半价）商品列表页
 */
public class HalfFareNewGoodsListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, HalfFareGoodsListView {
    /**
     * Other Views
     */
    @Bind (R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind (R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind (R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;

    private LinearLayoutManager layoutManager;

    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;

    /**
     * 数据
     */
    // 单个tab页对应的整体活动对象
    private RushBuyRoundBean round = new RushBuyRoundBean();
    // 当前round的round_show
    private String roundShow;
    // tab页脚标
    private int pageIndex;
    // 统计所需数据
    String pageName, statSource;
    /**
     * Joins statSource and pageName; getStatPath returns it.
     */
    private String statTag;

    private PagerControl presenter;

    private int currentPage = 0;


    /**
     * The page index goes in through putSerializable as a boxed Integer, which getInt still reads
     * back; statFrom is stored the same way and read with getString.
     */
    public static HalfFareNewGoodsListFragment newInstance(RushBuyRoundBean halfFarePageObj, int pageIndex, String statFrom) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", halfFarePageObj);
        args.putSerializable("page_index", pageIndex);
        args.putSerializable("page_from_stat", statFrom);
        HalfFareNewGoodsListFragment fragment = new HalfFareNewGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle saveInstanceState) {
        // Requires the arguments set by newInstance: without page_obj, round is null and the next
        // line throws.
        rootView = layoutInflater.inflate(R.layout.fragment_hafle_fare_list, viewGroup, false);
        round = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        roundShow = round.getRound_show();
        pageIndex = getArguments().getInt("page_index");
        statSource = StatUtil.joinKeys(false, getArguments().getString("page_from_stat", ""), "每日半价栏目页");
        // For a round labelled X, pageName becomes "每日半价X", and statTag then joins statSource with
        // that name.
        pageName = "每日半价" + roundShow;
        statTag = StatUtil.joinKeys(false, statSource, pageName);
    }

    @Override
    public void initPresenter() {
        // Built with this fragment as its view; the retry listener and lazyLoad both call it.
        presenter = new HalfFareListPresenterImpl(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setRetryListener();
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10016, 5));
        // isPrepared is set before lazyLoad, so a fragment that is already visible starts loading
        // here; if it is not yet visible, lazyLoad returns early.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // 参数为空时重新读取
        if (roundShow == null) {
            round = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
            roundShow = round.getRound_show();
            pageIndex = getArguments().getInt("page_index");
            statSource = StatUtil.joinKeys(false, getArguments().getString("page_from_stat", ""), "每日半价栏目页");
            pageName = "每日半价" + roundShow;
            statTag = StatUtil.joinKeys(false, statSource, pageName);
        }

        // 点击统计
        try {
            StatUtil.trackClick(activity.getApplicationContext(),
                    "click", pageName, statSource, "normal",
                    null);
        } catch (Exception e) {
        }
        StatEventUtil.trackShowPage(activity.getApplicationContext(), "每日半价/" + roundShow);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisibleToUser) {
        }
    }

    @Override
    protected void lazyLoad() {
        // Both conditions must hold: isPrepared comes from initView, and the fragment must be
        // visible to the user.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        if (recyclerGoodsList != null) {
            // Resets to page 1 first. If an adapter is already attached, it resets again to the
            // last visible position, which LinearLayoutManager reports as -1 when no item is
            // visible.
            presenter.resetToPage(1);

            if (recyclerGoodsList.getAdapter() != null) {
                presenter.resetToPage(layoutManager.findLastVisibleItemPosition());
            } else {
                // With no adapter yet, the first fill runs only while the fragment is attached to
                // an activity: selectPrevious first, then selectPage with code 70004.
                if (getActivity() != null) {

                    presenter.selectPrevious();
                    presenter.selectPage(70004);
                }
            }
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRound() {
        return round;
    }

    @Override
    public String getRoundShow() {
        return roundShow;
    }

    @Override
    public String getStatPath() {
        return statTag;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getFloatBtnView() {
        // These delegate to the activity's static fields, so they return null until
        // HalfFareNewActivity.initData has run.
        return HalfFareNewActivity.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayoutView() {
        return HalfFareNewActivity.getFloatNumLayout();
    }

    @Override
    public TextView getFloatNumCurrentView() {
        return HalfFareNewActivity.getFloatNumCurrentView();
    }

    @Override
    public TextView getFloatNumTotalView() {
        return HalfFareNewActivity.getFloatNumTotalView();
    }

    @Override
    public LinearLayout getFloatToTopView() {
        return HalfFareNewActivity.getFloatToTopLayout();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes code 70001, while retry uses 70002 and the first load uses 70004.
        presenter.selectPage(70001);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void showMessage(String message) {
        // Calls showLoading first so that any earlier skeleton is hidden before a new one is bound
        // over loadStatusView. The new screen is kept so the next state change can hide it.
        showLoading();
        skeletonScreen = Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_half_fare)
                .shimmer(false)
                .show();
    }

    @Override
    public void showLoading() {
        // showMessage, showError and hideLoading all run this first, so the skeleton overlay is
        // hidden before the status view switches state.
        if (loadStatusView != null) loadStatusView.showContent();
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * Like the other callbacks, this one checks loadStatusView for null before using it.
     */
    @Override
    public void showError(Throwable error) {
        showLoading();
        if (loadStatusView != null) loadStatusView.showError();
    }

    @Override
    public void hideLoading() {
        showLoading();
        if (loadStatusView != null) loadStatusView.showEmpty();
    }

    @Override
    public void setRetryListener() {
        // The lambda resolves presenter only when tapped, so initPresenter must have run by then.
        if (loadStatusView != null) loadStatusView.setRetryClickListener(view -> presenter.selectPage(70002));
    }
}
