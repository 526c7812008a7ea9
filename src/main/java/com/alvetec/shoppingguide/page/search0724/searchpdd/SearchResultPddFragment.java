/*
 * Shows one tab of goods search results for the query selected in the parent search fragment, with
 * a login check and an authorization check before each search. View and presenter call back and
 * forth. requestSearch either opens login, or asks the presenter about authorization, whose answer
 * arrives in showPddCount and ends in fetchResults. Pages come back through showPddResultsPage and
 * showPddResults. EventBus events from the parent switch between grid and list, start a lazy load
 * when this tab becomes current, and reset state when the parent page hides. Scroll callbacks
 * drive paging through the adapter's footer state and update the parent's floating counter and
 * back-to-top buttons.
 */
package com.alvetec.shoppingguide.page.search0724.searchpdd;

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
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.search0724.SearchActivity;
import com.alvetec.shoppingguide.page.search0724.SearchResultFragment;
import com.alvetec.shoppingguide.page.search0724.adapter.SearchResultListAdapterJd;
import com.alvetec.shoppingguide.page.search0724.util.MapUtils;
import com.alvetec.shoppingguide.page.search0724.util.SearchListSpaceItemDecorationJd;
import com.alvetec.shoppingguide.page.search0724.util.SearchOrderFilterBarView;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.PddAuthUrlBean;
import com.dtk.lib_base.entity.SearchResultGoodsBean;
import com.dtk.lib_base.entity.eventbus.SearchResultFatherVisibleChangePoster;
import com.dtk.lib_base.entity.eventbus.SearchResultFgVisibleChangePoster;
import com.dtk.lib_base.entity.eventbus.SearchResultLayoutChangePoster;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;
import com.umeng.pro.UserManager;
import com.umeng.pro.SearchPageState;
import com.umeng.pro.SearchResultContract;
import com.umeng.pro.SearchPddPresenter;
import com.umeng.pro.KeyboardUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.LoginGuard;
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
 * 拼多多搜索结果
 */
public class SearchResultPddFragment extends BaseMvpLazyFragment implements SearchResultContract.PddSearchView {
    /**
     * resetLayout overwrites this from the parent's toggle button when one exists. showLoading
     * reads it to pick the skeleton layout.
     */
    private boolean isGridLayout = false;
    private GridLayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private SearchResultListAdapterJd adapter;
    /**
     * Makes initView call resetDefaults only on its first run for this instance.
     */
    private boolean isFirstLoad = true;
    /**
     * Forces lazyLoad to search even when the adapter already holds items. It is set by
     * resetDefaults and cleared at the end of every lazyLoad that gets past its visibility check.
     */
    private boolean needsSearch = true;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerViewResult;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    /**
     * Total count from the last first-page response. It is shown as the counter's total and
     * compared with 10 in toggleLayouts.
     */
    private int totalNum;
    private SkeletonScreen skeletonScreen;
    /**
     * Sort key sent with every search. Changed by the order bar and set back to "average" by
     * resetDefaults.
     */
    private String sortOrder = "average";
    /**
     * Extra query parameters sent with every search; here only with_coupon is written.
     * resetDefaults replaces the whole map.
     */
    private Map<String, String> searchParams = new HashMap<>();

    /**
     * Becomes true once showPddCount reports state 1. Until then requestSearch asks for
     * authorization instead of searching. resetDefaults leaves it as it is.
     */
    private boolean authorized = false;
    private LoadingDialog loadingDialog;

    @Bind(R.id.search_order_by)
    SearchOrderFilterBarView orderByFilterView;
    private SearchResultFragment parentFragment;
    private String eventRoute;
    /**
     * Despite its name, holds the last visible adapter position, refreshed on every scroll. Paging
     * and the floating counter use it.
     */
    private int firstVisiblePosition;

