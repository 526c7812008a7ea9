/*
 * Shows one tab of search results as a RecyclerView whose grid or list layout follows the parent's
 * toggle, with an optional rank card added to a frame above it. initView wires the filters,
 * adapter callbacks and scroll paging, then marks the views prepared and calls lazyLoad, which
 * asks the SearchResultPresenter for data only after a tab-visible event has also arrived. The
 * presenter answers through showSearchResults for a fresh page and showResults for appended pages.
 * The fields pageNo, totalCount, searchParams and orderBy carry state between requests. EventBus
 * events switch the layout, reset state when the parent hides, and mark this tab visible; the
 * subscription lasts from initView to onDestroy.
 */
package com.alvetec.shoppingguide.page.search0724.searchtb;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.alvetec.shoppingguide.page.search0724.SearchActivity;
import com.alvetec.shoppingguide.page.search0724.SearchResultFragment;
import com.alvetec.shoppingguide.page.search0724.adapter.SearchCardSubRecAdapter;
import com.alvetec.shoppingguide.page.search0724.adapter.SearchResultListAdapterTb;
import com.alvetec.shoppingguide.page.search0724.util.MapUtils;
import com.alvetec.shoppingguide.page.search0724.util.SearchListSpaceItemDecoration;
import com.alvetec.shoppingguide.page.search0724.util.SearchOrderFilterBarView;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.SearchResultBrandBean;
import com.dtk.lib_base.entity.SearchResultCardBean;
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
import com.umeng.pro.AppConfigCache;
import com.umeng.pro.SearchPageState;
import com.umeng.pro.SearchResultContract;
import com.umeng.pro.SearchResultPresenter;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.KeyboardUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.SearchIntentUtils;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Result page for one tab of the search screen. It is loaded lazily: data is requested only when
 * the tab is both visible and its views are prepared. Results come back through the SearchResultContract.SearchResultView
 * callbacks.
 */
public class SearchResultTbFragment extends BaseMvpLazyFragment implements SearchResultContract.SearchResultView {

