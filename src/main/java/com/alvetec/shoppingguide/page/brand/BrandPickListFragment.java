/*
 * Shows one brand pick list page: a header image loaded from a URL, a second recycler, and a
 * pull-to-refresh list that a presenter fills. newInstance packs the page settings into arguments,
 * and initView reads them back, marks the fragment prepared and calls lazyLoad. lazyLoad asks the
 * presenter for the first load only while the page is visible and the list has no adapter yet.
 * Refresh, retry, first load and a countdown-finished event all go through reloadData. The status
 * methods switch between a shimmer skeleton and the LoadStatusView states, and EventBus delivery
 * lasts from onCreateView until onDestroyView.
 */
package com.alvetec.shoppingguide.page.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alvetec.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.BrandPickListPresenter;
import com.umeng.pro.StatUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandPickListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, BrandPickListView {


    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    //刷新模块
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerList;
    @Bind(R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;

    private int currentPage = 0;

    /**
     * Created in initPresenter and used by lazyLoad, the refresh, retry and event handlers, and
     * onDestroyView.
     */
    private com.umeng.pro.BrandPickListView presenter;

    private int pageId;
    private int pageIndex;
    private String pageName;
    private String pageUrl;
    private String fromStat;
    private String strParam1;
    private String strParam2;

    /**
     * The skeleton most recently shown by showMessage, or null before the first one; showLoading
     * hides it.
     */
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;

    /**
     * These keys must match the ones read in initView and onVisible. The three strings stored with
     * putSerializable are read back there with getString.
     */
    public static BrandPickListFragment newInstance(int pageId, String pageName, String strParam1, String strParam2, int page_index, String pageUrl, String fromStat) {
        Bundle args = new Bundle();
        args.putInt("page_id", pageId);
        args.putString("page_name", pageName);
        args.putSerializable("PAGE_STR_PARAM1", strParam1);
        args.putSerializable("PAGE_STR_PARAM2", strParam2);
        args.putInt("page_index", page_index);
        args.putSerializable("page_from_stat", fromStat);
        args.putString("page_url", pageUrl);
        BrandPickListFragment fragment = new BrandPickListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container,
                     Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
    }

    @Override
    protected void initView() {
        setRetryListener();
        // A missing page_id reads as -1, and a missing page_index reads as 1.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        strParam1 = getArguments().getString("PAGE_STR_PARAM1");
        strParam2 = getArguments().getString("PAGE_STR_PARAM2");
        pageIndex = getArguments().getInt("page_index", 1);
        // The appended label ends in pageIndex + 1, so index 0 gives a label ending in 分类1.
        fromStat = StatUtil.joinKeys(false, getArguments().getString("page_from_stat"), "品牌特卖栏目页/品牌特卖分类" + (pageIndex + 1));
        pageUrl = getArguments().getString("page_url");
        // The placeholder drawable stays in the header until the image at pageUrl has loaded.
        Glide.with(getActivity()).load(pageUrl).apply(new RequestOptions().placeholder(R.drawable.icon_brand_item_bac1)).into(img_brand_bac);
        // isPrepared is set only after the arguments are read, so lazyLoad cannot start a load
        // before the page getters return their real values.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // Re-reads the arguments only when pageName is still null after preparation, for example
        // when page_name was never supplied. fromStat and pageUrl are not refreshed here.
        if (isPrepared && pageName == null) {
            pageId = getArguments().getInt("page_id", -1);
            pageName = getArguments().getString("page_name");
            strParam1 = getArguments().getString("PAGE_STR_PARAM1");
            strParam2 = getArguments().getString("PAGE_STR_PARAM2");
            pageIndex = getArguments().getInt("page_index", 1);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {

        }
    }


    // loads only once the page is visible and prepared and has no adapter yet
    @Override
    protected void lazyLoad() {
        // Both flags must hold, so a call while the page is hidden or before initView does
        // nothing, and a later visible call loads instead. A list that already has an adapter is
        // not loaded again.
        if (isVisibleToUser && isPrepared) {
            try {
                if (recyclerList.getAdapter() != null) {
                    return;
                } else {
                    if (activity != null) {
                        presenter.initView();
                        presenter.reloadData(70004);
                    }
                }
            } catch (Exception e) {

            }

        }
    }


    @Override
    public void initPresenter() {
        presenter = new BrandPickListPresenter(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Registered on every view creation and unregistered in onDestroyView, so events arrive
        // only while a view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The isRegistered check skips unregister when this fragment is not subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The presenter is notified before the base class's onDestroyView runs.
        presenter.onHide();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        presenter.reloadData(70001);
    }

    @Override
    public Activity getActivity2() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerList() {
        return recyclerList;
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
    public String getStrParam1() {
        return strParam1;
    }

    @Override
    public String getStrParam2() {
        return strParam2;
    }

    @Override
    public String getFromStat() {
        return fromStat;
    }


    @Override
    public ImageView getBrandImage() {
        return img_brand_bac;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler_brand_bac;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, so the reload may touch views. It
     * reuses 70004, the code of the first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CountdownTimerFinishEvent event) {
        presenter.reloadData(70004);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void showMessage(String msg) {
        // Clearing the current state first hides any earlier skeleton, so only the newest one
        // stays referenced and an older one is not left showing.
        showLoading();
        // Covers loadStatusView with the skeleton layout, shimmering in 1000 ms sweeps at a 30
        // degree angle.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_brand_1)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    @Override
    public void showLoading() {
        // Every other status method starts here: the status view goes to content and any skeleton
        // is hidden.
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }

        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showError(Throwable e) {
        // Clears the skeleton before switching to the error state, so the error is not left behind
        // a skeleton.
        showLoading();
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void hideLoading() {
        // Follows the same pattern as showError but ends in the empty state.
        showLoading();
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    // reloads the data when the status view's retry is tapped
    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.reloadData(70002);
                }
            });
        }
    }
}
