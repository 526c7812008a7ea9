/*
 * Shows a paged list of advance goods: loadFirstPage fetches page 1 and builds or refills the
 * adapter, and loadMore attaches a scroll listener that calls init to fetch further pages. Both
 * requests send the same route and size, and run on the IO scheduler with results handled on the
 * main thread. The fields page, cacId, total and lastVisiblePosition are shared between the
 * request callbacks and the scroll listener. The adapter's footer state prevents overlapping page
 * requests and records whether more data can come. The scroll listener also forwards positions to
 * FloatButtonUtil to drive the floating counter and back-to-top buttons.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.response.ResponseGoods;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.list.ForecastGoodsListView;
import com.alvetec.shoppingguide.page.list.adapter.RecForecastGoodsListAdapter;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the advance (forecast) goods list page by page.
 */
public class ForecastGoodsListPresenter implements GatherListPresenter {
    /**
     * Holds only the most recent page received, because each response replaces it; the adapter
     * keeps the accumulated rows.
     */
    private List<NormGoodsBean> goodsList = new ArrayList<>();
    private ForecastGoodsListView view;
    private RecForecastGoodsListAdapter adapter;
    /**
     * Next page number to request: reset to 1 by loadFirstPage, set to 2 once page 1 arrives, and
     * incremented after each non-empty later page.
     */
    private int page = 1;
    private Activity activity;
    private Context context;
    /**
     * Taken from the latest non-empty response; the float button counter shows it, and an empty
     * later page compares it with lastVisiblePosition.
     */
    private int total = 0;
    /**
     * Token returned by the server and sent back as cac_id on later page requests; stays empty
     * until the first page succeeds.
     */
    private String cacId = "";
    /**
     * Written by the scroll listener and read when a later page comes back empty.
     */
    private int lastVisiblePosition;

    public ForecastGoodsListPresenter(ForecastGoodsListView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
    }

    /**
     * Fetches page 1 and either refills the existing adapter or creates it and attaches it to the
     * RecyclerView; both paths hide the footer, stop the refresh spinner, install the scroll
     * listener and advance page to 2.
     */
    @Override
    public void loadFirstPage(int refreshType) {
        view.showContent();
        // Refresh type 70001 keeps the current content visible instead of switching to the loading
        // view.
        if (refreshType != 70001) {
            view.showLoading();
        } else {
            view.showContent();
        }
        page = 1;
        final Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "home/advance-list");
        paramsMap.put("page", page + "");
        paramsMap.put("size", "20");
        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can update the views directly.
        RetrofitApiClient.create2("http://mapi.shop-guide.example/")
                .getAdvanceGoodsList(RequestBuilder.buildCommonParams(paramsMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>() {
                    @Override
                    public void accept(ResponseGoods goods) {
                        view.showContent();
                        if (goods != null) {
                            goodsList = goods.getData();
                            // An empty first page leaves total, page and cacId unchanged and shows
                            // the error view instead.
                            if (goodsList.size() > 0) {
                                total = goods.getTotal();
                                // On a repeat load the existing adapter is refilled with the new
                                // page, so earlier rows are dropped.
                                if (adapter != null) {
                                    adapter.setData(goodsList);
                                    adapter.setFooterState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                    view.getSwipeToLoadLayout().setRefreshing(false);
                                    // loadMore only attaches the scroll listener; further pages
                                    // are fetched later by init when the listener sees the last
                                    // item.
                                    loadMore();
                                    page = 2;
                                    cacId = goods.getCac_id();
                                } else {
                                    adapter = new RecForecastGoodsListAdapter(activity, goodsList);
                                    adapter.setOnItemClickListener(new RecForecastGoodsListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                            // The item is read from the adapter at click time, so
                                            // the click opens the row currently at that position.
                                            intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                                            intentGoodsDetailBean.setImage(adapter.getItem(position).getImage());
                                            // From-type 20012 is passed along with the item's
                                            // fields to the detail page.
                                            intentGoodsDetailBean.setFromType(20012);
                                            intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                                            intentGoodsDetailBean.setPrice(adapter.getItem(position).getPrice() + "");
                                            intentGoodsDetailBean.setCoupon_value(adapter.getItem(position).getCoupon_value() + "");
                                            intentGoodsDetailBean.setSell_num(adapter.getItem(position).getSell_num() + "");
                                            IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
                                        }
                                    });
                                    view.getRecyclerView().setAdapter(adapter);
                                    adapter.setFooterState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                    view.getSwipeToLoadLayout().setRefreshing(false);
                                    loadMore();
                                    page = 2;
                                    cacId = goods.getCac_id();
                                }
                            } else {
                                view.showError("");
                                LogUtils.debug("ForecastGoodsListAcPresenter_call--GOODS_ERROR-->\u5546\u54c1\u5217\u8868\u4e3a\u7a7a");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The UI is updated only while the swipe layout exists. With an adapter,
                        // the list that is already shown stays and only the footer is hidden; with
                        // no adapter yet, the network error view is shown.
                        if (view.getSwipeToLoadLayout() != null) {
                            view.showContent();
                            if (adapter != null) {
                                adapter.setFooterState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                view.getSwipeToLoadLayout().setRefreshing(false);
                            } else {
                                view.showNetworkError(throwable);
                                view.getSwipeToLoadLayout().setRefreshing(false);
                            }
                        }
                        LogUtils.debug("GoodsListAcPresenter-setData--throwable-->" + Log.getStackTraceString(throwable));
                    }
                });
    }

