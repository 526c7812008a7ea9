/*
 * Runs a seller's goods list screen: setupGrid prepares the RecyclerView, loadGoods fetches the
 * first page and creates or refills the adapter, and a scroll listener added after a successful
 * first load calls loadMoreGoods when the last item is visible at rest. Paging state lives in
 * page, cacId and total, which the first load resets and each non-empty next page advances. The
 * adapter's footer state keeps next-page requests from overlapping, and scroll positions go to
 * FloatButtonUtil for the floating buttons.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.detail.StoreGoodsListView;
import com.alvetec.shoppingguide.page.detail.adapter.RecStoreGoodsListAdapter;
import com.alvetec.shoppingguide.page.detail.bean.ResponseSoreGoodsList;
import com.alvetec.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.alvetec.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreGoodsListPresenter implements StoreGoodsPresenter {

    private StoreGoodsListView view;
    private Activity activity;
    private Context context;
    private GridLayoutManager layoutManager; //使用GridLayoutManager进行布局，是一种支持表格布局的布局管理器
    /**
     * Read once from the launch intent extra "intent_tag" and sent as seller_id with every page
     * request.
     */
    private String sellerId;
    /**
     * Replaced, not merged, by each response, so it holds only the latest page; loadMoreGoods
     * passes each new page to adapter.addData.
     */
    private List<StoreGoodsBean> goodsList = new ArrayList<>(); //商品列表
    /**
     * Created on the first successful loadGoods and reused afterwards; null before that.
     */
    private RecStoreGoodsListAdapter adapter;
    /**
     * Holds the next page to request; a fresh load requests page 1 and sets it to 2 on success.
     */
    private int page = 1;
    /**
     * Token from the latest successful response, sent back as cac_id with the next page request;
     * empty until the first load succeeds.
     */
    private String cacId = "";
    private int lastVisiblePosition;
    private int total = 0;

    /**
     * Needs a view whose getActivity() is non-null at construction, since the activity's
     * application context and launch intent are read here.
     */
    public StoreGoodsListPresenter(StoreGoodsListView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        // If the extra is missing sellerId stays null, and the string concatenation in each
        // request then sends the text "null".
        sellerId = view.getLaunchIntent().getStringExtra("intent_tag");
    }


    /**
     * Installs the layout manager, span lookup and item decoration; the adapter is attached only
     * later, by loadGoods.
     */
    @Override
    public void setupGrid() {
        // 使用指定列数的GridLayoutManager
        layoutManager = new GridLayoutManager(activity, 2);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // With 2 spans and every view type mapped to a span size of 2, each item fills a whole
        // row, so the grid shows one column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // adapter is dereferenced here; the RecyclerView asks for span sizes only after
                // loadGoods has attached it, so it is set by then.
                int index = adapter.getItemViewType(position);
                switch (index) {
                    case 1:
                    case 2:
                    case 4:
                    default:
                        return 2;
                }
            }
        });

        view.getRecyclerView().addItemDecoration(new NineNewListSpaceItemDecoration(activity.getApplicationContext(), 7, 1));
    }

    /**
     * Always requests page 1, so it serves as both first load and reload; success resets paging so
     * the next page request asks for page 2.
     */
    @Override
    public void loadGoods(int loadingType) {
        // 70001 时不显示加载框
        if (loadingType != 70001)
            view.showLoading();
        else
            view.hideLoading();

        int firstPage = 1; // 商品分页

        Map<String, String> params = new HashMap<>();
        params.put("r", "details/store-goods");
        params.put("page", firstPage + "");
        params.put("seller_id", "" + sellerId);
        RetrofitApiClient
                .create2("http://mapi.shopping-guide.example/")
                .getGoodsStoreList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(new Consumer<ResponseSoreGoodsList>() {
                    @Override
                    public void accept(ResponseSoreGoodsList responseGoodsList) {

                        view.hideLoading();
                        if (responseGoodsList != null) {
                            // Status 0 is the only success value here; any other status keeps the
                            // current list and only stops the refresh spinner.
                            if (responseGoodsList.getStatus() == 0) {
                                total = responseGoodsList.getTotal();
                                goodsList = responseGoodsList.getData();
                                // On a reload the existing adapter gets the new list through
                                // setData, so its click listener and RecyclerView binding stay in
                                // place.
                                if (adapter != null) {
                                    adapter.setData(goodsList);
                                } else {
                                    adapter = new RecStoreGoodsListAdapter(activity, goodsList);
                                    adapter.setOnItemClickListener(new RecStoreGoodsListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                            intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                                            intentGoodsDetailBean.setImage(adapter.getItem(position).getImage());
                                            intentGoodsDetailBean.setFromType(20011);
                                            intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                                            intentGoodsDetailBean.setPrice(adapter.getItem(position).getPrice());
                                            intentGoodsDetailBean.setCoupon_value(adapter.getItem(position).getCoupon_value());
                                            intentGoodsDetailBean.setSell_num(adapter.getItem(position).getSell_num() + "");
                                            IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
                                        }
                                    });

                                    view.getRecyclerView().setAdapter(adapter);
                                }
                                view.getSwipeLayout().setRefreshing(false);
                                // Hiding the footer also clears a LOADING or ALL_LOADED state, so
                                // loadMoreGoods can run again after a reload.
                                adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                addScrollListener();
                                /*重置分页*/
                                page = 2;
                                cacId = responseGoodsList.getCac_id();
                            } else {
                                LogUtils.debug("StoreGoodsListAcPresenter--dataGoodsList-GOODS_ERROR--->商品列表为空");
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        LogUtils.debug("StoreGoodsListAcPresenter-dataGoodsList--throwable-->" + Log.getStackTraceString(throwable));
                        if (view == null)
                            return;
                        // With an adapter already shown the error is reported in the footer and
                        // the list stays; with no adapter yet the view's full error state is shown
                        // instead.
                        if (view.getSwipeLayout() != null) {
                            view.hideLoading();
                            if (adapter != null) {
                                view.getSwipeLayout().setRefreshing(false);
                                adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                            } else {
                                view.showError(throwable);
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }

                    }
                });
    }

    /**
     * Needs adapter to exist, which only a successful loadGoods provides; the scroll listener that
     * calls this is added at that same point.
     */
    @Override
    public void loadMoreGoods() {
        // LOADING means a request is in flight and ALL_LOADED means nothing is left, so either
        // blocks a new request; repeated idle scroll events at the bottom would otherwise start
        // duplicates.
        if (adapter.getLoadState() == FooterViewHolder.STATE_LOADING || adapter.getLoadState() == FooterViewHolder.STATE_ALL_LOADED) {
            return;
        }

        adapter.setLoadState(FooterViewHolder.STATE_PULL_MORE);
        adapter.setLoadState(FooterViewHolder.STATE_LOADING);

        Map<String, String> params = new HashMap<>();
        params.put("r", "details/store-goods");
        params.put("page", page + "");
        params.put("seller_id", "" + sellerId);
        params.put("cac_id", cacId);
        RetrofitApiClient
                .create2("http://mapi.shopping-guide.example/")
                .getGoodsStoreList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(new Consumer<ResponseSoreGoodsList>() {
                    @Override
                    public void accept(ResponseSoreGoodsList responseGoodsList) {

                        if (responseGoodsList != null) {
                            // A non-empty page is appended and advances paging; e.g. right after
                            // the first load page is 2, this request asks for page 2, and page
                            // becomes 3.
                            if (responseGoodsList.getData().size() > 0) {
                                total = responseGoodsList.getTotal();
                                adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                goodsList = responseGoodsList.getData();
                                adapter.addData(goodsList);
                                page++;
                                cacId = responseGoodsList.getCac_id();
                            } else {
                                // An empty page ends paging only when the last visible position
                                // has reached total: with total 50 and last visible 19 the footer
                                // offers another try, at 50 it shows all loaded.
                                if (lastVisiblePosition < total) {
                                    adapter.setLoadState(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                } else {
                                    adapter.setLoadState(FooterViewHolder.STATE_ALL_LOADED);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        LogUtils.debug("StoreGoodsListAcPresenter-loadMoreGoodsList--throwable-->" + Log.getStackTraceString(throwable));
                        if (view == null)
                            return;
                        // The NETWORK_ERROR footer is neither LOADING nor ALL_LOADED, so the next
                        // idle scroll at the bottom can retry.
                        adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                    }
                });
    }

    @Override
    public void reportScroll(int newState) {
        // Hands the raw RecyclerView scroll state to FloatButtonUtil along with the layouts from
        // getFloatToTopLayout and getFloatBtnNumLayout.
        FloatButtonUtil.switchLayoutsByIndex(newState, view.getFloatToTopLayout(), view.getFloatBtnNumLayout());
    }

    @Override
    public void reportScrollPosition(int lastVisiblePosition) {
        // Passes the last visible position and total as text to FloatButtonUtil; total is still 0
        // before the first response.
        FloatButtonUtil.updateFloatBtnWithNum(lastVisiblePosition, total + "", 10,
                view.getFloatBtnLayout(), view.getFloatBtnCurrentText(), view.getFloatBtnTotalText(), view.getFloatBtnNumLayout(),
                view.getRecyclerView());
    }

    @Override
    public void addScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                reportScroll(newState);
                // Work is done only when scrolling settles at SCROLL_STATE_IDLE; a next page is
                // then requested when the last visible position is the final one, e.g. position 20
                // of 21 items.
                if (layoutManager != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个可见view的位置
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    /*当只显示一项item，即加载更多时，滚动分页无效*/
                    if (layoutManager.getItemCount() == 1) {
                        // With one item there is nothing to page through: the footer is set to
                        // ALL_LOADED, which also blocks loadMoreGoods until a reload hides it.
                        adapter.setLoadState(FooterViewHolder.STATE_ALL_LOADED);
                        return;
                    }

                    // 加载更多功能的代码
                    if (lastVisiblePosition + 1 == layoutManager.getItemCount()) {
                    /*滚动分页。加载下一页数据*/
                        loadMoreGoods();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取最后一个可见view的位置
                if (null != layoutManager)
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Runs on every scroll step, so the floating counter follows the list; without a
                // layout manager the previous position is reported.
                reportScrollPosition(lastVisiblePosition);
            }
        });
    }
}
