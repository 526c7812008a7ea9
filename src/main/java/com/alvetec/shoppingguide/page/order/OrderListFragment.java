/*
 * Shows one page of orders, loading them through AllOrderListPresenter with a page id and a filter
 * key, value and extra, and filling OrderListMultiAdapter from the OrdersView callbacks. A
 * refresh, whether from a pull, from the page becoming visible or from a new filter, clears the
 * adapter and asks for the first page. Load-more, and a first page that comes back empty, call
 * loadMoreOrders, whose results arrive through appendOrders or appendPointOrders. A skeleton
 * placeholder covers loadStatusView between showLoading and hideLoading. A gesture detector on the
 * list also slides the host activity's floating image aside and back, using scrollTimer,
 * isScrolling and animationIdle, which all the animation callbacks share.
 */
package com.alvetec.shoppingguide.page.order;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.pro.LogUtils;
import com.alvetec.shoppingguide.page.order.adapter.OrderListMultiAdapter;
import com.alvetec.shoppingguide.util.CountdownTimer;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.OrderCategoryBean;
import com.dtk.lib_base.entity.OrderList;
import com.dtk.lib_base.entity.OrderListPoint;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.umzid.pro.AllOrderListPresenter;
import com.umeng.umzid.pro.OrderListItem;
import com.umeng.umzid.pro.AllOrderListContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表子页面
 */

public class OrderListFragment extends BaseMvpLazyFragment<AllOrderListPresenter> implements com.aspsine.swipetoloadlayout.OnRefreshListener, AllOrderListContract.OrdersView {

    /**
     * The three bound fields are filled by OrderListFragment$$ViewBinder from the fragment's
     * layout.
     */
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;

    /**
     * Read from the arguments in initView, with -1 when absent, and passed to every presenter
     * call.
     */
    private int pageId;
    private String pageName;
    /**
     * 页面索引
     */
    private int pageIndex;
    /**
     * Chooses the skeleton layout in showLoading, is passed to the adapter, and is set as the
     * selected flag on every list item.
     */
    private boolean pageFrom;


    /**
     * Replaced on each showLoading call; while it is null, hideLoading does nothing at all.
     */
    private SkeletonScreen skeletonScreen;
    private OrderListMultiAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * These stay null until setFilter runs, so loads started from initView or onVisible before
     * then pass null filters.
     */
    private String filterKey;
    private String filterValue;
    private String filterExtra;
    private ArrayList<OrderCategoryBean> categories;