    /**
     * Fetches the next page for the scroll listener and appends it to the adapter, sending page
     * and cac_id from the previous response.
     */
    @Override
    public void init() {
        // While a request is running the footer is LOADING, so calls from repeated idle events
        // return here; ALL_LOADED stops paging for good until loadFirstPage resets the footer.
        if (adapter.getFooterState() == FooterViewHolder.STATE_LOADING
                || adapter.getFooterState() == FooterViewHolder.STATE_ALL_LOADED) {
            return;
        } else {
            adapter.setFooterState(FooterViewHolder.STATE_PULL_MORE);
            adapter.setFooterState(FooterViewHolder.STATE_LOADING);
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "home/advance-list");
        paramsMap.put("page", page + "");
        paramsMap.put("size", "20");
        paramsMap.put("cac_id", cacId);
        RetrofitApiClient.create2("http://mapi.shop-guide.example/")
                .getAdvanceGoodsList(RequestBuilder.buildCommonParams(paramsMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>() {
                    @Override
                    public void accept(ResponseGoods goods) {
                        if (goods != null) {
                            // A non-empty page is appended and advances page. For example, after
                            // the first page page is 2, so this request asks for page 2 and
                            // success sets page to 3.
                            if (goods.getData().size() > 0) {
                                total = goods.getTotal();
                                adapter.setFooterState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                goodsList = goods.getData();
                                adapter.addData(goodsList);
                                page++;
                                cacId = goods.getCac_id();
                            } else {
                                // For an empty page, the footer depends on how far the user has
                                // scrolled. For example, with total 50, a last visible position of
                                // 39 gives END_REFRESH_AGAIN, and a position of 50 gives
                                // ALL_LOADED.
                                if (lastVisiblePosition < total) {
                                    adapter.setFooterState(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                } else {
                                    adapter.setFooterState(FooterViewHolder.STATE_ALL_LOADED);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed page leaves page and cacId unchanged, so the next request asks
                        // for the same page again.
                        adapter.setFooterState(FooterViewHolder.STATE_NETWORK_ERROR);
                        LogUtils.debug("ForecastGoodsListAcPresenter_loadMoreData_call--HTTP_ERROR->\u5f02\u5e38");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Adds a scroll listener that updates the float buttons on every scroll and starts the
     * next-page request when scrolling stops with the last item visible.
     */
    @Override
    public void loadMore() {
        /**
         * 布局滑动触发加载更多
         */
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //对滑动的position以及对应的FAB样式切换操作
                reportScrollState(newState);
                // Paging is checked only when scrolling stops, not on every scroll event.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = view.getLayoutManager().findLastVisibleItemPosition();
                    // When the list has a single item, the footer is marked ALL_LOADED and no
                    // request is made.
                    if (view.getLayoutManager().getItemCount() == 1) {
                        adapter.setFooterState(FooterViewHolder.STATE_ALL_LOADED);
                    } else {
                        // The last item is visible when the last position plus one equals the item
                        // count. For example, with 21 items, a last visible position of 20 calls
                        // init.
                        if (lastVisiblePosition + 1 == view.getLayoutManager().getItemCount()) {
                            init();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the counter follows the current position.
                lastVisiblePosition = view.getLayoutManager().findLastVisibleItemPosition();
                reportScroll(lastVisiblePosition);
            }
        });
    }

    /**
     * Passes the scroll state to FloatButtonUtil, which switches between the number layout and the
     * back-to-top layout.
     */
    @Override
    public void reportScrollState(int newState) {
        FloatButtonUtil.switchLayoutsByIndex(newState, view.getFloatBtnNumLayout(), view.getFloatBtnToTopLayout());
    }

    /**
     * Passes the last visible position, total as text, and the fixed value 10 to FloatButtonUtil,
     * together with the float button views and the RecyclerView.
     */
    @Override
    public void reportScroll(int lastVisiblePosition) {
        FloatButtonUtil.updateFloatBtnWithNum(lastVisiblePosition, total + "", 10, view.getFloatBtnLayout(), view.getFloatBtnNumCurrentView(), view.getFloatBtnNumTotalView(), view.getFloatBtnToTopLayout(), view.getRecyclerView());
    }

}