    /**
     * Set in initView from getParentFragment(); most view lookups and the selected search bean
     * come through it, and many paths skip their work when it is null.
     */
    private SearchResultFragment parentFragment;
    /**
     * Page number last reported by showSearchResults; the sort and coupon listeners reload only
     * when it equals 1 and otherwise just save the parameters.
     */
    private int pageNo;
    /**
     * Keyword captured from the parent in initView and passed along as the route for goods, brand
     * and rank-word navigation.
     */
    private String eventRoute;
    /**
     * Total result count from the last showSearchResults call, used for the float button count
     * text and its more-than-10 check.
     */
    private int totalCount;
    private int lastVisiblePosition;
    /**
     * Makes initView call resetData only on the first view creation of this instance.
     */
    private boolean isFirstLoad = true;
    /**
     * Forces the first lazyLoad to request data even if the adapter already has rows; cleared
     * after that load and by showSearchResults.
     */
    private boolean needSearch = true;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerViewResult;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.search_order_by)
    SearchOrderFilterBarView orderByFilterView;
    @Bind(R.id.frame_add_view1)
    FrameLayout frame_add_view1;

    /**
     * Replaced by updateLayoutManager on every layout switch, so the scroll listener always reads
     * the manager that is currently attached.
     */
    private GridLayoutManager gridLayoutManager;
    private SearchResultListAdapterTb adapter;
    private SearchResultCardBean rankCard;
    private View cardView;
    private SkeletonScreen skeletonScreen;
    /**
     * Sort value sent with each request; resetData restores it to "average".
     */
    private String orderBy = "average";//排序
    /**
     * Kept so the previous decoration can be removed before a new one is added on a layout switch,
     * which stops spacing from stacking up.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    private boolean isGridMode = false;//是否显示大图

    /**
     * Filter parameters sent with each request; resetData replaces the map, and the listeners read
     * the field each time, so they write into the new map.
     */
    private Map<String, String> searchParams = new HashMap<>();

    public static SearchResultTbFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultTbFragment fragment = new SearchResultTbFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_result_tb;
    }

    protected SearchResultPresenter createPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    protected void initView(View view) {
        // Expects to be nested inside a SearchResultFragment; the cast fails for any other parent
        // type.
        parentFragment = (SearchResultFragment) getParentFragment();
        if (parentFragment != null) {
            eventRoute = parentFragment.getKeyword();
        }
        // The check keeps a second initView on a recreated view from registering twice, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Pull-to-refresh is turned off; more pages come only from the scroll listener below.
        swipeToLoadLayout.setRefreshEnabled(false);

        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current sort and filters through the same path as the first
                // load.
                loadData();
            }
        });

        setupRecyclerView();

        // 排序
        orderByFilterView.setOrderChangeListener(new SearchOrderFilterBarView.OrderChangeListener() {
            @Override
            public void onOrderChanged(String orderValue) {
                // On page 1 the list is reloaded at once; on later pages the new sort is only
                // stored with the presenter for the next request.
                orderBy = orderValue;
                if (pageNo == 1) {
                    loadData();
                } else {
                    if (null != adapter) {
                        ((SearchResultPresenter) getPresenter()).saveSearchParams(getActivity().getApplicationContext(), searchParams, orderBy);
                    }
                }
            }
        });
        orderByFilterView.setCouponFilterListener(new SearchOrderFilterBarView.CouponFilterListener() {
            @Override
            public void onCouponFilterChanged(boolean isSelected) {
                // Coupon filter is stored as "1" or "0" in searchParams and then handled like the
                // sort change: reload on page 1, save otherwise.
                MapUtils.putIfNotEmpty(searchParams, "filter_coupon", isSelected ? "1" : "0");
                if (pageNo == 1) {
                    loadData();
                } else {
                    ((SearchResultPresenter) getPresenter())
                            .saveSearchParams(getActivity().getApplicationContext(), searchParams, orderBy);
                }
            }
        });

        // resetData runs before isPrepared is set, so the empty adapter and cleared filters are in
        // place before lazyLoad can request data.
        if (isFirstLoad) {
            resetData();
            isFirstLoad = false;
        }
        // Must be the last step; lazyLoad does nothing until this flag is set and the tab-visible
        // event has arrived.
        isPrepared = true;
        lazyLoad();
    }

    private void setupRecyclerView() {
        recyclerViewResult.setHasFixedSize(true);
        // This manager is replaced straight away by updateLayoutManager, which reads the parent's
        // toggle and installs the span rules and decoration.
        gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);

        recyclerViewResult.setLayoutManager(gridLayoutManager);

        gridLayoutManager.setSmoothScrollbarEnabled(true);

        adapter = new SearchResultListAdapterTb(getActivity(), new ArrayList<>(), isGridMode);

        // Needs the adapter created on the line above and a non-null parentFragment, since
        // updateLayoutManager calls parentFragment without a null check.
        updateLayoutManager();

        adapter.setOnItemClickListener(new SearchResultListAdapterTb.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                SearchResultGoodsBean bean = adapter.getItem(position).getGoods();
                if (bean != null) {

                    // When the selected search text is longer than 12 characters, a click on any
                    // of positions 0 through 12 tags the goods with search type 1. For example, a
                    // 15-character description and a click at position 5 give type 1, while a
                    // click at position 13 keeps the bean's own type. openGoodsDetail copies this
                    // type into the intent bean.
                    if (parentFragment != null && parentFragment.getSelectedBean() != null
                            && !TextUtils.isEmpty(parentFragment.getSelectedBean().getDesc())
                            && parentFragment.getSelectedBean().getDesc().length() > 12) {
                        if (position >= 0 && position <= 12) {
                            bean.setSearchType(1);
                        }
                    }

                    openGoodsDetail(bean);
                }
            }
        });

        adapter.setOnActivityFilterListener(new SearchResultListAdapterTb.OnActivityFilterListener() {
            @Override
            public void onFilterChanged(boolean couponSelect) {
                // The activity filter always reloads, unlike the sort and coupon filters, which
                // reload only on page 1.
                MapUtils.putIfNotEmpty(searchParams, "filter_activity", couponSelect ? "1" : "0");
                loadData();
            }
        });

        adapter.setOnBrandClickListener(new SearchResultListAdapterTb.OnBrandClickListener() {
            @Override
            public void onBrandClick(SearchResultBrandBean searchResultBrandBean) {
                if (searchResultBrandBean != null) {
                    openBrandDetail(searchResultBrandBean);
                }
            }
        });

        adapter.setOnWordAppendListener(new SearchResultListAdapterTb.OnWordAppendListener() {
            @Override
            public void onWordAppend(String keyWord) {
                if (parentFragment != null) {
                    // The keyword is set from the old description before the description is
                    // changed, so both end up equal: description "shoe" plus "s" gives keyword and
                    // description "shoes".
                    parentFragment.getSelectedBean().setKeyword(parentFragment.getSelectedBean().getDesc() + keyWord);
                    parentFragment.getSelectedBean().setDesc(parentFragment.getSelectedBean().getDesc() + keyWord);
                    parentFragment.forwardSearch(parentFragment.getSelectedBean());

                    SearchActivity activity = (SearchActivity) getActivity();
                    // This fragment is subscribed on the main thread, so EventBus delivers the
                    // post right away to its own handler. When the timestamp matches, resetData
                    // clears the list and filters before loadData below runs with the default
                    // order.
                    EventBus.getDefault().post(new SearchResultFatherVisibleChangePoster(false, activity.pageTimestamp));

                    loadData();
                }

            }
        });

        recyclerViewResult.setAdapter(adapter);

        recyclerViewResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                refreshFloatBtn(newState);

                // Paging is checked only when the list comes to rest, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                    // A list of exactly one item gets state 17 and no request.
                    if (gridLayoutManager.getItemCount() == 1) {
                        adapter.setLoadState(17);
                        return;
                    }
                    // Fires when the last visible index is the final item: with 20 items, a last
                    // visible position of 19 gives 20 == 19 + 1. States 0 and 17 block the
                    // request. State 0 is set before calling the presenter, so further idle events
                    // cannot send a duplicate while a page is in flight.
                    if (gridLayoutManager.getItemCount() == lastVisiblePosition + 1) {
                        if (adapter.getLoadState() != 0
                                && adapter.getLoadState() != 17) {
                            adapter.setLoadState(0);
                            ((SearchResultPresenter) getPresenter()).loadSearch(getActivity().getApplicationContext());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step so onVisible can restore the float tip at the right
                // position after the tab is shown again.
                lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                setFloatBtnVisible(lastVisiblePosition);
            }
        });
    }


    /**
     * Takes the two layouts from the parent: the count layout is passed as linearLayout_top and
     * the back-to-top layout as linearLayout_bottom.
     */
    public void refreshFloatBtn(int state) {
        if (parentFragment != null) {
            applyFloatBtnState(state, totalCount, parentFragment.getLinearFloatBtnNum(), parentFragment.getLinearFloatBtnToTop());
        }
    }

    /**
     * At rest, the second layout is shown and the first hidden. While scrolling, the first is
     * shown only when totalCount is above 10: 11 results show it, 10 do not. Nothing changes if
     * either layout is null.
     */
    private void applyFloatBtnState(int state, int totalCount, LinearLayout linearLayout_top, LinearLayout linearLayout_bottom) {
        if (linearLayout_top == null || linearLayout_bottom == null) {
            return;
        }

        if (state == RecyclerView.SCROLL_STATE_IDLE) {//静止
            linearLayout_bottom.setVisibility(View.VISIBLE);
            linearLayout_top.setVisibility(View.GONE);
        } else {
            if (totalCount > 10) {
                linearLayout_top.setVisibility(View.VISIBLE);
                linearLayout_bottom.setVisibility(View.GONE);
            } else {
                linearLayout_bottom.setVisibility(View.VISIBLE);
                linearLayout_top.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called on every scroll step and from onVisible, with 10 passed as the threshold for showing
     * the position tip.
     */
    public void setFloatBtnVisible(int lastVisibleItem) {
        LogUtils.debug("setFloatBtnVisible--lastItem--totalNum-tb->" + lastVisibleItem
                + "&&" + totalCount);

        if (parentFragment != null) {
            updateNewDataTip(lastVisibleItem, totalCount + "", 10,
                    parentFragment.getRelativeFloatBtn(), parentFragment.getTvFloatBtnNumCurrent()
                    , parentFragment.getTvFloatBtnNumTotal(), parentFragment.getLinearFloatBtnToTop(), recyclerViewResult);
        }

    }

    /**
     * The tip appears only when lastVisibleItem exceeds glide. The current number is capped at the
     * total: with last visible 25 and total "20", the tip reads 20 of 20. totalNum is parsed as an
     * int, so it must hold digits; the caller builds it from totalCount. The click listener is set
     * again each time the tip is shown and stops scrolling before jumping to the top.
     */
    private void updateNewDataTip(int lastVisibleItem, String totalNum, int glide
            , RelativeLayout mRelativeLayout, TextView currentNum
            , TextView totalNumView, LinearLayout linearLayout
            , RecyclerView mRecyclerView) {
        if (mRelativeLayout == null || currentNum == null
                || totalNumView == null || linearLayout == null || mRecyclerView == null) {
            return;
        }
        int lastItem = (totalNum != null) ? Math.min(lastVisibleItem, Integer.parseInt(totalNum)) :
                lastVisibleItem;
        if (lastVisibleItem > glide) {
            mRelativeLayout.setVisibility(View.VISIBLE);
            totalNumView.setText(totalNum);
            currentNum.setText("" + lastItem);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRecyclerView.stopScroll();
                    mRecyclerView.scrollToPosition(0);
                }
            });
        } else {
            mRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Numeric goods fields are turned into strings by appending "", and the search type set by the
     * item click is passed through.
     */
    private void openGoodsDetail(SearchResultGoodsBean searchResultGoodsBean) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(searchResultGoodsBean.getId() + "");
        bean.setImage(searchResultGoodsBean.getImage());
        bean.setFromType(20011);
        bean.setGoodsName(searchResultGoodsBean.getTitle());
        bean.setPrice(searchResultGoodsBean.getPrice() + "");
        bean.setCoupon_value(searchResultGoodsBean.getCoupon_value() + "");
        bean.setSell_num(searchResultGoodsBean.getSell_num() + "");
        bean.setOrigin(searchResultGoodsBean.getOrigin());
        bean.setSearchType(searchResultGoodsBean.getSearchType());
        bean.setEventRoute(eventRoute);

        IntentDetailUtils.openGoodsDetail(getActivity(), bean);
    }

    /**
     * 品牌
     */
    private void openBrandDetail(SearchResultBrandBean searchResultBrandBean) {
        // Brand navigation goes through the global jump helper with jump type 17 and the brand id
        // as the value.
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(17);
        jumpBean.setJump_value(searchResultBrandBean.getBrand_id());
        GlobalIntentUtil.jumpFromActivity(getActivity(), jumpBean, eventRoute);
    }

    /**
     * Rebuilds the layout for the current grid mode while keeping the scroll position. It reads
     * the first fully visible position from the old manager before swapping, then scrolls back to
     * it after the new manager, decoration and adapter are attached. The toggle button, when
     * present, overrides the isGridMode value that the layout event just set.
     */
    private void updateLayoutManager() {
        if (null != adapter) {
            int position = recyclerViewResult.getLayoutManager() != null ? ((GridLayoutManager) recyclerViewResult.getLayoutManager()).findFirstCompletelyVisibleItemPosition() : 0;
            if (parentFragment.getToggleButton() != null) {
                isGridMode = parentFragment.getToggleButton().isChecked();
            }

            recyclerViewResult.setHasFixedSize(true);
            gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
            gridLayoutManager.setSmoothScrollbarEnabled(true);

            if (itemDecoration != null) {
                recyclerViewResult.removeItemDecoration(itemDecoration);
            }

            if (isGridMode) {
                // In grid mode only view type 1004 takes one of the two spans, so those items sit
                // two per row; types 1001, 1003 and all others take the full width.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                    @Override
                    public int getSpanSize(int position) {
                        int type = adapter.getItemViewType(position);

                        switch (type) {
                            case 1001: {
                                return 2;
                            }
                            case 1003: {
                                return 2;
                            }
                            case 1004: {
                                return 1;
                            }
                        }

                        return 2;
                    }
                });
                itemDecoration = new SearchListSpaceItemDecoration(getActivity().getApplicationContext(), 2, 7);
            } else {
                // In list mode every view type spans both columns, so each item fills its own row.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                    @Override
                    public int getSpanSize(int position) {
                        int type = adapter.getItemViewType(position);

                        switch (type) {
                            case 1001: {
                                return 2;
                            }
                            case 1003: {
                                return 2;
                            }
                            case 1004: {
                                return 2;
                            }
                        }

                        return 2;
                    }
                });
                itemDecoration = new SearchListSpaceItemDecoration(getActivity().getApplicationContext(), 1, 0);
            }
            // The remove call is a no-op for the newly built decoration; the following add is what
            // attaches it once.
            recyclerViewResult.removeItemDecoration(itemDecoration);
            recyclerViewResult.addItemDecoration(itemDecoration);
            recyclerViewResult.setLayoutManager(gridLayoutManager);
            // Setting the adapter again makes the RecyclerView rebind all rows under the new
            // manager, and setGridMode then tells the adapter which layout is active.
            recyclerViewResult.setAdapter(adapter);
            adapter.setGridMode(isGridMode);
            recyclerViewResult.scrollToPosition(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The help layout in the parent is shown only when the app config holds a help tool, and
        // hidden otherwise, each time this tab becomes visible.
        if (AppConfigCache.getInstance().getHelpTaoTool() != null) {
            if (parentFragment != null) {
                parentFragment.getLinearHelpTao().setVisibility(View.VISIBLE);
            }
        } else {
            if (parentFragment != null) {
                parentFragment.getLinearHelpTao().setVisibility(View.GONE);
            }
        }
        // Restores the parent's float tip from this tab's saved position, since the tip views are
        // shared with the parent.
        setFloatBtnVisible(lastVisiblePosition);
    }

    @Override
    protected void lazyLoad() {
        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad--isVisibleToUser--tb->" + isVisibleToUser);
        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad---isPrepared--tb->" + isPrepared);

        // Both flags are needed. isVisibleToUser is set by the tab-change event, and isPrepared is set
        // only at the end of initView. A call that arrives before the views are bound returns here
        // without touching the adapter.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }

        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad--getItemCount--tb->" + adapter.getItemCount());
        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad---isDoSearch--tb->" + needSearch);
        // A list with two or fewer items is treated as not yet loaded, so it is requested again
        // even after the first load.
        if (adapter.getItemCount() <= 2 || needSearch) {
            loadData();
        }
        // Cleared whether or not a request was made, so later visible events reload only when the
        // list has two or fewer items.
        needSearch = false;
    }

    @Deprecated
    private void loadData() {
        // Does nothing when there is no parent or no selected search bean. Otherwise it requests
        // with 0 as the second argument, plus the current filters and sort.
        if (parentFragment != null && parentFragment.getSelectedBean() != null) {
            ((SearchResultPresenter) getPresenter())
                    .requestSearchPage(getActivity().getApplicationContext(), 0, parentFragment.getSelectedBean()
                            , searchParams, orderBy);
        }
    }

    /**
     * Each step runs in order inside one try. If a step throws, for example because views are not
     * bound yet, the rest are skipped and the error is only logged. The method returns true in
     * every case.
     */
    private boolean resetData() {
        try {
            totalCount = 0;
            lastVisiblePosition = 0;
            adapter.setData(new ArrayList<>());
            removeCardView();
            orderBy = "average";
            searchParams = new HashMap<>();
            // Resets the filter bar so its controls match the cleared searchParams and default
            // orderBy.
            orderByFilterView.resetFilters();
        } catch (Exception e) {
            LogUtils.error("setDefaultData-tb->" + Log.getStackTraceString(e));
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultLayoutChangePoster changeModePoster) {
        // Takes the mode from the event, but updateLayoutManager may replace it with the toggle
        // button's state.
        isGridMode = changeModePoster.isGid();
        updateLayoutManager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFatherVisibleChangePoster fatherVisibleChangePoster) {
        if (!fatherVisibleChangePoster.isVisible()) {
            SearchActivity activity = (SearchActivity) getActivity();
            // Only a hide event carrying this activity's timestamp resets the tab, so events from
            // another SearchActivity instance are ignored.
            if (fatherVisibleChangePoster.getEventId() == activity.pageTimestamp) {
                resetData();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFgVisibleChangePoster subVisibleChangePoster) {
        // Compares the event's tab tag with this tab's constant; on a match it marks the tab
        // visible and tries a lazy load, which is the only place isVisibleToUser is set here.
        if ("\u6dd8\u5b9d".equals(subVisibleChangePoster.getCurrentFgTag())) {
            isVisibleToUser = true;
            lazyLoad();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is handled here; showing the fragment again does not call onVisible from
        // this method.
        if (hidden) {
            onInvisible();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches this fragment after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void showSearchResults(List<SearchPageState> searchPageStateListGoods, SearchResultCardBean searchResultCardBean, boolean isFinalPage, boolean isNewlyCreated, int totalNumber, int pageNumber) {
        // A new result page resets the view: it hides the keyboard and loading skeleton, jumps to
        // the top and removes the old rank card before binding new data.
        KeyboardUtil.toggleSoftInput(recyclerViewResult, 0);
        hideLoading();
        recyclerViewResult.scrollToPosition(0);
        removeCardView();
        needSearch = false;
        pageNo = pageNumber;
        totalCount = totalNumber;
        // When both flags are set, the rank card is added if present, and the load state is 17
        // when pageNumber is 0 and 3 otherwise. In every other case the data is set with state 16
        // and no card.
        if (isFinalPage && isNewlyCreated) {//搜索数据
            if (searchResultCardBean != null) {
                rankCard = searchResultCardBean;
                addCardView();
            }
            adapter.setData(searchPageStateListGoods);
            if (pageNo == 0) {
                adapter.setLoadState(17);
            } else {
                adapter.setLoadState(3);
            }
        } else {
            adapter.setData(searchPageStateListGoods);
            adapter.setLoadState(16);
        }

    }

    /**
     * The cardView reference is kept after removal. If the view has already been detached,
     * getParent returns null and the resulting exception is caught, so repeated calls are
     * harmless.
     */
    private void removeCardView() {
        if (cardView != null) {
            ViewGroup parent = (ViewGroup) cardView.getParent();
            try {
                parent.removeView(cardView);
            } catch (Throwable e) {
            }
        }
    }

    private void addCardView() {
        if (rankCard != null) {
            // Inflated with no root and then added to the frame, so every call adds a new card
            // view; showSearchResults removes the previous one first.
            cardView = View.inflate(frame_add_view1.getContext(), R.layout.search_layout_modules_result_card, null);
            frame_add_view1.addView(cardView);
            cardView.setAlpha(1.0f);
            bindCardData();
        }
    }

    private void bindCardData() {
        LinearLayout linearLayout = (LinearLayout) cardView.findViewById(R.id.linear_search_new_card_base);

        ScreenUtil.getStatusBarHeight();
        ScreenUtil.dpToPx(45.0);

        // Gives the card 15dp of top padding and 12dp of bottom padding.
        linearLayout.setPadding(0, ScreenUtil.dpToPx(15.0), 0, ScreenUtil.dpToPx(12.0));

        if (rankCard != null) {
            RelativeLayout relativeLayout_rank_base = (RelativeLayout) cardView.findViewById(R.id.relative_search_card_rank_base);
            relativeLayout_rank_base.setVisibility(View.GONE);
            int left = 0;
            int rankSort = rankCard.getSortNum();
            // The rank badge is shown only for ranks 1 to 10 and formatted to two digits, so rank
            // 3 shows as "03". When shown, it takes 41dp from the width available to the theme
            // text.
            if (rankSort > 0 && rankSort <= 10) {//展示排名
                relativeLayout_rank_base.setVisibility(View.VISIBLE);

                TextView rankSortView = (TextView) cardView.findViewById(R.id.tv_search_card_rank_num);
                rankSortView.setText(String.format("%02d", rankSort));
                left = ScreenUtil.dpToPx(41.0);
            }

            TextView rankWordView = (TextView) cardView.findViewById(R.id.tv_search_card_word);

            String rankWord = rankCard.getTheme();
            // The theme text's max width is the window width minus the badge width, 24dp and 40dp.
            // At a density of 3 on a 1080px window with a badge, that is 1080 − 123 − 72 − 120 =
            // 765px; without a badge it is 888px.
            rankWordView.setMaxWidth(ScreenUtil.getWindowWidth() - left - ScreenUtil.dpToPx(24.0) - ScreenUtil.dpToPx(40.0));
            rankWordView.setText(rankWord + "");


            LinearLayout relativeLayout_rank_hot = (LinearLayout) cardView.findViewById(R.id.linear_search_card_hot_count_base);
            relativeLayout_rank_hot.setVisibility(View.GONE);
            String hotCount = rankCard.getCount();
            // The hot count block appears only when the count is non-empty, and the trend image
            // within it only when the hot type is 1.
            if (!TextUtils.isEmpty(hotCount)) {
                relativeLayout_rank_hot.setVisibility(View.VISIBLE);

                ImageView imageView_trend = (ImageView) cardView.findViewById(R.id.img_search_card_hot_trend);
                imageView_trend.setVisibility(View.GONE);

                if (rankCard.getHotType() == 1) {//设置趋势图
                    imageView_trend.setVisibility(View.VISIBLE);
                }

                TextView hotCountView = (TextView) cardView.findViewById(R.id.tv_search_card_hot_count);
                hotCountView.setText(hotCount + "");
            }


            RelativeLayout relativeLayout_rank_desc_base = (RelativeLayout) cardView.findViewById(R.id.relative_search_card_desc_base);
            relativeLayout_rank_desc_base.setVisibility(View.GONE);
            String descContent = rankCard.getDescWord();

            // A non-empty description is written both to the plain TextView and to the expandable
            // text view.
            if (!TextUtils.isEmpty(descContent)) {
                relativeLayout_rank_desc_base.setVisibility(View.VISIBLE);

                TextView textView = (TextView) cardView.findViewById(R.id.tv_search_card_desc);
                textView.setText(descContent + "");


                ExpandableTextView expandableTextView = (ExpandableTextView) cardView.findViewById(R.id.ex_tv_search_card_desc);
                expandableTextView.setContent(descContent);
            }


            List<SearchResultCardBean.RankSearchWordSubCardBean> searchWordSubCardBeanList = rankCard.getRankSearchWordSubRespVOS();

            BetterRecyclerView betterRecyclerView = (BetterRecyclerView) cardView.findViewById(R.id.rec_search_card_sublist);
            betterRecyclerView.setVisibility(View.GONE);

            if (searchWordSubCardBeanList != null && searchWordSubCardBeanList.size() > 0) {
                betterRecyclerView.setVisibility(View.VISIBLE);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                betterRecyclerView.setLayoutManager(linearLayoutManager);

                SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(
                        getActivity().getApplicationContext(), 10102, 9);
                // A fresh decoration instance is never attached, so this remove does nothing; the
                // count check below is what keeps the list from getting a second decoration.
                betterRecyclerView.removeItemDecoration(spaceItemDecoration);

                if (betterRecyclerView.getItemDecorationCount() == 0) {
                    betterRecyclerView.addItemDecoration(spaceItemDecoration);
                }
                SearchCardSubRecAdapter subAdapter = new SearchCardSubRecAdapter(getActivity().getApplicationContext(), searchWordSubCardBeanList);
                subAdapter.setOnItemClickListener(new SearchCardSubRecAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Each sub-word click starts a new search for that word through
                        // openRankWord.
                        openRankWord(subAdapter.getItem(position));
                    }
                });
                betterRecyclerView.setAdapter(subAdapter);
            }

        }
    }

    /**
     * Builds a hot-search record with act 1, the word used as both name and description, and the
     * rank id and type, then starts a new search tagged as coming from the hot rank.
     */
    private void openRankWord(SearchResultCardBean.RankSearchWordSubCardBean searchResultCardBean) {
        if (searchResultCardBean != null) {
            Goods_Search_Hot_New goods_search_hot_new = new Goods_Search_Hot_New();
            goods_search_hot_new.setAct(1);
            goods_search_hot_new.setName(searchResultCardBean.getWord());
            goods_search_hot_new.setDescribe(searchResultCardBean.getWord());
            goods_search_hot_new.setRank_id(searchResultCardBean.getId());
            goods_search_hot_new.setRank_type(searchResultCardBean.getRankWordType());

            SearchIntentUtils.startSearch(getActivity(), "intent_search_from_hot_rank_level_one"
                    , eventRoute, goods_search_hot_new);
        }
    }


    @Override
    public void showResults(List<SearchPageState> searchPageStateList) {
        if (null == searchPageStateList || searchPageStateList.isEmpty()) {
            adapter.setLoadState(17);
        } else {
            adapter.addData(searchPageStateList);
            adapter.setLoadState(3);
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLoading(String message) {
        // Any skeleton already showing is hidden first, so only one skeleton is bound at a time.
        // The grid or linear skeleton layout is chosen from the current isGridMode.
        hideLoading();

        if (isGridMode) {
            skeletonScreen = Skeleton.bind(loadStatusView)
                    .load(R.layout.view_layout_skeleton_search_gird)
                    .shimmer(false)
                    .show();
        } else {
            skeletonScreen = Skeleton.bind(loadStatusView)
                    .load(R.layout.view_layout_skeleton_search_linear)
                    .shimmer(false)
                    .show();
        }
    }

    @Override
    public void hideLoading() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }

        // The content view is shown even when no skeleton was bound.
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        hideLoading();
        // The error view's retry click, set in initView, calls loadData again.
        loadStatusView.showError();
    }

    @Override
    public void showEmpty() {
        adapter.setLoadState(17);
    }

    @Override
    public void showLoadMore() {
        adapter.setLoadState(3);
    }

    @Override
    public void hideRefresh() {
        // Null-checked because the presenter may call this before setupRecyclerView has created
        // the adapter.
        if (adapter != null) {
            adapter.setLoadState(4);
        }
    }
}
