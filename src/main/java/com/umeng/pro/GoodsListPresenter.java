/*
 * Shows a two-column grid of goods for the tag passed in the page intent, loaded page by page.
 * init sets up the grid layout manager, span rules and spacing. loadFirstPage fetches page 1,
 * fills or creates the adapter, and installs the scroll listener through setupScrollListener. That
 * listener calls loadMore when scrolling stops on the last item, and loadMore appends the next
 * page using the page number and cac_id from the previous response. Footer states on the adapter
 * prevent overlapping requests, and scroll positions are forwarded to FloatButtonUtil for the
 * floating counter and back-to-top buttons.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.model.ResponseApiGoodsList;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.NineNewListDataBean;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.list.ApiGoodsListView;
import com.alvetec.shoppingguide.page.list.adapter.RecAPIGoodsListAdapter;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.alvetec.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the API goods list page by page into a two-column grid.
 */
public class GoodsListPresenter implements RushListPresenter {
    /**
     * Replaced by each response, so it holds only the latest page; the adapter keeps the
     * accumulated rows.
     */
    private List<NineNewListDataBean> goodsList = new ArrayList<>();
    private ApiGoodsListView view;
    private RecAPIGoodsListAdapter adapter;
    /**
     * Next page to request: 1 for the first load, 2 after it succeeds, then incremented after each
     * non-empty appended page.
     */
    private int page = 1;
    /**
     * Server token from the last successful response, sent as cac_id by loadMore.
     */
    private String cacId = "";
    /**
     * Read once from the page intent and sent as the id parameter on every request.
     */
    private String tag;
    private Activity activity;
    private Context context;
    /**
     * Latest total from the server, used by the float button counter and by the footer choice when
     * a page comes back empty.
     */
    private int total = 0;
    /**
     * Created in init; the scroll listener checks it for null, so scrolling before init neither
     * updates the position nor triggers paging.
     */
    private GridLayoutManager layoutManager;
    private int lastVisiblePosition;

    /**
     * Requires the view to return an activity and a page intent at construction time.
     */
    public GoodsListPresenter(ApiGoodsListView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        tag = view.getPageIntent().getStringExtra("intent_tag");
    }

