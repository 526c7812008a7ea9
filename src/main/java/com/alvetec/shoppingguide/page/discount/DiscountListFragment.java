/*
 * Shows one tab of the discount page as a vertical goods list that loads only when it is both
 * visible and prepared. newInstance packs the arguments; initRootView inflates the layout and
 * turns them into the page fields and stat keys. initView sets up the list, marks the fragment
 * prepared and calls lazyLoad. Refresh, retry and the first load each send requestData with their
 * own code. The getters hand the presenter this fragment's views, plus the host activity's static
 * floating-button views.
 */
package com.alvetec.shoppingguide.page.discount;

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
import com.alvetec.shoppingguide.page.discount.presenter.DiscountFragmentPresenter;
import com.alvetec.shoppingguide.page.discount.presenter.DiscountListPresenter;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.StatUtil;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;

/**
 * Describe: 折上折列表页 Fragment
 */
public class DiscountListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, DiscountListView {

    private int pageId;

    private String pageName;

    private String statKey;

    private String strParam1;

    private int pageIndex;

    private String statFrom;
    /**
     * 统计的 pageNumber
     */
    private String pageNumber;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private DiscountListPresenter presenter;

    private LinearLayoutManager layoutManager;

    private SkeletonScreen skeletonScreen;

    /**
     * Values are stored with putSerializable but read back with getInt and getString, which works
     * because they are boxed Integers and Strings.
     */
    public static DiscountListFragment newInstance(int pageId, String pageName, int pageIndex, String strParam1, String statFrom) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("page_id", pageId);
        bundle.putSerializable("page_name", pageName);
        bundle.putSerializable("page_index", pageIndex);
        bundle.putSerializable("PAGE_STR_PARAM1", strParam1);
        bundle.putSerializable("page_from_stat", statFrom);
        DiscountListFragment homeListFragment = new DiscountListFragment();
        homeListFragment.setArguments(bundle);
        return homeListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_discount_list, container, false);
        // Falls back to pageId -1 and pageIndex 1 when the arguments lack those keys.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        strParam1 = getArguments().getString("PAGE_STR_PARAM1");
        // Joins the caller's stat source with a fixed label, using an empty source when none was
        // passed.
        statFrom = StatUtil.joinKeys(false, getArguments().getString("page_from_stat", ""), "折上折栏目页");
        // pageNumber is pageIndex plus one, so index 0 becomes "1". statKey joins statFrom with
        // that number.
        pageNumber = "" + (pageIndex + 1);
        statKey = StatUtil.joinKeys(false, statFrom, pageNumber);
    }

    @Override
    protected void initView() {
        // 设置加载失败时的重试监听
        setRetryListener();
        // 设置刷新事件监听
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // 设置列表的样式
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        // The two numeric arguments are passed straight to SpaceItemDecoration.
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10015, 5));

        // 标记界面已准备好
        isPrepared = true;
        // 为界面加载数据
        lazyLoad();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Returns early when initView has not run, because the views and fields are not ready yet.
        if (!isPrepared) return;
        // When pageName is null, the fields are rebuilt from the arguments exactly as in
        // initRootView; a null page_name argument makes this repeat on every show.
        if (pageName == null) {
            pageId = getArguments().getInt("page_id", -1);
            pageName = getArguments().getString("page_name");
            pageIndex = getArguments().getInt("page_index", 1);
            strParam1 = getArguments().getString("PAGE_STR_PARAM1");
            statFrom = StatUtil.joinKeys(false, getArguments().getString("page_from_stat", ""), "折上折栏目页");
            pageNumber = "" + (pageIndex + 1);
            statKey = StatUtil.joinKeys(false, statFrom, pageNumber);
        }
        // Any exception from click tracking is swallowed, so the page-show tracking and the
        // presenter update below still run.
        try {
            StatUtil.trackClick(activity.getApplicationContext(), "click", pageNumber, statFrom, "normal", null);
        } catch (Exception e) {

        }
        StatEventUtil.trackShowPage(activity.getApplicationContext(), "" + pageName);
        // Tells the presenter whether this tab is on screen; onInvisible sends false the same way.
        if (presenter != null) {
            presenter.setVisible(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (!isPrepared) return;
        if (presenter != null) {
            presenter.setVisible(false);
        }
    }

    @Override
    protected void lazyLoad() {
        // Loads only when both flags are set, so whichever of visibility and initView happens
        // second triggers the load.
        if (!isVisibleToUser || !isPrepared) return;
        // 加载数据,设置默认初始化第一页
        presenter.setPage(1);
        if (recyclerGoodsList != null) {
            // 判断adapter是否设置好
            if (recyclerGoodsList.getAdapter() == null) {
                // With no adapter and no host activity, nothing is requested.
                if (activity != null) {
                    presenter.resetData();
                    // First load: clears earlier data, then requests with code 70004.
                    presenter.requestData(70004);
                }

            } else {
                // When an adapter already exists, the page set above is replaced by the last
                // visible item position; for example, if item 23 is last on screen, the page
                // becomes 23.
                presenter.setPage(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    public void initPresenter() {
        // lazyLoad, refresh and retry use presenter without a null check, so this must run before
        // initView.
        presenter = new DiscountFragmentPresenter(this);
    }

    @Override
    public void handleIntent(Intent i) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh requests with code 70001.
        presenter.requestData(70001);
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
    public String getStrParam() {
        return strParam1;
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getStatKey() {
        return statKey;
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
    public RelativeLayout getFloatBtnLayout() {
        // The five floating-view getters return DiscountActivity's static fields, which are null
        // until that activity's onCreate has run.
        return DiscountActivity.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return DiscountActivity.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return DiscountActivity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return DiscountActivity.getTotalNumText();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return DiscountActivity.getToTopLayout();
    }

    @Override
    public void showLoading(String message) {
        // Clears any previous skeleton first, then lays a new skeleton over the status view with
        // shimmer turned off.
        hideLoading();
        skeletonScreen = Skeleton.bind(loadStatusView).load(R.layout.view_layout_skeleton_half_fare)
                .shimmer(false).show();
    }

    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
        // The null check covers the case where showLoading was never called.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showError(Throwable e) {
        hideLoading();
        loadStatusView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading();
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(view -> {
                // A retry requests with code 70002.
                presenter.requestData(70002);
            });
        }
    }

}