    /**
     * Creates an OrderListFragment with its page arguments.
     */
    public static OrderListFragment newInstance(int pageId, String pageName, int pageIndex, boolean pageFrom) {
        // The keys written here must match the ones initView reads back; page_index falls back to
        // 1 there if missing.
        Bundle bundle = new Bundle();
        bundle.putInt("page_id", pageId);
        bundle.putString("page_name", pageName);
        bundle.putInt("page_index", pageIndex);
        bundle.putBoolean("page_from", pageFrom);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The filter fields must be assigned before onRefresh runs, because onRefresh reads them to
     * build its request. The adapter is null until initView has run setupRecycler, so the
     * categories are forwarded only after that point.
     */
    public void setFilter(String key, String value, String state, ArrayList<OrderCategoryBean> categories) {
        this.filterKey = key;
        this.filterValue = value;
        this.filterExtra = state;
        this.categories = categories;
        if (adapter != null) {
            adapter.setCategories(categories);
        }

        LogUtils.debug("============================" + key + "  " + value + "  " + state);
        onRefresh();
    }

    /**
     * Set in initView by casting the host, so hosting the fragment anywhere other than
     * OrderListActivity throws ClassCastException; the slide animations read its imgOrderListQs.
     */
    private OrderListActivity activity;

    @Override
    protected void onVisible() {
        // Each time the base class reports the page as visible, the list is cleared and the first
        // page is reloaded.
        super.onVisible();

        LogUtils.debug("============================");

        onRefresh();
    }

    protected AllOrderListPresenter createPresenter() {
        return new AllOrderListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    /**
     * Empty, so the initView call after isPrepared is set has no effect; the loads are started
     * directly in initView and onVisible.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView(View view) {
        activity = (OrderListActivity) getActivity();
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        // Defaults here: page_id -1, page_index 1, and page_from false when absent.
        pageIndex = getArguments().getInt("page_index", 1);
        pageFrom = getArguments().getBoolean("page_from");

        swipeToLoadLayout.setOnRefreshListener(this);

        // Retry repeats the initial request, with false for the flag that onRefresh sets to true.
        loadStatusView.setRetryClickListener(retryView -> {
            if (getActivity() != null) {
                getPresenter().loadOrders(getActivity().getApplicationContext(), false, pageId, filterKey, filterValue, filterExtra);
            }
        });

        // The adapter must exist before the first load, because showOrders and appendOrders use it
        // without a null check.
        setupRecycler();
        setupGestureDetector();

        getPresenter().loadOrders(getActivity().getApplicationContext(), false, pageId, filterKey, filterValue, filterExtra);
        isPrepared = true;
        lazyLoad();
    }

    private void setupRecycler() {
        // vertical, not reversed
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), 1, false);
        // The layout manager is kept in a field but is not read again in the code shown.
        recyclerGoodsList.setLayoutManager(layoutManager);

        // The adapter starts with no data; the first page arrives through showOrders.
        adapter = new OrderListMultiAdapter(null, pageFrom);
        recyclerGoodsList.setAdapter(adapter);

        // Each load-more request reuses the current pageId and filter fields, so a later setFilter
        // changes what the following pages fetch.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadMoreOrders(getActivity().getApplicationContext(), pageId, filterKey, filterValue, filterExtra), recyclerGoodsList);

        // Only the tv_order_copy child is handled; clicks on other child ids fall through the
        // switch with no effect.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_order_copy:
                    // The clicked item is cast to OrderListItem, so every entry in the adapter has to be an
                    // OrderListItem.
                    copyOrderNo((OrderListItem) OrderListFragment.this.adapter.getItem(position));
                    break;
            }
        });

        // Both overrides only call super; the floating-image behaviour is driven by the gesture
        // detector instead.
        recyclerGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Picks the number by item type: TYPE_ORDER reads order.getOrderNo() and TYPE_POINT reads
     * point.getTOrderNo(). Any other type, or a null payload, leaves orderNo empty.
     */
    private void copyOrderNo(OrderListItem orderItem) {
        String orderNo = "";
        if (orderItem.getItemType() == OrderListItem.TYPE_ORDER) {
            OrderList order = orderItem.getOrder();
            if (order != null) {
                orderNo = order.getOrderNo();
            }
        } else if (orderItem.getItemType() == OrderListItem.TYPE_POINT) {
            OrderListPoint point = orderItem.getPoint();
            if (point != null) {
                orderNo = point.getTOrderNo();
            }
        }
        // With an empty number, nothing is copied and no toast is shown.
        if (!TextUtils.isEmpty(orderNo)) {
            ClipboardUtil.copyToClipboard(orderNo);
            ToastUtil.show("复制成功");
        }

    }

    /**
     * A non-empty first page replaces the adapter data. An empty page does not show the empty
     * view; it falls through to the presenter's next-page call, whose results arrive through appendOrders or
     * appendPointOrders.
     */
    @Override
    public void showOrders(List<OrderList> list) {
        // The list is assumed non-null; size() is called on it directly.
        if (list.size() > 0) {

            List<OrderListItem> datas = new ArrayList<>();
            OrderListItem item = new OrderListItem();
            for (OrderList data : list) {
                item = new OrderListItem();
                // Every item takes pageFrom as its selected flag, the same as in the two append
                // methods.
                item.setSelected(pageFrom);
                item.setOrder(data);
                item.setItemType(OrderListItem.TYPE_ORDER);

                datas.add(item);
            }

            // setNewData replaces whatever the adapter held, and loadMoreComplete lets the next
            // load-more fire.
            adapter.setNewData(datas);
            adapter.loadMoreComplete();

        } else {
            presenter.loadMoreOrders(getActivity().getApplicationContext(), pageId, filterKey, filterValue, filterExtra);
        }
    }

    @Override
    public void appendOrders(List<OrderList> list) {
        // Unlike appendPointOrders, an empty list here still reaches addData and loadMoreComplete,
        // so load-more is not ended. That end comes only through showNoMoreData or
        // hideLoadingMore.
        List<OrderListItem> datas = new ArrayList<>();
        OrderListItem item = new OrderListItem();
        for (OrderList data : list) {
            item = new OrderListItem();
            item.setSelected(pageFrom);
            item.setOrder(data);
            item.setItemType(OrderListItem.TYPE_ORDER);

            datas.add(item);
        }

        adapter.addData(datas);
        adapter.loadMoreComplete();
    }

    @Override
    public void appendPointOrders(List<OrderListPoint> list) {
        // Example: after onRefresh clears the adapter, an empty first page makes showOrders call
        // loadMoreOrders. If that returns an empty list here, showNoMoreData ends load-more, and
        // because the adapter still holds 0 entries, showNoData shows the empty view.
        if (list.size() > 0) {

            List<OrderListItem> datas = new ArrayList<>();
            OrderListItem item = new OrderListItem();
            for (OrderListPoint data : list) {
                item = new OrderListItem();
                item.setSelected(pageFrom);
                item.setPoint(data);
                item.setItemType(OrderListItem.TYPE_POINT);

                datas.add(item);
            }

            adapter.addData(datas);
            adapter.loadMoreComplete();

        } else {
            showNoMoreData();
        }

        if (adapter.getData().size() == 0) {
            showNoData();
        }
    }

    @Override
    public void showLoading(String type) {

        // The content view is shown first so the skeleton is laid over it rather than over a
        // loading, error or empty state.
        loadStatusView.showContent();

        // pageFrom true uses view_layout_skeleton_proxy_order, false uses
        // view_layout_skeleton_proxy_order1; shimmer is off in both.
        if (pageFrom) {
            skeletonScreen = Skeleton.bind(loadStatusView)
                    .load(R.layout.view_layout_skeleton_proxy_order)
                    .shimmer(false)
                    .show();
        } else {
            skeletonScreen = Skeleton.bind(loadStatusView)
                    .load(R.layout.view_layout_skeleton_proxy_order1)
                    .shimmer(false)
                    .show();
        }
    }

    @Override
    public void hideLoading() {
        // If showLoading never ran, the pull-to-refresh spinner and the load-more state are not
        // reset by this method either.
        if (skeletonScreen != null) {

            loadStatusView.showContent();

            skeletonScreen.hide();

            // Stops the pull-to-refresh indicator that onRefresh's load may have started.
            swipeToLoadLayout.setRefreshing(false);

            finishLoadMore();
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        // The skeleton is hidden before the error view is shown; the retry listener set in
        // initView then reloads the first page.
        hideLoading();

        loadStatusView.showError();
    }

    /**
     * Messages the presenter sends here are dropped without being shown.
     */
    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showNoData() {
        // hideLoading runs first so the skeleton does not stay over the empty view.
        hideLoading();

        loadStatusView.showEmpty();
    }

    @Override
    public void finishLoadMore() {
        // The null checks in these three methods cover calls that arrive before setupRecycler has
        // created the adapter.
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showNoMoreData() {
        if (adapter != null) {
            // showNoMoreData and hideLoadingMore behave the same: both call loadMoreEnd("").
            adapter.loadMoreEnd("");
        }
    }

    @Override
    public void hideLoadingMore() {
        if (adapter != null) {
            adapter.loadMoreEnd("");
        }
    }

    @Override
    public void onRefresh() { //下拉刷新
        LogUtils.debug("====================onRefresh========" + filterKey + "  " + filterValue + "  " + filterExtra);

        // Clearing the data and re-enabling load-more undoes any earlier loadMoreEnd, so paging
        // starts over for the new request.
        if (adapter != null) {
            adapter.setNewData(null);
            adapter.setEnableLoadMore(true);
        }

        // Passes true for the flag, where initView and the retry listener pass false.
        getPresenter().loadOrders(getActivity().getApplicationContext(),
                true, pageId, filterKey, filterValue, filterExtra);
    }

    /**
     * Set in setupGestureDetector from the system's scaled touch slop, in pixels.
     */
    private int touchSlop;

    private void onScrolled(int dx, int dy) {
    }

    /**
     * A single timer shared by every scroll and animation callback; each start is preceded by
     * cancel, so at most one delayed action is pending.
     */
    private CountdownTimer scrollTimer = new CountdownTimer();
    /**
     * Set true in onScrollStart and read by the animation end callbacks to choose whether another
     * timed step is scheduled.
     */
    private boolean isScrolling = false;
    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    /**
     * Gate for both slide methods: each runs only while this is true and sets it false. An
     * animation end, or a new scroll start, sets it back to true.
     */
    private boolean animationIdle = false;

    private void setupGestureDetector() {
        touchSlop = ViewConfiguration.get(getActivity()).getScaledTouchSlop();

        GestureDetector mGestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {


            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the movement since the previous move event. With touchSlop 24, a
                // step of 30 px starts the hide sequence and a step of 10 px is ignored.
                if (Math.abs(distanceY) > touchSlop) {
                    onScrollStart();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Any fling starts the sequence, whatever its distance.
                onScrollStart();
                return true;
            }

        });
        // The listener returns false, so the RecyclerView still handles every touch itself; the
        // detector only observes the events.
        recyclerGoodsList.setOnTouchListener((v, event) -> {
            mGestureDetector.onTouchEvent(event);
            return false;
        });
    }

    // slides the floating image aside one second after the list is scrolled
    private void onScrollStart() {

        // Reopening the gate here lets a new scroll start slide-out even after an earlier
        // animation left it closed.
        isScrolling = true;
        animationIdle = true;

        // Cancel and restart means repeated scroll events keep replacing the pending action. The
        // first tick runs slideOutImage and then cancels, so the timer acts as a one-shot delay.
        scrollTimer.cancel();
        scrollTimer.start(1000L, new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(long millis) {
                slideOutImage();
                scrollTimer.cancel();
            }

            @Override
            public void onFinish(long millis) {

            }
        });
    }

    private void slideOutImage() {

        if (activity.imgOrderListQs == null) {
            return;
        }

        // Returns while an animation holds the gate, so repeated ticks cannot stack slide-outs.
        if (!animationIdle) {
            return;
        }
        animationIdle = false;

        // The right margin is cleared before the image slides out, and slideInImage puts it back.
        setImageMargin(false);

        // Integer division happens before the multiply: width 90 gives 90/3*2 = 60 px to the
        // right, and width 100 gives 33*2 = 66 px. At the same time, the image fades to half
        // opacity.
        PropertyValuesHolder sliderOutX = PropertyValuesHolder.ofFloat("translationX", activity.imgOrderListQs.getWidth() / 3 * 2);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.5f);

        // A running hide animation is cancelled and stripped of its listeners, so its end callback
        // cannot reschedule the timer.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
            hideAnimator.removeAllListeners();
        }

        hideAnimator = ObjectAnimator.ofPropertyValuesHolder(activity.imgOrderListQs, sliderOutX, alpha);
        hideAnimator.setDuration(500);

        if (hideAnimator.getListeners() == null || hideAnimator.getListeners().isEmpty()) {
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // On end the listeners are dropped and the gate reopens. While isScrolling is
                    // true, slideInImage is scheduled through the same one-shot timer pattern.
                    hideAnimator.removeAllListeners();

                    animationIdle = true;

                    if (isScrolling) {
                        scrollTimer.cancel();
                        scrollTimer.start(1000L, new CountdownTimer.CountdownListener() {
                            @Override
                            public void onTick(long millis) {
                                slideInImage();
                                scrollTimer.cancel();
                            }

                            @Override
                            public void onFinish(long millis) {

                            }
                        });
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        hideAnimator.start();
    }

    private void slideInImage() {

        // Unlike slideOutImage, this also returns when activity is null or the image is not
        // currently shown on screen.
        if (activity == null || activity.imgOrderListQs == null || !activity.imgOrderListQs.isShown()) {
            return;
        }
        if (!animationIdle) {
            return;
        }
        animationIdle = false;

        // Puts back the 10 dp right margin that slideOutImage cleared.
        setImageMargin(true);

        // Returns the image to its resting position at full opacity over 500 ms.
        PropertyValuesHolder sliderOutX = PropertyValuesHolder.ofFloat("translationX", 0.0f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f);

        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
            showAnimator.removeAllListeners();
        }

        showAnimator = ObjectAnimator.ofPropertyValuesHolder(activity.imgOrderListQs, sliderOutX, alpha);
        showAnimator.setDuration(500);
        if (showAnimator.getListeners() == null || showAnimator.getListeners().isEmpty()) {
            showAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animationIdle = true;
                    showAnimator.removeAllListeners();

                    // Only when isScrolling is false does the end callback schedule another
                    // slideInImage through the timer.
                    if (!isScrolling) {
                        scrollTimer.cancel();
                        scrollTimer.start(1000L, new CountdownTimer.CountdownListener() {
                            @Override
                            public void onTick(long millis) {
                                slideInImage();
                                scrollTimer.cancel();
                            }

                            @Override
                            public void onFinish(long millis) {

                            }
                        });
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        showAnimator.start();
    }

    private void setImageMargin(boolean setMargin) {

        // Returns when the host's image is missing or not shown, leaving its layout params
        // untouched.
        if (activity != null && (activity.imgOrderListQs == null || !activity.imgOrderListQs.isShown())) {
            return;
        }

        ViewGroup.LayoutParams lp = activity.imgOrderListQs.getLayoutParams();

        if (lp == null) {
            // Missing params are replaced with WRAP_CONTENT in both directions before margins are
            // applied.
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        ViewGroup.MarginLayoutParams marginLayoutParams;

        // true sets the right margin to 10 dp, converted to pixels by ScreenUtil.dpToPx, and false
        // sets it to 0. Params without margins are wrapped in new MarginLayoutParams, which copy
        // the width and height, and only the right margin is set.
        if (setMargin) {
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = ( ViewGroup.MarginLayoutParams ) lp;
                marginLayoutParams.rightMargin = ScreenUtil.dpToPx(10.0);
            } else {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(lp);
                marginLayoutParams.setMargins(0, 0, ScreenUtil.dpToPx(10.0), 0);
            }
        } else {
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = ( ViewGroup.MarginLayoutParams ) lp;
                marginLayoutParams.rightMargin = 0;
            } else {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(lp);
                marginLayoutParams.setMargins(0, 0, 0, 0);
            }
        }

        // Setting the params again is what applies the changed margin to the view, even when the
        // existing object was edited in place.
        activity.imgOrderListQs.setLayoutParams(marginLayoutParams);
    }
}