    /**
     * Installs a two-span GridLayoutManager, with span rules that depend on the adapter's view
     * types and an item spacing decoration.
     */
    @Override
    public void init() {
        layoutManager = new GridLayoutManager(activity, 2);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // The lookup calls the adapter when the grid lays out rows, which happens after
        // loadFirstPage sets the adapter. With two spans, type 2 items sit two per row; types 1,
        // 3, 5 and any other type take the full row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // only item type 2 takes a single column, every other type spans the whole row
                switch (adapter.getItemViewType(position)) {
                    case 1:
                    case 3:
                    case 5:
                        return 2;
                    case 2:
                        return 1;
                    default:
                        return 2;
                }
            }
        });
        // Adds a NineNewListSpaceItemDecoration with the arguments 7 and 1.
        view.getRecyclerView().addItemDecoration(new NineNewListSpaceItemDecoration(activity.getApplicationContext(), 7, 1));
    }

    /**
     * Loads page 1 for the tag. A response with code 0 fills or creates the adapter, stops the
     * refresh spinner, hides the footer, adds the scroll listener and sets page to 2.
     */
    @Override
    public void loadFirstPage(int refreshType) {
        // Refresh type 70001 keeps the content visible instead of showing the loading view.
        if (refreshType != 70001) {
            view.showLoading();
        } else {
            view.showContent();
        }
        page = 1;
        final Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "home/api-list");
        paramsMap.put("page", page + "");
        paramsMap.put("id", tag + "");
        RetrofitApiClient.create2("http://mapi.shop-guide.example/")
                .getAPIGoodsList(RequestBuilder.buildCommonParams(paramsMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseApiGoodsList>() {
                    @Override
                    public void accept(ResponseApiGoodsList listPage) {
                        view.showContent();
                        if (listPage != null) {
                            // Success is judged by code 0 alone, not by whether the data is empty;
                            // any other code only stops the refresh spinner and keeps what is
                            // already shown.
                            if (0 == listPage.getCode()) {
                                total = listPage.getTotal();
                                goodsList = listPage.getData();
                                // A repeat load replaces the adapter's rows with page 1 rather
                                // than appending.
                                if (adapter != null) {
                                    adapter.setData(goodsList);
                                } else {
                                    adapter = new RecAPIGoodsListAdapter(activity, goodsList);
                                    adapter.setOnItemClickListener(new RecAPIGoodsListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                            intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                                            intentGoodsDetailBean.setImage(adapter.getItem(position).getImage());
                                            // From-type 20011 goes to the detail page; the price
                                            // and coupon value are passed without string
                                            // conversion, and the sell count is converted to text.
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
                                // This runs for both the reused and the newly created adapter, so
                                // the footer reset and the page advance always follow a successful
                                // first load.
                                view.getSwipeToLoadLayout().setRefreshing(false);
                                adapter.setFooterState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                setupScrollListener();
                                page = 2;
                                cacId = listPage.getCacId();
                            } else {
                                view.getSwipeToLoadLayout().setRefreshing(false);
                                LogUtils.debug("GoodsListAcPresenter_call-GOODS_ERROR--->\u5546\u54c1\u5217\u8868\u4e3a\u7a7a");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        LogUtils.error("GoodsListAcPresenter--dataGoodsList-throwable->" + Log.getStackTraceString(throwable));
                        // With an existing adapter, the grid stays and the footer shows
                        // NETWORK_ERROR; before the first success, the network error view is shown
                        // instead.
                        if (view.getSwipeToLoadLayout() != null) {
                            view.showContent();
                            if (adapter != null) {
                                view.getSwipeToLoadLayout().setRefreshing(false);
                                adapter.setFooterState(FooterViewHolder.STATE_NETWORK_ERROR);
                            } else {
                                view.showNetworkError(throwable);
                                view.getSwipeToLoadLayout().setRefreshing(false);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the next page and appends it. It returns at once while a request is LOADING or after
     * ALL_LOADED, so repeated idle scroll events cannot start overlapping requests.
     */
    @Override
    public void loadMore() {
        if (adapter.getFooterState() == FooterViewHolder.STATE_LOADING
                || adapter.getFooterState() == FooterViewHolder.STATE_ALL_LOADED) {
            return;
        } else {
            adapter.setFooterState(FooterViewHolder.STATE_PULL_MORE);
            adapter.setFooterState(FooterViewHolder.STATE_LOADING);
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "home/api-list");
        paramsMap.put("page", page + "");
        paramsMap.put("id", tag + "");
        paramsMap.put("cac_id", cacId);
        RetrofitApiClient.create2("http://mapi.shop-guide.example/")
                .getAPIGoodsList(RequestBuilder.buildCommonParams(paramsMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseApiGoodsList>() {
                    @Override
                    public void accept(ResponseApiGoodsList listPage) {
                        if (listPage != null) {
                            // For example, with page 2, a non-empty response appends the rows,
                            // sets page to 3 and stores the new cac_id.
                            if (listPage.getData().size() > 0) {
                                total = listPage.getTotal();
                                adapter.setFooterState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                goodsList = listPage.getData();
                                adapter.addData(goodsList);
                                page++;
                                cacId = listPage.getCacId();
                            } else {
                                // For an empty page, a last visible position below total gives
                                // END_REFRESH_AGAIN; otherwise ALL_LOADED stops further paging.
                                if(lastVisiblePosition < total){
                                    adapter.setFooterState(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                }else {
                                    adapter.setFooterState(FooterViewHolder.STATE_ALL_LOADED);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed request leaves page unchanged, so the next loadMore asks for
                        // the same page again.
                        adapter.setFooterState(FooterViewHolder.STATE_NETWORK_ERROR);
                        LogUtils.debug("GoodsListAcPresenter_call-HTTP_ERROR--->\u5f02\u5e38");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Adds a scroll listener that forwards the scroll state and position to the float buttons and
     * calls loadMore at the bottom of the list.
     */
    @Override
    public void setupScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /**
                 * 对滑动position以及对应的FAB样式切换操作
                 */
                reportScrollState(newState);
                /**
                 * 布局滑动触发加载更多
                 */
                if (null != layoutManager) {
                    // When scrolling stops, a list holding one item is marked ALL_LOADED.
                    // Otherwise, a last visible position equal to the item count minus one (for
                    // example 19 of 20) calls loadMore.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        if(layoutManager.getItemCount() == 1){
                            adapter.setFooterState(FooterViewHolder.STATE_ALL_LOADED);
                        }else{
                            if (lastVisiblePosition + 1 == layoutManager.getItemCount()) {
                                loadMore();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If layoutManager is still null, the previous lastVisiblePosition is reported
                // unchanged.
                if (null != layoutManager) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
                reportScroll(lastVisiblePosition);
            }
        });
    }

    /**
     * Switches between the float number layout and the back-to-top layout according to the scroll
     * state.
     */
    @Override
    public void reportScrollState(int newState) {
        FloatButtonUtil.switchLayoutsByIndex(newState, view.getFloatBtnNumLayout(), view.getFloatBtnToTopLayout());
    }

    /**
     * Hands the position, total as text and the fixed value 10 to FloatButtonUtil along with the
     * float button views and the RecyclerView.
     */
    @Override
    public void reportScroll(int lastVisiblePosition) {
        FloatButtonUtil.updateFloatBtnWithNum(lastVisiblePosition, total + "", 10, view.getFloatBtnLayout(), view.getFloatBtnNumCurrentView(), view.getFloatBtnNumTotalView(), view.getFloatBtnToTopLayout(), view.getRecyclerView());
    }


}
