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
import com.umeng.pro.acg;
import com.umeng.pro.aqy;
import com.umeng.pro.are;
import com.umeng.pro.ark;
import com.umeng.pro.asz;
import com.umeng.pro.atm;
import com.umeng.pro.atp;
import com.umeng.pro.aud;
import com.umeng.pro.axa;
import com.umeng.pro.axz;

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
public class SearchResultPddFragment extends BaseMvpLazyFragment implements are.f {
    private boolean isGridLayout = false;
    private GridLayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private SearchResultListAdapterJd adapter;
    private boolean isFirstLoad = true;
    private boolean needsSearch = true;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerViewResult;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    private int totalNum;
    private SkeletonScreen skeletonScreen;
    private String sortOrder = "average";
    private Map<String, String> searchParams = new HashMap<>();

    private boolean authorized = false;
    private LoadingDialog loadingDialog;

    @Bind(R.id.search_order_by)
    SearchOrderFilterBarView orderByFilterView;
    private SearchResultFragment parentFragment;
    private String eventRoute;
    private int firstVisiblePosition;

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

    protected ark createPddPresenter() {
        return new ark();
    }

    @Override
    protected void initView(View view) {
        parentFragment = (SearchResultFragment) getParentFragment();
        if (!EventBus.a().b(this)) {
            EventBus.a().a(this);
        }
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

    private void setupRecyclerView() {
        recyclerViewResult.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        recyclerViewResult.setLayoutManager(layoutManager);
        layoutManager.b(true);
        adapter = new SearchResultListAdapterJd(getActivity(), new ArrayList<>(), isGridLayout);
        resetLayout();
        adapter.setOnItemClickListener(new SearchResultListAdapterJd.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchResultGoodsBean bean = adapter.getItem(position).b();
                if (bean == null) {
                    return;
                }
                // The first thirteen positions, 0 through 12, get search type 1 before the detail
                // page opens; later ones keep the type from the result.
                if (position >= 0 && position <= 12) {
                    bean.setSearchType(1);
                }
                jumpToGoodsDetail(bean);
            }
        });
        recyclerViewResult.setAdapter(adapter);
        recyclerViewResult.a(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState is passed where toggleLayouts expects a first visible item, so the
                // count button shows only while scrolling and the to-top button when the scroll
                // state is idle (0).
                updateFloatLayout(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisiblePosition = layoutManager.v();
                    // With one item left as the last layout item, the list is marked as fully
                    // loaded (17) instead of asking for more.
                    if (layoutManager.N() == 1) {
                        adapter.setLoadStatus(17);
                    } else if (layoutManager.N() == firstVisiblePosition + 1) {
                        if (adapter.getLoadStatus() != 0 && adapter.getLoadStatus() != 17) {
                            adapter.setLoadStatus(0);
                            ((ark) getPresenter()).a(getActivity().getApplicationContext());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.v();
                updateFloatBtnVisible(firstVisiblePosition);
            }
        });
    }

    public void updateFloatLayout(int newState) {
        if (parentFragment != null) {
            toggleLayouts(newState, totalNum, parentFragment.getLinearFloatBtnNum(), parentFragment.getLinearFloatBtnToTop());
        }
    }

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

    public void updateFloatBtnVisible(int lastItem) {
        axz.c("setFloatBtnVisible--lastItem--totalNum-pdd->" + lastItem + "&&" + this.totalNum);
        if (parentFragment != null) {
            updateTotalView(lastItem, "" + totalNum, 10,
                    parentFragment.getRelativeFloatBtn(), parentFragment.getTvFloatBtnNumCurrent(),
                    parentFragment.getTvFloatBtnNumTotal(), parentFragment.getLinearFloatBtnToTop(), recyclerViewResult);
        }
    }

