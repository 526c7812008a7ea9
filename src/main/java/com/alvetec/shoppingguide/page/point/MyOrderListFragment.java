/*
 * Shows one tab of an order list. newInstance packs the tab bean, page index and origin into the
 * arguments, initRootView unpacks them, and OrderListPresenter fills the recycler through the
 * OrderListView getters. Loading is lazy: lazyLoad asks the presenter for data only when the
 * fragment is visible, its views are prepared, an activity is attached and the list has no adapter
 * yet, so once an adapter is set, later calls do nothing. The first load, pull-to-refresh and
 * retry each call loadData with a different argument.
 */
package com.alvetec.shoppingguide.page.point;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alvetec.shoppingguide.page.point.presenter.OrderListPresenter;
import com.alvetec.shoppingguide.page.point.presenter.OrderListPresenterImpl;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.OrderTabBean;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class MyOrderListFragment extends BaseFragment implements OnRefreshListener,OnItemClickListener,OrderListView {

    //分类导航对象实体
    private OrderTabBean orderTab = new OrderTabBean();
    private String tabName;
    private int currentPage = 0;
    private boolean hasLoadedOnce;
    private int pageIndex;
    private String pageFrom;

    @Bind(R.id.swipeToLoadLayout)
    com.aspsine.swipetoloadlayout.SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerOrderList;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    private LinearLayoutManager layoutManager;
    private OrderListPresenter presenter;

    /**
     * The fields are read back from these arguments later. page is boxed into an Integer by
     * putSerializable and read back with getInt, which returns 0 if the key holds anything else.
     */
    public static MyOrderListFragment newInstance(OrderTabBean orderTabBean, int page, String pageFrom) {
        Bundle b = new Bundle();
        b.putSerializable("page_obj", orderTabBean);
        b.putSerializable("page_index", page);
        b.putString("page_from", pageFrom);
        MyOrderListFragment fragment = new MyOrderListFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container, false);
        // The arguments must have been set through newInstance: a missing page_obj leaves orderTab
        // null, and the getTabName call then throws.
        orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
        tabName = orderTab.getTabName();
        pageIndex = getArguments().getInt("page_index");
        pageFrom = getArguments().getString("page_from");
    }

    @Override
    protected void initView() {

        // The retry and refresh listeners are attached before the list is set up, so
        // loadStatusView and mSwipeToLoadLayout must already be bound here.
        initRetryListener();

        mSwipeToLoadLayout.setOnRefreshListener(this);

        recyclerOrderList.setHasFixedSize(true);
        // A vertical, non-reversed list; the manager is kept in a field because getLayoutManager
        // hands this same instance to the presenter.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerOrderList.setLayoutManager(layoutManager);
        recyclerOrderList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10026, 0));


        //标识初始化完毕
        isPrepared = true;
        //尝试进行数据刷新
        lazyLoad();
    }

    @Override
    protected void initData() {
        super.initData();
        // Fallback for when initRootView left tabName unset: the same four values are read again
        // from the arguments. A tab bean whose name is null makes this run every time.
        if (tabName == null) {
            orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
            tabName = orderTab.getTabName();
            pageIndex = getArguments().getInt("page_index");
            pageFrom = getArguments().getString("page_from");
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        if (hasLoadedOnce) {

        }
    }

    @Override
    protected void lazyLoad() {
        // Example: prepared, visible and attached, but the list already has an adapter, so nothing
        // loads. presenter is not null-checked here, so it must exist before this passes.
        if (isVisibleToUser && isPrepared && recyclerOrderList != null && recyclerOrderList.getAdapter() == null && getActivity() != null) {
            //可以进行数据刷新
            presenter.initList();
            presenter.loadData(70004);
        }
    }

    @Override
    public void initPresenter() {
        // lazyLoad and the listeners use presenter without a null check, so this must run before
        // the lazyLoad call at the end of initView.
        presenter = new OrderListPresenterImpl(this);
    }


    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void showLoading(String pullToRefresh) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void initRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry calls loadData with 70002, not the 70004 used by the first load.
                    presenter.loadData(70002);
                }
            });
        }
    }

    @Override
    public Activity getActivity2() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerOrderList;
    }

    @Override
    public OrderTabBean getOrderTab() {
        return orderTab;
    }

    @Override
    public String getTabName(){return tabName;}

    @Override
    public String getPageFrom(){
        return pageFrom;
    }

    @Override
    public com.aspsine.swipetoloadlayout.SwipeToLoadLayout getSwipeLayout(){
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager(){
        return layoutManager;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through loadData with 70001.
        presenter.loadData(70001);
    }
}
