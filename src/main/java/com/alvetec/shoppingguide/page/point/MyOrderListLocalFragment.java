/*
 * Shows one order tab as a list. initRootView inflates the layout and reads the tab bean, tab
 * index and source page from the arguments. initView then wires pull-to-refresh, the retry button,
 * a vertical layout manager and spacing, and calls lazyLoad. lazyLoad asks the presenter to init
 * and load only when the page is visible and ready. The presenter gets this fragment as its
 * OrderListView and reaches the list, swipe layout, layout manager and tab data through the
 * getters. It switches the load-status view through the show methods.
 */
package com.alvetec.shoppingguide.page.point;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alvetec.shoppingguide.page.point.presenter.OrderListPresenter;
import com.alvetec.shoppingguide.page.point.presenter.OrderListPresenterImpl;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.OrderTabBean;
import com.dtk.lib_base.log.LogUtil;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * 我的订单：订单列表界面
 */
public class MyOrderListLocalFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, OrderListView {

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.swipeToLoadLayout)              //swipeToLoad的下拉刷新和加载更多控件
            SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerOrderList;      //用于展示数据的recyclerView

    private LinearLayoutManager layoutManager;

    private OrderTabBean orderTab = new OrderTabBean();
    private int page = 0;
    private boolean isFirstLoad;

    private String tabName;
    private int pageIndex;
    private String pageFrom;

    private OrderListPresenter presenter;

    /**
     * Packs the tab bean, index and source under "page_obj", "page_index" and "page_from".
     * initRootView and initData read them back under the same keys, so renaming one side breaks
     * the other.
     */
    public static MyOrderListLocalFragment newInstance(OrderTabBean orderTabBean, int from, String pageFrom) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", orderTabBean);
        args.putSerializable("page_index", from);
        args.putString("page_from", pageFrom);
        MyOrderListLocalFragment fragment = new MyOrderListLocalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container, false);
        // Needs arguments set by newInstance; without them getArguments() returns null and this
        // line throws.
        orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");       //传入的订单tab对象
        tabName = orderTab.getTabName();                                            //界面顶部对应的tab名称
        // The index went in through putSerializable as a boxed Integer, which getInt still
        // returns; a missing key gives 0.
        pageIndex = getArguments().getInt("page_index");                            //界面在tab中的index
        pageFrom = getArguments().getString("page_from");                           //界面对应的来源页面类型
    }

    @Override
    protected void initView() {

        // Attaches retry only if loadStatusView is already bound; when it is null, the retry
        // button stays inert.
        initRetryListener();

        //设置下拉刷新监听器
        mSwipeToLoadLayout.setOnRefreshListener(this);

        //设置recyclerView相关属性
        recyclerOrderList.setHasFixedSize(true);
        // The same instance is handed to the presenter through getLayoutManager.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerOrderList.setLayoutManager(layoutManager);

        recyclerOrderList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(),
                10026, 0));

        // Must be set before lazyLoad runs, since lazyLoad loads nothing while isPrepared is
        // false.
        isPrepared = true;

        lazyLoad();
    }

    @Override
    protected void initData() {
        super.initData();

        // Re-reads the arguments only when tabName is still null, meaning initRootView has not
        // filled the fields yet.
        if (tabName == null) {
            orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");   //传入的订单tab对象
            tabName = orderTab.getTabName();                                //界面顶部对应的tab名称
            pageIndex = getArguments().getInt("page_index");                //界面在tab中的index
            pageFrom = getArguments().getString("page_from");               //界面对应的来源页面类型
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        if (isFirstLoad) {
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.log("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isVisibleToUser);
        // Loads only while the list has no adapter. Once an adapter is in place, later visibility
        // changes do not reload.
        if (isVisibleToUser && isPrepared && recyclerOrderList != null && recyclerOrderList.getAdapter() == null && getActivity() != null) {
            // init runs before the first loadData. The three loadData call sites pass different
            // codes: initial 70004, refresh 70001 and retry 70002.
            presenter.init();
            presenter.loadData(70004);
        }
    }

    @Override
    public void initPresenter() {
        // lazyLoad, onRefresh and the retry listener all call presenter, so it must be created
        // before any of them fire.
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
    public String getTabName() {
        return tabName;
    }

    @Override
    public String getPageFrom() {
        return pageFrom;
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
    public void onRefresh() {
        presenter.loadData(70001);
    }

    @Override
    public void showLoading(String msg) {
        // Each show method checks for null because the views are cleared on unbind. The message
        // and throwable arguments are not used.
        if (loadStatusView != null)
            loadStatusView.showLoading();
    }

    @Override
    public void showContent() {
        if (loadStatusView != null)
            loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null)
            loadStatusView.showError();
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null)
            loadStatusView.showEmpty();
    }

    @Override
    public void initRetryListener() {
        if (loadStatusView != null)
            loadStatusView.setRetryClickListener(v -> {
                presenter.loadData(70002);
            });
    }
}
