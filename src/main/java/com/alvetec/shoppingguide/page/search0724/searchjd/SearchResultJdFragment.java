/*
 * Shows a paged goods search result list inside a parent SearchResultFragment, requesting pages
 * through JdSearchPresenterImpl and receiving them through the view contract: showJdResultsPage
 * replaces the list with a first page, and showJdResults appends a later page. The sort type and
 * filter map are shared state that the filter bar listeners change, and each change sends a fresh
 * request. Scrolling to the last item asks the presenter for the next page, gated by the adapter
 * footer state. Loading is lazy: initView must set isPrepared before lazyLoad will query, and an
 * EventBus visibility event for this tab sets isVisibleToUser. Layout-change events rebuild the
 * layout manager and decoration, and scroll events drive float buttons owned by the parent
 * fragment.
 */
package com.alvetec.shoppingguide.page.search0724.searchjd;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.search0724.SearchActivity;
import com.alvetec.shoppingguide.page.search0724.SearchResultFragment;
import com.alvetec.shoppingguide.page.search0724.adapter.SearchResultListAdapterJd;
import com.alvetec.shoppingguide.page.search0724.util.MapUtils;
import com.alvetec.shoppingguide.page.search0724.util.SearchListSpaceItemDecorationJd;
import com.alvetec.shoppingguide.page.search0724.util.SearchOrderFilterBarView;
import com.dtk.lib_base.entity.SearchResultGoodsBean;
import com.dtk.lib_base.entity.eventbus.SearchResultFatherVisibleChangePoster;
import com.dtk.lib_base.entity.eventbus.SearchResultFgVisibleChangePoster;
import com.dtk.lib_base.entity.eventbus.SearchResultLayoutChangePoster;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.JdSearchPresenterImpl;
import com.umeng.pro.KeyboardUtil;
import com.umeng.pro.LogUtils;
import com.umeng.pro.SearchPageState;
import com.umeng.pro.SearchResultContract;
import com.umeng.pro.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultJdFragment extends BaseMvpLazyFragment implements SearchResultContract.JdSearchView {

    /**
     * Chooses the span lookup, the item decoration and the skeleton layout; resetLayoutManager
     * overwrites it from the parent's toggle button when that button exists.
     */
    private boolean isGridMode = false;
    /**
     * Sent with every request; the filter bar's order listener replaces it, and resetDefaultData
     * puts it back to "average".
     */
    private String sortType = "average";
    /**
     * Filter key/value pairs ("isCoupon", "owner") sent with every request; a reset replaces it
     * with a new empty map instead of clearing it.
     */
    private Map<String, String> filterParams = new HashMap<>();

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.search_order_by)
    SearchOrderFilterBarView orderByFilterView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerViewResult;

    private SearchResultListAdapterJd adapter;
    private GridLayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * Parent fragment that owns the float buttons, the help layout and the grid toggle; most
     * callers check it for null before use.
     */
    private SearchResultFragment searchResultFragment;

    private String eventRoute;//跳转路径
    /**
     * Updated on every scroll and on idle, so onVisible can restore the float button state for the
     * current position.
     */
    private int lastVisiblePosition;

    private boolean isFirstLoad = true;// 是否首次加载数据
    /**
     * While true, the next lazyLoad queries even if the list already has items; lazyLoad clears it
     * and resetDefaultData sets it again.
     */
    private boolean isDoSearch = true;// 是否需要执行一次查询

    /**
     * Total result count from the first page; the float buttons compare against it, and their
     * threshold is 10.
     */
    private int totalNum;//搜索结果总数

    private SkeletonScreen skeletonScreen;

    public static SearchResultJdFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultJdFragment fragment = new SearchResultJdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every presenter call in this class casts getPresenter() to this type, so this method must
     * return it.
     */
    protected JdSearchPresenterImpl createPresenter() {
        return new JdSearchPresenterImpl();
    }

    @Override
    protected void initView(View view) {
        // The parent must be a SearchResultFragment, or this cast throws; resetLayoutManager reads
        // its toggle button, so this assignment has to run before initRecyclerView.
        searchResultFragment = (SearchResultFragment) getParentFragment();
        // The check keeps a second initView on the same instance from registering twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        swipeToLoadLayout.setRefreshEnabled(false);
        // Retry from the error view simply re-runs the current search with the existing sort and
        // filters.
        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        //init
        initRecyclerView();
        // Each filter bar listener updates shared query state first and then reloads, so the new
        // request already carries the change.
        orderByFilterView.setOrderChangeListener(new SearchOrderFilterBarView.OrderChangeListener() {
            @Override
            public void onOrderChanged(String orderType) {
                //change sort
                sortType = orderType;
                //reload data
                loadData();
            }
        });

        // The coupon flag goes into filterParams as "1" or "0" under "isCoupon".
        orderByFilterView.setCouponFilterListener(new SearchOrderFilterBarView.CouponFilterListener() {
            @Override
            public void onCouponFilterChanged(boolean isCouponFilterEnable) {
                //add a filter
                MapUtils.putIfNotEmpty(filterParams, "isCoupon", isCouponFilterEnable ? "1" : "0");
                //reload data
                loadData();
            }
        });

        // Same pattern as the coupon filter: "owner" becomes "g" when the switch is on and "p"
        // when it is off.
        orderByFilterView.setJdSaleFilterListener(new SearchOrderFilterBarView.JdSaleFilterListener() {
            @Override
            public void onJdSaleFilterChanged(boolean isJdSaleOnly) {
                //add a filter
                MapUtils.putIfNotEmpty(filterParams, "owner", isJdSaleOnly ? "g" : "p");
                //reload data
                loadData();
            }
        });

        // Hides the "price" control and shows the two filter switches whose listeners were
        // registered above.
        orderByFilterView.setFilterVisible("price", false);
        orderByFilterView.setFilterVisible("filter_jd_sale", true);
        orderByFilterView.setFilterVisible("filter_coupon", true);

        // Runs only on the first initView; it needs adapter and orderByFilterView, which is why it
        // comes after initRecyclerView.
        if (isFirstLoad) {
            resetDefaultData();
            isFirstLoad = false;
        }

        // Setting isPrepared before lazyLoad lets the first load go through as soon as the tab is
        // also visible.
        isPrepared = true;
        lazyLoad();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerViewResult.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        recyclerViewResult.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // The adapter starts with an empty list; data arrives later through showJdResultsPage and
        // showJdResults.
        adapter = new SearchResultListAdapterJd(getActivity(), new ArrayList<SearchPageState>(), this.isGridMode);

        // Replaces the manager set just above with one whose span lookup and decoration match the
        // parent's current grid toggle.
        resetLayoutManager();

        adapter.setOnItemClickListener(new SearchResultListAdapterJd.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //open detail page
                SearchResultGoodsBean resultGoodsBean = adapter.getItem(position).getGoods();
                if (resultGoodsBean != null) {
                    // Items at positions 0 through 12 inclusive (13 items) get search type 1
                    // before opening; openGoodsDetail passes that value on to the detail page.
                    if (position >= 0 && position <= 12) {
                        resultGoodsBean.setSearchType(1);
                    }
                    openGoodsDetail(resultGoodsBean);
                }
            }
        });
        recyclerViewResult.setAdapter(adapter);
        recyclerViewResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //update float buttons
                updateLayoutVisibility(newState);

                // Load-more is checked only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    //check if only one item
                    if (layoutManager.getItemCount() == 1) {
                        // A list with one item is treated as having nothing more to load: footer
                        // state 17 is set and the bottom check is skipped.
                        adapter.setFooterState(17);
                        return;
                    }
                    //check if bottom line
                    if (layoutManager.getItemCount() == lastVisiblePosition + 1) {
                        // Footer 0 is set before the request, and both 0 and 17 are excluded here,
                        // so no second request starts while one is pending or after showJdResults
                        // found no more data. Example: 21 items, last visible 20, footer 3, so the
                        // footer becomes 0 and loadJd runs; showJdResults later sets 3 or 17.
                        if (adapter.getFooterState() != 0 && adapter.getFooterState() != 17) {
                            adapter.setFooterState(0);
                            //load more
                            ((JdSearchPresenterImpl) getPresenter()).loadJd(getActivity().getApplicationContext());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll frame, so the float counter follows the last visible item
                // as it changes.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                setFloatBtnVisible(lastVisiblePosition);
            }
        });
    }

    /**
     * 根据滚动状态切换悬浮按钮的显示
     */
    public void updateLayoutVisibility(int newState) {
        // Uses the total from the first page (totalNum) to choose which parent float layout to
        // show.
        if (searchResultFragment != null) {
            toggleLayoutVisibility(newState, totalNum, searchResultFragment.getLinearFloatBtnNum(), searchResultFragment.getLinearFloatBtnToTop());
        }
    }

    /**
     * 根据滚动状态和结果总数切换悬浮按钮
     */
    private void toggleLayoutVisibility(int state, int numTotal, LinearLayout linearFloatBtnNum, LinearLayout linearFloatBtnToTop) {
        if (linearFloatBtnNum != null && linearFloatBtnToTop != null) {
            // When scrolling stops, the to-top button replaces the counter whatever the total is.
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                linearFloatBtnToTop.setVisibility(View.VISIBLE);
                linearFloatBtnNum.setVisibility(View.GONE);
            } else {
                // During scrolling the counter appears only for more than 10 results; for example
                // totalNum 40 shows the counter, and totalNum 8 keeps the to-top button.
                if (numTotal > 10) {
                    linearFloatBtnNum.setVisibility(View.VISIBLE);
                    linearFloatBtnToTop.setVisibility(View.GONE);
                } else {
                    linearFloatBtnToTop.setVisibility(View.VISIBLE);
                    linearFloatBtnNum.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * The current position and totalNum are sent as the counter text, with a fixed visibility
     * threshold of 10.
     */
    public void setFloatBtnVisible(int numCurrent) {
        LogUtils.debug("setFloatBtnVisible--lastItem--totalNum-jd->" + numCurrent + "&&" + totalNum);
        if (searchResultFragment != null) {
            updateFloatButton(numCurrent, "" + totalNum, 10, searchResultFragment.getRelativeFloatBtn(),
                    searchResultFragment.getTvFloatBtnNumCurrent(), searchResultFragment.getTvFloatBtnNumTotal(),
                    searchResultFragment.getLinearFloatBtnToTop(), recyclerViewResult);
        }
    }

    private void updateFloatButton(int numCurrent, String numTotal, int threshold, RelativeLayout relativeFloatBtn, TextView tvFloatBtnNumCurrent
            , TextView tvFloatBtnNumTotal, LinearLayout linearFloatBtnToTop, RecyclerView recyclerView) {
        if (relativeFloatBtn != null && tvFloatBtnNumCurrent != null && tvFloatBtnNumTotal != null && linearFloatBtnToTop != null && recyclerView != null) {
            // Caps the shown number at the total; for example numCurrent 25 with numTotal "18"
            // shows 18 of 18, and the button is visible because 25 > 10.
            int numShown = numCurrent;
            if (numTotal != null) {
                // parseInt throws if numTotal is not a decimal integer; here it is always built
                // from the int totalNum.
                numShown = Math.min(numCurrent, Integer.parseInt(numTotal));
            }
            if (numCurrent > threshold) {
                relativeFloatBtn.setVisibility(View.VISIBLE);
                tvFloatBtnNumTotal.setText(numTotal);
                tvFloatBtnNumCurrent.setText("" + numShown);
                // The click listener is set again each time the threshold is passed; stopScroll
                // comes first so a running fling cannot carry the list away from position 0.
                linearFloatBtnToTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        recyclerView.stopScroll();
                        recyclerView.scrollToPosition(0);
                    }
                });
            } else {
                relativeFloatBtn.setVisibility(View.GONE);
            }
        }
    }

    private void openGoodsDetail(SearchResultGoodsBean shoppingGuideResultBean) {
        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
        //params
        intentGoodsDetailBean.setId("" + shoppingGuideResultBean.getId());
        // Both the id and the second goods id come from the same getId() value, converted to
        // strings.
        intentGoodsDetailBean.setTbGoodsId("" + shoppingGuideResultBean.getId());
        intentGoodsDetailBean.setGoodsDetailType(1);
        intentGoodsDetailBean.setSearchType(shoppingGuideResultBean.getSearchType());
        intentGoodsDetailBean.setEventRoute(eventRoute);
        //open
        IntentDetailUtils.openGoodsDetail(getActivity(), intentGoodsDetailBean);
    }


    /**
     * Rebuilds the layout manager and decoration for the current mode, then restores the first
     * fully visible item so switching modes keeps the user's place.
     */
    private void resetLayoutManager() {
        if (adapter != null) {
            int firstVisiblePosition = 0;
            if (recyclerViewResult.getLayoutManager() != null) {
                firstVisiblePosition = ((GridLayoutManager) recyclerViewResult.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            }
            // The parent's toggle button wins over isGridMode when it exists, including the value
            // just set by the layout-change event.
            if (searchResultFragment.getToggleButton() != null) {
                this.isGridMode = searchResultFragment.getToggleButton().isChecked();
            }
            recyclerViewResult.setHasFixedSize(true);
            layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
            layoutManager.setSmoothScrollbarEnabled(true);
            //清除itemDecoration
            if (itemDecoration != null) {
                // The old decoration is removed before a new one is made, so decorations never
                // build up across mode switches.
                recyclerViewResult.removeItemDecoration(itemDecoration);
            }
            if (isGridMode) {
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // In grid mode, items whose view type is 1004 take one of two columns (two
                        // per row), and every other type fills the whole row.
                        return (adapter.getItemViewType(position) != 1004) ? 2 : 1;
                    }
                });
                // The grid decoration is built with 2 and 7 and the list decoration with 1 and 0,
                // matching the two span layouts.
                itemDecoration = new SearchListSpaceItemDecorationJd(getActivity().getApplicationContext(), 2, 7);
            } else {
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return (adapter.getItemViewType(position) != 1004) ? 2 : 2;
                    }
                });
                itemDecoration = new SearchListSpaceItemDecorationJd(getActivity().getApplicationContext(), 1, 0);
            }
            //添加itemDecoration
            recyclerViewResult.removeItemDecoration(itemDecoration);
            recyclerViewResult.addItemDecoration(itemDecoration);
            recyclerViewResult.setLayoutManager(layoutManager);
            // The adapter is set again together with the new manager, so items are laid out again
            // with the new spans.
            recyclerViewResult.setAdapter(adapter);
            adapter.setGridMode(isGridMode);
            // Scrolls back to the position recorded before the rebuild.
            recyclerViewResult.scrollToPosition(firstVisiblePosition);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug("searchResultGoodsListAdapter--onResume--getItemCount--jd->" + adapter.getItemCount());
        LogUtils.debug("searchResultGoodsListAdapter--onResume---isDoSearch--jd->" + isDoSearch);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each time the tab becomes visible, the parent's help layout is hidden and the float button
     * is set again from the last recorded position.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (searchResultFragment != null) {
            searchResultFragment.getLinearHelpTao().setVisibility(View.GONE);
        }
        setFloatBtnVisible(lastVisiblePosition);
        LogUtils.debug("searchResultGoodsListAdapter--onVisible--getItemCount--jd->" + adapter.getItemCount());
        LogUtils.debug("searchResultGoodsListAdapter--onVisible---isDoSearch--jd->" + isDoSearch);
    }

    @Override
    protected void lazyLoad() {
        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad--isVisibleToUser--jd->" + isVisibleToUser);
        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad---isPrepared--jd->" + isPrepared);
        // Both flags are needed: isPrepared is set at the end of initView, and isVisibleToUser is
        // set by the base class or by the tab visibility event.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }

        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad--getItemCount--jd->" + adapter.getItemCount());
        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad---isDoSearch--jd->" + isDoSearch);
        // Queries when the adapter holds at most two items (for example 0, 1 or 2) or when a
        // search is pending; otherwise the existing list is kept.
        if (adapter.getItemCount() <= 2 || isDoSearch) {
            loadData();
        }
        // Cleared after every check that passes the guard, so later visibility changes reload only
        // while the list stays nearly empty.
        isDoSearch = false;//execute once only
    }

    /**
     * load data
     */
    @Deprecated
    private void loadData() {
        //获取参数
        if (searchResultFragment != null && searchResultFragment.getSelectedBean() != null) {
            ((JdSearchPresenterImpl) getPresenter()).requestJdSearch(getActivity().getApplicationContext(), 0,
                    searchResultFragment.getSelectedBean(), filterParams, sortType);
        }
    }

    /**
     * 重置实时参数为默认值
     */
    private boolean resetDefaultData() {
        // Errors are logged and swallowed, and the method always returns true.
        try {
            isDoSearch = true;//initial search to reload data
            // Empties the list and marks a search as pending, so the next lazyLoad queries again.
            adapter.setData(new ArrayList<SearchPageState>());
            //归一化各参数
            this.sortType = "average";

            filterParams = new HashMap<>();
            // Resets the filter bar controls so they match the cleared sort and filter state.
            orderByFilterView.resetFilters();
        } catch (Exception e) {
            LogUtils.error("setDefaultData-jd->" + Log.getStackTraceString(e));
        }
        return true;
    }

    /**
     * Delivered on the main thread because it rebuilds RecyclerView state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultLayoutChangePoster resultLayoutChangePoster) {
        // resetLayoutManager may still override this from the parent's toggle button.
        isGridMode = resultLayoutChangePoster.isGid();
        resetLayoutManager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFgVisibleChangePoster resultFgVisibleChangePoster) {
        // Only an event carrying this fixed tab tag marks the fragment visible and tries a lazy
        // load; events for other tabs are ignored.
        if ("\u4eac\u4e1c".equals(resultFgVisibleChangePoster.getCurrentFgTag())) {
            isVisibleToUser = true;
            lazyLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFatherVisibleChangePoster fatherPostar) {
        //当父Activity 处于不可见状态下, 清空 adapter 数据数组, 重置相关状态数据
        if (!fatherPostar.isVisible()) {
            //如果是来自相同的事件,销毁数据源
            SearchActivity activity = (SearchActivity) getActivity();
            // Resets only when the event id equals the activity's pageTimestamp, so events from
            // another page instance leave this list alone.
            if (fatherPostar.getEventId() == activity.pageTimestamp) {
                resetDefaultData();
            }
        }
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is forwarded; becoming shown again is not handled here.
        if (hidden) {
            onInvisible();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initView; unregistering before super.onDestroy stops events
        // from reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_result_tb;
    }

    /**
     * ####################  实现ContractView ###############################
     */
    @Override
    public void showJdResultsPage(List<SearchPageState> data, int total) {
        // A first page replaces the list and scrolls to the top, and its total drives the float
        // buttons; the loading skeleton is hidden first.
        KeyboardUtil.toggleSoftInput(recyclerViewResult, 0);
        hideLoading();
        //reset recyclerView and floatBtn
        recyclerViewResult.scrollToPosition(0);
        totalNum = total;
        // A null or empty first page sets footer 16 and shows the empty view instead of touching
        // the list data.
        if (data != null && !data.isEmpty()) {
            adapter.setData(data);
            adapter.setFooterState(3);
        } else {
            adapter.setFooterState(16);
            //show noSearchResult list
            showEmptyView();
        }
    }

    @Override
    public void showJdResults(List<SearchPageState> data) {
        // Appends a later page and sets footer 3, which lets the scroll listener request another
        // page; an empty page sets 17, which stops further requests.
        if (data != null && !data.isEmpty()) {
            adapter.addData(data);
            adapter.setFooterState(3);
        } else {
            //no more data
            adapter.setFooterState(17);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showLoading(String msg) {
        // Any earlier skeleton is hidden before the reference is replaced, so two skeletons never
        // remain attached at once.
        hideLoading();
        // The skeleton layout is chosen to match the current grid or list mode.
        if (isGridMode) {
            skeletonScreen = Skeleton.bind(loadStatusView).load(R.layout.view_layout_skeleton_search_gird).shimmer(false).show();
        } else {
            skeletonScreen = Skeleton.bind(loadStatusView).load(R.layout.view_layout_skeleton_search_linear).shimmer(false).show();
        }

    }

    @Override
    public void hideLoading() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // Hiding the skeleton alone is not enough; the status view is also switched back to
        // showing content.
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The skeleton is hidden first so it does not cover the error view, whose retry button
        // runs the search again.
        hideLoading();
        loadStatusView.showError();
    }

    public void showEmptyView() {
        loadStatusView.showEmpty();
    }

    @Override
    public void showEmpty() {
        // Guards against a call before initRecyclerView has created the adapter.
        if (adapter != null) {
            adapter.setFooterState(4);
        }
    }
}
