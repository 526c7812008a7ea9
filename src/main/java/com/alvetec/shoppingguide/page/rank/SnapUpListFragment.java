/*
 * Shows one tab of a ranked snap-up goods list and loads its data through a presenter. The list is
 * one top row plus one row per remaining goods. initView reads the arguments set by newInstance,
 * wires the adapter, click, countdown and scroll listeners, then marks the fragment prepared and
 * calls lazyLoad, which loads only while the tab is visible and the list is empty. The presenter
 * answers through showLoading, showListItem, hideLoading and onError, and showListItem also
 * scrolls once to a goods id passed in. The host activity is kept in a field, cleared on detach
 * and checked before each reload.
 */
package com.alvetec.shoppingguide.page.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.SnapUpListMultiItemPhp;
import com.alvetec.shoppingguide.page.rank.adapter.SnapUpListMultiAdapter;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;
import com.umeng.pro.SnapUpListItemContract;
import com.umeng.pro.SnapUpListItemPresenter;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;

import java.util.ArrayList;
import java.util.List;

public class SnapUpListFragment extends BaseMvpLazyFragment<SnapUpListItemPresenter> implements SnapUpListItemContract.SnapUpListItemView {

    /**
     * Host activity cast on attach; reloads and the end-of-list text check it for null because it
     * becomes null after onDetach.
     */
    private SnapUpActivity activity;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    private LinearLayoutManager layoutManager;

    private SnapUpListMultiAdapter adapter;

    /**
     * Read from the arguments with -1 when absent, and sent to the presenter as a string.
     */
    private int pageId;
    private String pageName;

    /**
     * Tab index used only to name the stat category; it defaults to 1 when the argument is
     * missing.
     */
    private int pageIndex;
    //来源页面统计
    private String fromStat;
    //当前页面唯一统计标识
    private String pageStatKey;
    //当前页面表示
    private String categoryName;
    //需要自动滚动定位的商品Id
    private String highlightGoodsId = "";
    //需要自动滚动到的位置
    private int highlightPosition = 0;
    //是否已自动滚动
    private int autoScrolled = 0;
    //骨架屏
    private SkeletonScreen skeletonScreen;

    /**
     * Rows handed to the adapter; showListItem replaces this list with a new one on each response,
     * so lazyLoad's empty check sees the latest response.
     */
    private List<SnapUpListMultiItemPhp> goodsItems = new ArrayList<>();
    /**
     * Row count after the last response with goods, compared with the float button threshold; it
     * stays 0 for an empty response.
     */
    private int itemCount = 0;