    private void updateTotalView(int current, String total, int loadMoreSize, RelativeLayout rlFloatBtn, TextView tvCurrent, TextView tvTotal, LinearLayout linearBtopTop, RecyclerView recyclerView) {
        if (rlFloatBtn == null || tvCurrent == null || tvTotal == null || linearBtopTop == null
                || recyclerView == null) {
            return;
        }
        // The shown position is capped at the total, for example position 25 with a total of 20
        // shows 20. Integer.parseInt throws on a non-numeric total.
        int rightNum = current;
        if (total != null) {
            rightNum = Math.min(current, Integer.parseInt(total));
        }

        // The floating counter appears only past loadMoreSize items, 10 from
        // updateFloatBtnVisible.
        if (current > loadMoreSize) {
            rlFloatBtn.setVisibility(View.VISIBLE);
            tvTotal.setText(total);

            tvCurrent.setText(rightNum + "");
            linearBtopTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Scrolling is stopped before jumping to the top so a running fling does not
                    // move the list again.
                    recyclerView.j();
                    recyclerView.e(0);
                }
            });
        } else {
            rlFloatBtn.setVisibility(View.GONE);
        }
    }

    private void resetLayout() {
        if (adapter != null) {
            // The first item position is kept so the list returns there after the layout manager
            // is swapped.
            int firitemposition = 0;
            if (recyclerViewResult.getLayoutManager() != null) {
                firitemposition = ((GridLayoutManager) recyclerViewResult.getLayoutManager()).u();
            }
            // The parent's toggle button overrides isGridLayout, including the value just set from
            // a layout change event.
            if (parentFragment.getToggleButton() != null) {
                isGridLayout = parentFragment.getToggleButton().isChecked();
            }
            recyclerViewResult.setHasFixedSize(true);
            layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
            layoutManager.b(true);
            if (itemDecoration != null) {
                // The old decoration is removed before a new one is made so the spacing does not
                // stack up on each layout switch.
                recyclerViewResult.b(itemDecoration);
            }

            if (isGridLayout) {
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // In grid mode view type 1004 takes one of the two columns and every other
                        // type spans the full row; in list mode every item spans both columns.
                        return adapter.getItemViewType(position) == 1004 ? 1 : 2;
                    }
                });
                itemDecoration = new SearchListSpaceItemDecorationJd(getActivity().getApplicationContext(), 2, 7);
            } else {
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return adapter.getItemViewType(position) == 1004 ? 2 : 2;
                    }
                });
                itemDecoration = new SearchListSpaceItemDecorationJd(getActivity().getApplicationContext(), 1, 0);
            }
            // Removing and then adding the same decoration keeps it registered exactly once.
            recyclerViewResult.b(itemDecoration);
            recyclerViewResult.a(itemDecoration);
            recyclerViewResult.setLayoutManager(layoutManager);
            // The adapter is set again so its items are laid out by the new manager and
            // decoration.
            recyclerViewResult.setAdapter(adapter);
            adapter.setGridLayout(isGridLayout);
            recyclerViewResult.e(firitemposition);
        }
    }

    private void jumpToGoodsDetail(SearchResultGoodsBean bean) {
        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
        intentGoodsDetailBean.setId(bean.getId() + "");
        intentGoodsDetailBean.setTbGoodsId(bean.getId() + "");
        intentGoodsDetailBean.setGoodsDetailType(2);
        intentGoodsDetailBean.setSearchType(bean.getSearchType());
        intentGoodsDetailBean.setSearch_id(bean.getSearch_id());
        intentGoodsDetailBean.setEventRoute(eventRoute);
        atm.a(getActivity(), intentGoodsDetailBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        axz.c("searchResultGoodsListAdapter--onResume--getItemCount--pdd->" + adapter.getItemCount());
        axz.c("searchResultGoodsListAdapter--onResume--isDoSearch--pdd->" + needsSearch);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (parentFragment != null) {
            parentFragment.getLinearHelpTao().setVisibility(View.GONE);
        }
        updateFloatBtnVisible(firstVisiblePosition);
        axz.c("searchResultGoodsListAdapter--onVisible--getItemCount--pdd->" + adapter.getItemCount());
        axz.c("searchResultGoodsListAdapter--onVisible--isDoSearch--pdd->" + needsSearch);

    }

    @Override
    protected void lazyLoad() {
        axz.c("searchResultGoodsListAdapter--lazyLoad--isVisible--pdd->" + isVisible);
        axz.c("searchResultGoodsListAdapter--lazyLoad---isPrepared--pdd->" + isPrepared);
        // Searches only when the tab is both shown and its views are bound; isPrepared is set at
        // the end of initView, so an early visibility event does nothing.
        if (!isVisible || !isPrepared) return;
        axz.c("searchResultGoodsListAdapter--lazyLoad--getItemCount--pdd->" + adapter.getItemCount());
        axz.c("searchResultGoodsListAdapter--lazyLoad--isDoSearch--pdd->" + needsSearch);
        // A count of two or less is treated as having no real results, so the search runs again;
        // needsSearch forces it once after a reset. It is cleared afterwards so later visibility
        // changes do not search again.
        if (adapter.getItemCount() <= 2 || needsSearch) {
            requestSearch();
        }
        needsSearch = false;
    }

    @Deprecated
    private void requestSearch() {
        // Without a login the login screen is opened and the list shows empty; nothing is
        // requested until requestSearch runs again.
        if (!acg.a().g(getContext())) {
            getContext().startActivity(LoginActivity.createIntent(getContext()));
            loadStatusView.showEmpty();
            return;
        }

        // authorized is only set true by the state callback, so every search until then goes
        // through the presenter's authorization check first.
        if (authorized == false) {
            showLoadingDialog(); // 授权检测时显示loading
            loadStatusView.showEmpty();
            ((ark) presenter).b(getContext());
            return;
        }

        fetchResults();
    }

    @Override
    public void a(int state) {
        /**
         * 1 已授权
         * 0 未授权
         */
        dismissLoadingDialog();
        // State 1 marks authorized and searches at once; state 0 asks the presenter for the
        // authorization address, which arrives in the PddAuthUrlBean callback. Other values only
        // close the dialog.
        switch (state) {
            case 1: // 已经授权
                // 可以继续搜索
                authorized = true;
                fetchResults();
                break;
            case 0: // 未授权
                showLoadingDialog();
                ((ark) presenter).c(getContext());
                break;
        }
    }

    private void fetchResults() {
        // Without a parent or a selected item there is nothing to search for, so the request is
        // skipped silently.
        if (parentFragment == null || parentFragment.getSelectedBean() == null) return;
        ((ark) getPresenter()).a(getActivity().getApplicationContext(),
                0,
                parentFragment.getSelectedBean(),
                searchParams,
                sortOrder);
    }

    @Override
    public void a(PddAuthUrlBean bean) {
        dismissLoadingDialog();
        if (bean != null) {
            // The authorization address opens only after the callback passed to atp.a runs; a null
            // bean shows a failure message instead.
            atp.a(getContext(), () -> {
                JumpBean jumpBean = new JumpBean();
                jumpBean.setJump_title("拼多多备案");
                jumpBean.setJump_type(-100);
                jumpBean.setJump_value(bean.getMobile_url());
                aud.a(getContext(), jumpBean, "未知页面");
            });
        } else {
            axa.b("获取授权地址失败");
        }
    }

    /**
     * This clears results, sort order and filters back to the first-load state and forces the next
     * lazyLoad to search. An exception is logged and swallowed, and the method always returns
     * true.
     */
    private boolean resetDefaults() {
        try {
            needsSearch = true;
            totalNum = 0;
            adapter.setNewData(new ArrayList<>());
            sortOrder = "average";
            // A new map is made instead of clearing the old one; the filter listener writes into
            // this field, so later changes go to the new map.
            searchParams = new HashMap<>();
            orderByFilterView.resetFilters();
        } catch (Exception e) {
            axz.b("setDefaultData-pdd->" + Log.getStackTraceString(e));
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
        // Only the tab tagged with this name loads; events for other tabs are ignored.
        if ("拼多多".equals(currentVisibleFg)) {
            isVisible = true;
            lazyLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFatherVisibleChangePoster event) {
        if (!event.isVisible()) {
            SearchActivity searchActivity = (SearchActivity) getActivity();
            // The reset applies only to the hiding event whose id matches this activity's
            // pageTimestamp, so events from other search pages are ignored. The cast assumes the
            // host is a SearchActivity.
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
        // Unregisters only if registered, matching the guarded register in initView, so the bus
        // holds no reference after destroy.
        if (EventBus.a().b(this)) {
            EventBus.a().c(this);
        }
        super.onDestroy();
    }

    @Override
    public void a(List<aqy> dataList, int totalNum) {
        // On the first page the list is moved back to the top so new results are not shown at an
        // old scroll position; an empty result sets status 16 and the empty view.
        asz.a(recyclerViewResult, 0);
        hideLoading();
        recyclerViewResult.scrollTo(0, 0);
        // totalNum comes from the server total, not the list size, and drives the float counter
        // and the ten-item threshold.
        this.totalNum = totalNum;
        // 空则不展示
        if (dataList == null || dataList.isEmpty()) {
            adapter.setLoadStatus(16);
            showEmptyView();
            return;
        }

        adapter.setNewData(dataList);
        adapter.setLoadStatus(3);
    }

    @Override
    public void a(List<aqy> dataList) {
        // 不是第一页, 追加列表, 空则更新状态
        if (dataList == null || dataList.isEmpty()) {
            // An empty later page means no more data: status 17 stops further load-more requests.
            adapter.setLoadStatus(17);
            return;
        }
        adapter.addData(dataList);
        adapter.setLoadStatus(3);
    }

    @Override
    public void showMsg(String msg) {
        axa.a(msg);
    }

    @Override
    public void showLoading(String msg) {
        // Any skeleton already shown is removed first so a new one does not stack on top; its
        // layout follows the grid or list mode.
        hideLoading();
        if (isGridLayout) {
            skeletonScreen = Skeleton.bind(loadStatusView)
                    .a(R.layout.view_layout_skeleton_search_gird)
                    .shimmer(false)
                    .show();
        } else {
            skeletonScreen = Skeleton.bind(loadStatusView)
                    .a(R.layout.view_layout_skeleton_search_linear)
                    .shimmer(false)
                    .show();
        }
    }

    @Override
    public void hideLoading() {
        if (skeletonScreen != null) {
            skeletonScreen.b();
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
    public void a() {
        if (adapter != null) {
            adapter.setLoadStatus(4);
        }
    }

    private void showLoadingDialog() {
        // Any dialog still open is dismissed first, so a repeated authorization check leaves only
        // one on screen.
        dismissLoadingDialog();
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