    /**
     * Delegates to createPddPresenter, so overriding that one method changes the presenter. The
     * casts to SearchPddPresenter elsewhere rely on it returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createPddPresenter();
    }

    public static SearchResultPddFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultPddFragment fragment = new SearchResultPddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_result_tb;
    }

    protected SearchPddPresenter createPddPresenter() {
        return new SearchPddPresenter();
    }

    /**
     * Order matters here. parentFragment must be set before setupRecyclerView, because resetLayout
     * reads its toggle button. resetDefaults needs the adapter that setupRecyclerView creates.
     * isPrepared is set last, so lazyLoad does nothing until all setup is done.
     */
    @Override
    protected void initView(View view) {
        parentFragment = (SearchResultFragment) getParentFragment();
        // The check prevents registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pull-to-refresh is off; loading more pages comes from the scroll listener in
        // setupRecyclerView.
        swipeToLoadLayout.setRefreshEnabled(false);
        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestSearch();
            }
        });

        setupRecyclerView();

        orderByFilterView.setOrderChangeListener(new SearchOrderFilterBarView.OrderChangeListener() {
            @Override
            public void onOrderChanged(String order) {
                sortOrder = order;
                requestSearch();
            }
        });

        orderByFilterView.setCouponFilterListener(new SearchOrderFilterBarView.CouponFilterListener() {
            @Override
            public void onCouponFilterChanged(boolean hasCoupon) {
                // Stores the flag as the string "true" or "false" under with_coupon, then searches
                // again with the updated map.
                MapUtils.putIfNotEmpty(searchParams, "with_coupon", hasCoupon ? "true" : "false");
                requestSearch();
            }
        });

        if (isFirstLoad) {
            resetDefaults();
            isFirstLoad = false;
        }
        isPrepared = true;
    }

    /**
     * The grid manager built here is replaced at once by resetLayout, which builds the manager and
     * decoration for the current mode and sets the adapter again.
     */
    private void setupRecyclerView() {
        recyclerViewResult.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        recyclerViewResult.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        adapter = new SearchResultListAdapterJd(getActivity(), new ArrayList<>(), isGridLayout);
        resetLayout();
        adapter.setOnItemClickListener(new SearchResultListAdapterJd.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row whose getGoods returns null ignores the click.
                SearchResultGoodsBean bean = adapter.getItem(position).getGoods();
                if (bean == null) {
                    return;
                }
                // Positions 0 through 12 inclusive get search type 1 before the detail page opens.
                // Later rows keep whatever search type the bean already holds.
                if (position >= 0 && position <= 12) {
                    bean.setSearchType(1);
                }
                jumpToGoodsDetail(bean);
            }
        });
        recyclerViewResult.setAdapter(adapter);
        recyclerViewResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The scroll state goes to toggleLayouts as its first argument. While dragging
                // (state 1) with totalNum 25, the counter shows and back-to-top hides. At idle
                // (state 0) they swap back.
                updateFloatLayout(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // When the adapter holds exactly one item, the footer is set to 17 and nothing
                    // is requested.
                    if (layoutManager.getItemCount() == 1) {
                        adapter.setFooterState(17);
                    } else if (layoutManager.getItemCount() == firstVisiblePosition + 1) {
                        if (adapter.getFooterState() != 0 && adapter.getFooterState() != 17) {
                            adapter.setFooterState(0);
                            ((SearchPddPresenter) getPresenter()).loadPdd(getActivity().getApplicationContext());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step, so the counter follows the list continuously.
                firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
                updateFloatBtnVisible(firstVisiblePosition);
            }
        });
    }

    public void updateFloatLayout(int newState) {
        if (parentFragment != null) {
            toggleLayouts(newState, totalNum, parentFragment.getLinearFloatBtnNum(), parentFragment.getLinearFloatBtnToTop());
        }
    }

    /**
     * The first argument is compared only with 0; updateFloatLayout passes the scroll state there.
     * When both layouts exist, exactly one of them is visible after this call. The counter shows
     * only when that argument is nonzero and the total is above 10.
     */
    private void toggleLayouts(int firstVisibleItem, int totalItemCount, LinearLayout linearLayout, LinearLayout linearBtopTop) {
        if (linearLayout == null || linearBtopTop == null) {
            return;
        }
        if (firstVisibleItem == 0) {
            linearBtopTop.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        } else if (totalItemCount > 10) {
            linearLayout.setVisibility(View.VISIBLE);
            linearBtopTop.setVisibility(View.GONE);
        } else {
            linearBtopTop.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses 10 as the threshold: the floating button stays hidden up to last position 10 and
     * appears from 11.
     */
    public void updateFloatBtnVisible(int lastItem) {
        LogUtils.debug("setFloatBtnVisible--lastItem--totalNum-pdd->" + lastItem + "&&" + this.totalNum);
        if (parentFragment != null) {
            updateTotalView(lastItem, "" + totalNum, 10,
                    parentFragment.getRelativeFloatBtn(), parentFragment.getTvFloatBtnNumCurrent(),
                    parentFragment.getTvFloatBtnNumTotal(), parentFragment.getLinearFloatBtnToTop(), recyclerViewResult);
        }
    }

    /**
     * total must parse as an int; the caller builds it from totalNum. The counter shows the
     * smaller of current and total: with current 30 and total 25 it reads 25. Any null view makes
     * the call do nothing.
     */
    private void updateTotalView(int current, String total, int loadMoreSize, RelativeLayout rlFloatBtn, TextView tvCurrent, TextView tvTotal, LinearLayout linearBtopTop, RecyclerView recyclerView) {
        if (rlFloatBtn == null || tvCurrent == null || tvTotal == null || linearBtopTop == null
                || recyclerView == null) {
            return;
        }
        int rightNum = current;
        if (total != null) {
            rightNum = Math.min(current, Integer.parseInt(total));
        }

        if (current > loadMoreSize) {
            rlFloatBtn.setVisibility(View.VISIBLE);
            tvTotal.setText(total);

            tvCurrent.setText(rightNum + "");
            // A new listener replaces the previous one on each qualifying scroll. stopScroll comes
            // first so that an ongoing fling cannot carry the list away from position 0.
            linearBtopTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerView.stopScroll();
                    recyclerView.scrollToPosition(0);
                }
            });
        } else {
            rlFloatBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the first fully visible position, rebuilds the manager and spacing for the current
     * mode, sets the adapter again, and scrolls back, so switching mode keeps the user's place.
     * Does nothing before the adapter exists.
     */
    private void resetLayout() {
        if (adapter != null) {
            int firitemposition = 0;
            if (recyclerViewResult.getLayoutManager() != null) {
                firitemposition = ((GridLayoutManager) recyclerViewResult.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            }
            // The toggle's state wins over isGridLayout, including a value just set by the layout
            // event.
            if (parentFragment.getToggleButton() != null) {
                isGridLayout = parentFragment.getToggleButton().isChecked();
            }
            recyclerViewResult.setHasFixedSize(true);
            layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
            layoutManager.setSmoothScrollbarEnabled(true);
            // Drops the previous decoration; without this, every mode switch would add another
            // layer of spacing.
            if (itemDecoration != null) {
                recyclerViewResult.removeItemDecoration(itemDecoration);
            }

            if (isGridLayout) {
                // In grid mode, rows of view type 1004 take one of the two spans, so two fit per
                // row. Every other type fills the whole row.
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return adapter.getItemViewType(position) == 1004 ? 1 : 2;
                    }
                });
                itemDecoration = new SearchListSpaceItemDecorationJd(getActivity().getApplicationContext(), 2, 7);
            } else {
                // In list mode every row takes both spans, so the two-span grid acts as a single
                // column.
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return adapter.getItemViewType(position) == 1004 ? 2 : 2;
                    }
                });
                itemDecoration = new SearchListSpaceItemDecorationJd(getActivity().getApplicationContext(), 1, 0);
            }
            recyclerViewResult.removeItemDecoration(itemDecoration);
            recyclerViewResult.addItemDecoration(itemDecoration);
            recyclerViewResult.setLayoutManager(layoutManager);
            // Setting the adapter again makes the existing rows rebind under the new span sizes,
            // before setGridMode switches the adapter's mode.
            recyclerViewResult.setAdapter(adapter);
            adapter.setGridMode(isGridLayout);
            recyclerViewResult.scrollToPosition(firitemposition);
        }
    }

    /**
     * Uses the numeric goods id, as a string, for both id fields. The detail type is fixed at 2,
     * and the search type is passed on as the click handler left it.
     */
    private void jumpToGoodsDetail(SearchResultGoodsBean bean) {
        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
        intentGoodsDetailBean.setId(bean.getId() + "");
        intentGoodsDetailBean.setTbGoodsId(bean.getId() + "");
        intentGoodsDetailBean.setGoodsDetailType(2);
        intentGoodsDetailBean.setSearchType(bean.getSearchType());
        intentGoodsDetailBean.setSearch_id(bean.getSearch_id());
        intentGoodsDetailBean.setEventRoute(eventRoute);
        IntentDetailUtils.openGoodsDetail(getActivity(), intentGoodsDetailBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug("searchResultGoodsListAdapter--onResume--getItemCount--pdd->" + adapter.getItemCount());
        LogUtils.debug("searchResultGoodsListAdapter--onResume--isDoSearch--pdd->" + needsSearch);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Hides the parent's help layout, which this tab does not use. It also restores the floating
     * counter from the last stored position.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (parentFragment != null) {
            parentFragment.getLinearHelpTao().setVisibility(View.GONE);
        }
        updateFloatBtnVisible(firstVisiblePosition);
        LogUtils.debug("searchResultGoodsListAdapter--onVisible--getItemCount--pdd->" + adapter.getItemCount());
        LogUtils.debug("searchResultGoodsListAdapter--onVisible--isDoSearch--pdd->" + needsSearch);

    }

    /**
     * Searches only when visible and prepared, and then only if the adapter holds two items or
     * fewer or needsSearch is set. With 3 items and needsSearch false, no search runs. needsSearch
     * is cleared even when requestSearch stops at the login check.
     */
    @Override
    protected void lazyLoad() {
        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad--isVisibleToUser--pdd->" + isVisibleToUser);
        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad---isPrepared--pdd->" + isPrepared);
        if (!isVisibleToUser || !isPrepared) return;
        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad--getItemCount--pdd->" + adapter.getItemCount());
        LogUtils.debug("searchResultGoodsListAdapter--lazyLoad--isDoSearch--pdd->" + needsSearch);
        if (adapter.getItemCount() <= 2 || needsSearch) {
            requestSearch();
        }
        needsSearch = false;
    }

    @Deprecated
    private void requestSearch() {
        if (!UserManager.getInstance().isLoggedIn(getContext())) {
            getContext().startActivity(LoginActivity.createIntent(getContext()));
            loadStatusView.showEmpty();
            return;
        }

        if (authorized == false) {
            showLoading(""); // 授权检测时显示loading
            loadStatusView.showEmpty();
            ((SearchPddPresenter) presenter).requestPddAuth(getContext());
            return;
        }

        fetchResults();
    }

    @Override
    public void showPddCount(int state) {
        /**
         * 1 已授权
         * 0 未授权
         */
        hideLoading();
        // State 1 records the authorization and searches. State 0 shows the skeleton again and
        // calls requestPddCount. Any other value only hides the loading skeleton.
        switch (state) {
            case 1: // 已经授权
                // 可以继续搜索
                authorized = true;
                fetchResults();
                break;
            case 0: // 未授权
                showLoading("");
                ((SearchPddPresenter) presenter).requestPddCount(getContext());
                break;
        }
    }

    /**
     * Does nothing without a parent or a selected query. Otherwise it sends the current
     * searchParams and sortOrder along with the selected bean.
     */
    private void fetchResults() {
        if (parentFragment == null || parentFragment.getSelectedBean() == null) return;
        ((SearchPddPresenter) getPresenter()).requestPddSearch(getActivity().getApplicationContext(),
                0,
                parentFragment.getSelectedBean(),
                searchParams,
                sortOrder);
    }

    @Override
    public void showPddAuth(PddAuthUrlBean bean) {
        hideLoading();
        if (bean != null) {
            // The authorization address opens only after the callback passed to LoginGuard.showPddFilingDialog runs; a null
            // bean shows a failure message instead.
            LoginGuard.showPddFilingDialog(getContext(), () -> {
                // The jump is built inside the callback, with type -100 and the bean's mobile URL
                // as its value.
                JumpBean jumpBean = new JumpBean();
                jumpBean.setJump_title("拼多多备案");
                jumpBean.setJump_type(-100);
                jumpBean.setJump_value(bean.getMobile_url());
                GlobalIntentUtil.jumpFromContext(getContext(), jumpBean, "未知页面");
            });
        } else {
            ToastUtil.showToast("获取授权地址失败");
        }
    }

    /**
     * Clears the count, list, sort key, parameters and filter bar, and sets needsSearch so that
     * the next lazyLoad searches. Any exception is logged and swallowed, and the result is always
     * true.
     */
    private boolean resetDefaults() {
        try {
            needsSearch = true;
            totalNum = 0;
            adapter.setData(new ArrayList<>());
            sortOrder = "average";
            searchParams = new HashMap<>();
            orderByFilterView.resetFilters();
        } catch (Exception e) {
            LogUtils.error("setDefaultData-pdd->" + Log.getStackTraceString(e));
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultLayoutChangePoster event) {
        isGridLayout = event.isGid();
        resetLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFgVisibleChangePoster event) {
        String currentVisibleFg = event.getCurrentFgTag();
        if ("拼多多".equals(currentVisibleFg)) {
            isVisibleToUser = true;
            lazyLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFatherVisibleChangePoster event) {
        if (!event.isVisible()) {
            SearchActivity searchActivity = (SearchActivity) getActivity();
            if (event.getEventId() == searchActivity.pageTimestamp) {
                resetDefaults();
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
        if (hidden) {
            onInvisible();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void showPddResultsPage(List<SearchPageState> dataList, int totalNum) {
        KeyboardUtil.toggleSoftInput(recyclerViewResult, 0);
        hideLoading();
        recyclerViewResult.scrollToPosition(0);
        this.totalNum = totalNum;
        // 空则不展示
        if (dataList == null || dataList.isEmpty()) {
            adapter.setFooterState(16);
            showEmptyView();
            return;
        }

        adapter.setData(dataList);
        adapter.setFooterState(3);
    }

    @Override
    public void showPddResults(List<SearchPageState> dataList) {
        // 不是第一页, 追加列表, 空则更新状态
        if (dataList == null || dataList.isEmpty()) {
            adapter.setFooterState(17);
            return;
        }
        adapter.addData(dataList);
        adapter.setFooterState(3);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showLoading(String msg) {
        hideLoading();
        if (isGridLayout) {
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
        loadStatusView.showContent();

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        hideLoading();
        loadStatusView.showError();
    }

    public void showEmptyView() {
        loadStatusView.showEmpty();
    }

    @Override
    public void showEmpty() {
        if (adapter != null) {
            adapter.setFooterState(4);
        }
    }

    private void showLoadingDialog() {
        hideLoading();
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(getContext());
        builder.setMessage("加载中");
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