    /**
     * fromStat is stored as a Serializable but read back with getString, which works because it is
     * a String; the last argument becomes highlightGoodsId.
     */
    public static SnapUpListFragment newInstance(int pageId, String pageName, int pageIndex, String fromStat, String goodsIdForScroll) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_id", pageId);
        bundle.putString("page_name", pageName);
        bundle.putInt("page_index", pageIndex);
        bundle.putSerializable("page_from_stat", fromStat);
        bundle.putString("PAGE_STR_PARAM1", goodsIdForScroll);
        SnapUpListFragment fragment = new SnapUpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads cast the host to SnapUpActivity, so attaching to any other
        // activity throws ClassCastException.
        activity = (SnapUpActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (SnapUpActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onDestroyView() {
        // The header countdown holds the rows' views; a new view binds the header and starts it again.
        if (adapter != null) {
            adapter.cancelCountdown();
        }
        super.onDestroyView();
    }

    protected SnapUpListItemPresenter createPresenter() {
        return new SnapUpListItemPresenter();
    }

    @Override
    protected void initView(View rootView) {
        // lazyLoad only requests once isPrepared is set at the end of this method, so the page id
        // read here is in place for every request.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        fromStat = StatUtil.joinKeys(false, getArguments().getString("page_from_stat", ""), "疯抢榜栏目页");
        // With pageIndex 0 the category becomes the label followed by 1, so stat names count tabs
        // from 1.
        categoryName = "疯抢榜分类" + (pageIndex + 1);
        pageStatKey = StatUtil.joinKeys(false, fromStat, categoryName);
        highlightGoodsId = getArguments().getString("PAGE_STR_PARAM1");
        // Pull-to-refresh is off; data comes only from the first lazy load, the retry button and
        // the countdown listener.
        swipeToLoadLayout.setRefreshEnabled(false);
        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    getPresenter().loadListItem(activity.getApplicationContext(), pageId + "");
                }
            }
        });
        // Kept in a field because showListItem scrolls through it.
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);

        adapter = new SnapUpListMultiAdapter(goodsItems, pageId);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A list row at adapter position p holds the rank p+3 goods because row 0 holds
                // the top three, so position 1 opens rank 4; the three top ids open the first,
                // second and third goods of the top row's data.
                switch (view.getId()) {
                    case R.id.linear_snap_up_item_base:
                        openGoodsDetail(position + 3,
                                SnapUpListFragment.this.adapter.getData().get(position).getRankListSnap());
                        break;
                    case R.id.relative_rank_1_base:
                        openGoodsDetail(1,
                                SnapUpListFragment.this.adapter.getData().get(position).getRankTopSnap().getData().get(0));
                        break;
                    case R.id.relative_rank_2_base:
                        openGoodsDetail(2,
                                SnapUpListFragment.this.adapter.getData().get(position).getRankTopSnap().getData().get(1));
                        break;
                    case R.id.relative_rank_3_base:
                        openGoodsDetail(3,
                                SnapUpListFragment.this.adapter.getData().get(position).getRankTopSnap().getData().get(2));
                        break;
                    default:
                        break;
                }
            }
        });
        // When the adapter's countdown finishes, the whole list for this page id is requested
        // again.
        adapter.setCountdownListener(() -> {
            if (activity != null) {
                getPresenter().loadListItem(activity.getApplicationContext(), pageId + "");
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, recyclerGoodsList);
        recyclerGoodsList.setAdapter(adapter);

        recyclerGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx,
                                   int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll passes the last visible adapter position and a threshold of 10 rows
                // to the float button update.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                reportScrollExposure(lastVisibleItem, 10);
            }
        });
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Only when the list has more than switchItemCount rows does it update the float button's
     * current and total numbers and switch to its first layout; any exception, such as from a null
     * activity after detach, is caught so scrolling goes on.
     */
    private void reportScrollExposure(int lastVisibleItem, int switchItemCount) {
        try {
            if (itemCount > switchItemCount) {
                //更新浮标
                FloatButtonUtil.updateFloatBtnWithNum(lastVisibleItem, itemCount + "", switchItemCount,
                        activity.getRelativeFloatBtn(), activity.getTvFloatBtnNumCurrent(),
                        activity.getTvFloatBtnNumTotal(), activity.getLinearFloatBtnToTop(), recyclerGoodsList);
                FloatButtonUtil.switchLayoutsByIndex(0, activity.getLinearFloatBtnNum(), activity.getLinearFloatBtnToTop());

            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true, so a tab that is built but not shown, or a call before initView
        // finishes, sends no request; once rows exist, showing the tab again does not reload.
        if (isVisibleToUser && isPrepared) {
            if (goodsItems == null || goodsItems.size() == 0) {
                if (activity != null) {
                    getPresenter().loadListItem(activity.getApplicationContext(), pageId + "");
                }
            }
        }
    }

    /**
     * The detail page gets the goods' id, image and title, with the page stat key as its event
     * route.
     */
    private void openGoodsDetail(int indexNum, NormGoodsBean goodsBean) {
        IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
        detailBean.setId(goodsBean.getId());
        detailBean.setImage(goodsBean.getImage());
        detailBean.setGoodsName(goodsBean.getTitle());
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setUrl("");
        actionInfo.setImage(pageStatKey);
        detailBean.setEventRoute(pageStatKey);
        IntentDetailUtils.openGoodsDetail(getActivity(), detailBean);
    }

    @Override
    public void showListItem(SnapUpListItemEntityPhp data) {
        // Rows and count are reset first, so a null or empty response leaves goodsItems empty and
        // lets lazyLoad request again.
        goodsItems = new ArrayList<>();
        itemCount = 0;

        if (data != null) {
            // The top row gets its own entity holding the banner, deadline and server time copied
            // from the response, plus at most the first three goods.
            SnapUpListItemEntityPhp bannersData = new SnapUpListItemEntityPhp();
            bannersData.setBanner(data.getBanner());
            bannersData.setDeadline(data.getDeadline());
            bannersData.setServer_time(data.getServer_time());
            List<NormGoodsBean> itemData = data.getData();
            if (itemData != null && itemData.size() > 0) {
                // More than three goods give a top row of the first three and one list row per
                // remaining goods; three or fewer give only the top row.
                if (itemData.size() > 3) {
                    List<NormGoodsBean> items = new ArrayList<>();
                    SnapUpListMultiItemPhp topGoods = new SnapUpListMultiItemPhp(1);
                    for (int i = 0; i < 3; i++) {
                        if (!TextUtils.isEmpty(highlightGoodsId) && highlightGoodsId.equals(itemData.get(i).getId())) {
                            // A highlighted goods among the top three sets position 0, the top
                            // row, which needs no scroll.
                            highlightPosition = 0;
                        }
                        items.add(itemData.get(i));
                    }

                    bannersData.setData(items);
                    topGoods.setRankTopSnap(bannersData);

                    goodsItems.add(topGoods);
                    for (int i = 3; i < itemData.size(); i++) {
                        if (!TextUtils.isEmpty(highlightGoodsId) && highlightGoodsId.equals(itemData.get(i).getId())) {
                            // Goods index i sits in row i-3+1 because row 0 is the top row; a
                            // highlighted goods at index 5 gives position 3.
                            highlightPosition = i - 3 + 1;
                        }
                        SnapUpListMultiItemPhp listGoods = new SnapUpListMultiItemPhp(2);
                        listGoods.setRankListSnap(itemData.get(i));
                        goodsItems.add(listGoods);
                    }
                    adapter.setNewData(goodsItems);
                    // autoScrolled limits the jump to the first response that finds the goods; the
                    // 100 ms delay lets the new data lay out before the row is scrolled to the
                    // top.
                    if (highlightPosition != 0 && autoScrolled == 0) {
                        autoScrolled = 1;
                        recyclerGoodsList.postDelayed(() -> layoutManager.scrollToPositionWithOffset(highlightPosition, 0), 100);
                    }
                } else {
                    List<NormGoodsBean> items = new ArrayList<>();
                    SnapUpListMultiItemPhp topGoods = new SnapUpListMultiItemPhp(1);

                    for (NormGoodsBean goodsItem : itemData) {
                        items.add(goodsItem);
                    }
                    bannersData.setData(items);
                    topGoods.setRankTopSnap(bannersData);

                    goodsItems.add(topGoods);
                    adapter.setNewData(goodsItems);
                }

                // The end text is read from the activity, which is null once a response arrives
                // after detach, so the call is skipped then.
                if (activity != null) {
                    adapter.loadMoreEnd(activity.getResources().getString(R.string.load_end_no_more_goods));
                }
                // Equals the row count: 10 goods give 1 top row plus 7 list rows, so 8.
                itemCount = goodsItems.size() + 0;
            } else {
                // An empty goods list and a null response both show the empty state.
                loadStatusView.showEmpty();
            }
        } else {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showLoading(String msg) {
        // Any earlier skeleton is hidden first, so repeated calls leave no older skeleton in
        // place.
        hideLoading();
        // The skeleton covers the status view with shimmer off and stays until hideLoading.
        skeletonScreen = Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_snap_up)
                .shimmer(false).show();
    }

    @Override
    public void hideLoading() {
        // The null checks let hideLoading run before any showLoading or when the status view field
        // is null.
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    public void showMessage(String msg) {

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Loading is hidden before the error state; its retry button then reloads through the
        // listener set in initView.
        hideLoading();
        loadStatusView.showError();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_snap_up_list;
    }
}
