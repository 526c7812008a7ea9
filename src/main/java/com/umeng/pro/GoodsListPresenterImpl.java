/*
 * Drives a grid-based goods list screen. It reads a list tag, a list kind and routing data from
 * the host activity's intent, fetches pages of goods through RetrofitApiClient with RxJava
 * schedulers, and feeds them to a RecNormalGoodsListLinearAdapter. init must run first, since it
 * sets up the sort bar and the GridLayoutManager that the scroll listener later reads.
 * loadFirstPage and loadMore pick the normal or gather route by the intent type. The first page
 * builds or refreshes the adapter and installs a scroll listener, which calls loadMore when the
 * list settles at its last item. The fields page, cacId, sort and total are shared by both routes,
 * and the adapter's footer load status decides whether another load may start.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.response.ResponseGoods;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.list.GoodsListView;
import com.alvetec.shoppingguide.page.list.adapter.RecNormalGoodsListLinearAdapter;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.alvetec.shoppingguide.widget.GoodsListOrderByView;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描    述：商品列表
 */
public class GoodsListPresenterImpl implements GatherGoodsListPresenter {

    /**
     * Pulls the host activity from the view at once, so the view must already know its activity;
     * the application context and launching intent are kept for init and the requests.
     */
    public GoodsListPresenterImpl(GoodsListView view) {
        this.listView = view;

        activity = view.getHostActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
    }

    @Override
    public void init() {
        // The tag is sent as the common parameter on the type 3 route and as the id parameter on
        // the type 7 route; a null tag becomes the text "null" through the + "" concatenation.
        tag = intent.getStringExtra("intent_tag");
        LogUtils.debug("GatherGoodsListAcPresenter-initData-commonUrl->" + tag);
        // Type defaults to 3 when the extra is missing, which routes loads to the normal-goods
        // request; any type other than 3 or 7 makes loadFirstPage and loadMore do nothing.
        type = intent.getIntExtra("intent_type", 3);
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        // The bean extra may be absent; then title and eventRoute stay null, and a null eventRoute
        // is what item clicks put into the detail payload.
        if (intentBean != null) {
            title = intentBean.getTitle();
            eventRoute = intentBean.getEventRoute();
        }

        // Preselects "average", the same value the sort field starts with, so the bar and the
        // first request agree.
        listView.getOrderByView().selectOrder(true, "average");
        // Each order change goes through setSort, which scrolls to the top and reloads page one
        // with the new sort value.
        listView.getOrderByView().setOnOrderChangeListener(new GoodsListOrderByView.OrderChangeListener() {
            @Override
            public void onOrderChanged(String s) {
                setSort(s);
            }
        });

        // 设置每行2个
        layoutManager = new GridLayoutManager(context, 2);
        listView.getRecyclerView().setLayoutManager(layoutManager);
        listView.getRecyclerView().addItemDecoration(
                new SpaceItemDecoration(context, 10101, 0));

        // Both branches return 2, the full span count, so every position fills a whole row of the
        // grid.
        layoutManager.setSpanSizeLookup(
                new GridLayoutManager
                        .SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (goodsAdapter.getItemViewType(position) != 0) {
                            return 2;
                        } else {
                            return 2;
                        }
                    }
                });
    }

    private void setSort(String sort) {
        this.sort = sort;
        listView.getRecyclerView().scrollToPosition(0);//重置到顶部
        // 70003 is not 70001, so a sort change reloads through the showMessage branch rather than
        // showLoading.
        loadFirstPage(70003);
    }

    @Override
    public void loadFirstPage(int loadType) {
        // Dispatches on the type read in init, so init must have run; types other than 3 and 7
        // load nothing.
        if (type == 3) {
            loadNormalGoods(loadType);
        } else if (type == 7) {
            loadGatherGoods(loadType);
        }
    }

    private void loadNormalGoods(int loadType) {
        // Only loadType 70001 shows the loading view; every other value, including the 70003 from
        // setSort, shows an empty message instead.
        if (loadType != 70001) {
            listView.showMessage("");
        } else {
            listView.showLoading();
        }

        // Resetting page here makes a refresh always restart from the first page, whatever page
        // loadMore had reached.
        page = 1;

        // The first-page request sends no cac_id; only load-more requests send the value returned
        // by the previous response.
        Map<String, String> map = new HashMap<>();
        map.put("r", "list/common");
        map.put("page", page + "");
        map.put("common", tag + "");
        map.put("size", "20");
        map.put("sort", sort);
        // The request runs on the io scheduler and its callbacks on the Android main thread, so
        // the adapter and views are only touched on the UI thread.
        RetrofitApiClient.create2("http://mapi.goodsapi.example/")
                .getCommonGoodsList(RequestBuilder.buildCommonParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>() {
                    @Override
                    public void accept(ResponseGoods rg) {
                        listView.showLoading();

                        if (rg != null) {
                            // Only status 0 updates the list; any other status just stops the
                            // refresh spinner and logs, leaving the current items and page
                            // untouched.
                            if (rg.getStatus() == 0) {
                                total = rg.getTotal();
                                goodsList = rg.getData();
                                // When the adapter already exists, as after a pull-to-refresh or
                                // sort change, its data is replaced in place rather than building
                                // a new adapter.
                                if (goodsAdapter != null) {
                                    goodsAdapter.refreshData(goodsList);
                                    listView.getSwipeLayout().setRefreshing(false);
                                    goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                                    setupScrollListener();
                                    // page becomes 2 so the next loadMore asks for the second
                                    // page; the load-more handler then adds one for each non-empty
                                    // page.
                                    page = 2;

                                    // The cac_id from this response is the one the next load-more
                                    // request sends back.
                                    cacId = rg.getCac_id();
                                } else {
                                    // First successful load: the adapter is built with the fetched
                                    // list, wired for clicks and attached to the RecyclerView.
                                    goodsAdapter = new RecNormalGoodsListLinearAdapter(activity, goodsList);
                                    goodsAdapter.setListType(50002);
                                    goodsAdapter.setOnItemClickListener(new RecNormalGoodsListLinearAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // The clicked item is looked up in the adapter by
                                            // position at click time, so items appended by later
                                            // pages are covered; numeric fields are turned into
                                            // strings by concatenation.
                                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                            intentGoodsDetailBean.setId(goodsAdapter.getItem(position).getId());
                                            intentGoodsDetailBean.setImage(goodsAdapter.getItem(position).getImage());
                                            intentGoodsDetailBean.setFromType(20011);
                                            intentGoodsDetailBean.setGoodsName(goodsAdapter.getItem(position).getTitle());
                                            intentGoodsDetailBean.setPrice(goodsAdapter.getItem(position).getPrice() + "");
                                            intentGoodsDetailBean.setCoupon_value(goodsAdapter.getItem(position).getCoupon_value() + "");
                                            intentGoodsDetailBean.setSell_num(goodsAdapter.getItem(position).getSell_num() + "");
                                            intentGoodsDetailBean.setEventRoute(eventRoute);
                                            IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
                                        }
                                    });
                                    listView.getRecyclerView().setAdapter(goodsAdapter);

                                    page = 2;

                                    cacId = rg.getCac_id();

                                    listView.getSwipeLayout().setRefreshing(false);
                                    setupScrollListener();
                                    goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                                }

                            } else {
                                listView.getSwipeLayout().setRefreshing(false);
                                LogUtils.debug("GoodsListAcPresenter_call-GOODS_ERROR--->" + "商品列表为空");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // If the view has no swipe layout, no UI is touched; the failure is still
                        // logged below.
                        if (listView.getSwipeLayout() != null) {
                            listView.showLoading();

                            // With an adapter already in place, the failure shows as a network
                            // error in the footer and the items stay; without one, the whole view
                            // shows the error.
                            if (goodsAdapter != null) {
                                listView.getSwipeLayout().setRefreshing(false);
                                goodsAdapter.setLoadStatus(FooterViewHolder.STATE_NETWORK_ERROR);
                            } else {
                                listView.showError(throwable);
                                listView.getSwipeLayout().setRefreshing(false);
                            }
                        }
                        LogUtils.debug("GoodsListAcPresenter-setDataNormal--throwable-->" + Log.getStackTraceString(throwable));
                    }
                });
    }

    /**
     * 加载更多
     */
    private void loadMoreNormalGoods() {
        // Expects goodsAdapter to exist, which happens only after a successful first page; the
        // footer status read here is the guard that keeps at most one load-more request in flight.
        LogUtils.debug("GoodsListAcPresenter_loadMoreNormal-getLoadStatus-->"
                + goodsAdapter.getLoadStatus());

        // A request starts only when the footer is neither LOADING nor ALL_LOADED; setting LOADING
        // below makes repeated idle events at the list end skip until the response comes back.
        if (goodsAdapter.getLoadStatus() != FooterViewHolder.STATE_LOADING
                && goodsAdapter.getLoadStatus() != FooterViewHolder.STATE_ALL_LOADED) {
            // PULL_MORE is set and then at once replaced by LOADING.
            goodsAdapter.setLoadStatus(FooterViewHolder.STATE_PULL_MORE);
            goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING);

            Map<String, String> map = new HashMap<>();
            map.put("r", "list/common");
            map.put("page", page + "");
            map.put("common", tag + "");
            map.put("size", "20");
            map.put("sort", sort);
            // Sends the cac_id of the previous response with the current page; for example, right
            // after the first page, page is 2 and cacId is that first response's value.
            map.put("cac_id", cacId);

            RetrofitApiClient.create2("http://mapi.goodsapi.example/")
                    .getCommonGoodsList(RequestBuilder.buildCommonParams(map, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseGoods>() {
                        @Override
                        public void accept(ResponseGoods rg) {
                            if (rg != null) {
                                // Unlike the first-page handler, no status check is made here; any
                                // non-empty data is appended.
                                if (rg.getData().size() > 0) {
                                    total = rg.getTotal();
                                    goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                                    goodsList = rg.getData();
                                    goodsAdapter.addData(goodsList);
                                    // page advances only on a non-empty page: when page 2 arrives
                                    // it becomes 3, while an empty or failed page leaves it
                                    // unchanged, so the same page is asked for again.
                                    page = page + 1;
                                    cacId = rg.getCac_id();
                                } else {
                                    // An empty page ends paging; firstVisiblePos holds the last
                                    // visible position, and if it is below total the footer offers
                                    // another try, otherwise all is loaded. For example, total 57
                                    // with position 39 gives END_REFRESH_AGAIN.
                                    if (firstVisiblePos < total) {
                                        goodsAdapter.setLoadStatus(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                    } else {
                                        goodsAdapter.setLoadStatus(FooterViewHolder.STATE_ALL_LOADED);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // NETWORK_ERROR is not one of the statuses that block loading, so the
                            // next idle at the list end retries the same page.
                            goodsAdapter.setLoadStatus(FooterViewHolder.STATE_NETWORK_ERROR);
                            LogUtils.debug("GoodsListAcPresenter-loadMoreNormal--throwable-->" + Log.getStackTraceString(throwable));
                        }
                    });

        }
    }

    /**
     * Same flow as loadNormalGoods but on the new-class-list route with tag sent as id; it shares
     * page, cacId, total and the adapter with the normal route.
     */
    private void loadGatherGoods(int loadType) {
        if (loadType != 70001) {
            listView.showMessage("");
        } else {
            listView.showLoading();
        }

        page = 1;

        Map<String, String> map = new HashMap<>();
        map.put("r", "list/new-class-list");
        map.put("page", page + "");
        map.put("id", tag + "");
        map.put("size", "20");
        map.put("sort", sort);
        // Uses the same client call as the normal route; only the r value and the id parameter
        // differ.
        RetrofitApiClient.create2("http://mapi.goodsapi.example/")
                .getCommonGoodsList(RequestBuilder.buildCommonParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>() {
                    @Override
                    public void accept(ResponseGoods rg) {
                        listView.showLoading();

                        if (rg != null) {
                            if (rg.getStatus() == 0) {
                                total = rg.getTotal();
                                goodsList = rg.getData();
                                if (goodsAdapter != null) {
                                    goodsAdapter.refreshData(goodsList);
                                    listView.getSwipeLayout().setRefreshing(false);
                                    goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                                    setupScrollListener();
                                    page = 2;

                                    cacId = rg.getCac_id();
                                } else {
                                    goodsAdapter = new RecNormalGoodsListLinearAdapter(activity, goodsList);
                                    goodsAdapter.setListType(50002);
                                    goodsAdapter.setOnItemClickListener(new RecNormalGoodsListLinearAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                            intentGoodsDetailBean.setId(goodsAdapter.getItem(position).getId());
                                            intentGoodsDetailBean.setImage(goodsAdapter.getItem(position).getImage());
                                            intentGoodsDetailBean.setFromType(20011);
                                            intentGoodsDetailBean.setGoodsName(goodsAdapter.getItem(position).getTitle());
                                            intentGoodsDetailBean.setPrice(goodsAdapter.getItem(position).getPrice() + "");
                                            intentGoodsDetailBean.setCoupon_value(goodsAdapter.getItem(position).getCoupon_value() + "");
                                            intentGoodsDetailBean.setSell_num(goodsAdapter.getItem(position).getSell_num() + "");
                                            intentGoodsDetailBean.setEventRoute(eventRoute);
                                            IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
                                        }
                                    });
                                    listView.getRecyclerView().setAdapter(goodsAdapter);

                                    page = 2;

                                    cacId = rg.getCac_id();

                                    listView.getSwipeLayout().setRefreshing(false);
                                    setupScrollListener();
                                    goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                                }

                            } else {
                                listView.getSwipeLayout().setRefreshing(false);
                                LogUtils.debug("GoodsListAcPresenter_call-GOODS_ERROR--->" + "商品列表为空");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Same error handling as the normal first page: a footer error when items
                        // exist, a full-view error otherwise.
                        if (listView.getSwipeLayout() != null) {
                            listView.showLoading();

                            if (goodsAdapter != null) {
                                listView.getSwipeLayout().setRefreshing(false);
                                goodsAdapter.setLoadStatus(FooterViewHolder.STATE_NETWORK_ERROR);
                            } else {
                                listView.showError(throwable);
                                listView.getSwipeLayout().setRefreshing(false);
                            }
                        }
                        LogUtils.debug("GoodsListAcPresenter-setDataGather--throwable-->" + Log.getStackTraceString(throwable));
                    }
                });
    }

    /**
     * Mirrors loadMoreNormalGoods for type 7, with the same footer guard and the same page and
     * cac_id bookkeeping, but on the new-class-list route with the id parameter.
     */
    private void loadMoreGatherGoods() {
        LogUtils.debug("GoodsListAcPresenter_loadMoreGather-getLoadStatus-->"
                + goodsAdapter.getLoadStatus());

        if (goodsAdapter.getLoadStatus() != FooterViewHolder.STATE_LOADING
                && goodsAdapter.getLoadStatus() != FooterViewHolder.STATE_ALL_LOADED) {
            goodsAdapter.setLoadStatus(FooterViewHolder.STATE_PULL_MORE);
            goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING);

            Map<String, String> map = new HashMap<>();
            map.put("r", "list/new-class-list");
            map.put("page", page + "");
            map.put("id", tag + "");
            map.put("size", "20");
            map.put("sort", sort);
            map.put("cac_id", cacId);

            RetrofitApiClient.create2("http://mapi.goodsapi.example/")
                    .getCommonGoodsList(RequestBuilder.buildCommonParams(map, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseGoods>() {
                        @Override
                        public void accept(ResponseGoods rg) {
                            if (rg != null) {
                                if (rg.getData().size() > 0) {
                                    total = rg.getTotal();

                                    goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                                    goodsList = rg.getData();
                                    goodsAdapter.addData(goodsList);
                                    page = page + 1;

                                    cacId = rg.getCac_id();
                                } else {
                                    // Same end test as the normal route, comparing the last
                                    // visible position with total.
                                    if (firstVisiblePos < total) {
                                        goodsAdapter.setLoadStatus(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                    } else {
                                        goodsAdapter.setLoadStatus(FooterViewHolder.STATE_ALL_LOADED);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            goodsAdapter.setLoadStatus(FooterViewHolder.STATE_NETWORK_ERROR);
                            LogUtils.debug("GoodsListAcPresenter-loadMoreGather--throwable-->" + Log.getStackTraceString(throwable));
                        }
                    });

        }
    }

    @Override
    public void loadMore() {
        // Called by the scroll listener; dispatches on type the same way loadFirstPage does.
        if (type == 3) {
            loadMoreNormalGoods();
        } else if (type == 7) {
            loadMoreGatherGoods();
        }
    }

    @Override
    public void setupScrollListener() {
        // Reads layoutManager, so init must have run. Idle events drive paging, and scroll events
        // drive the floating position counter.
        listView.getRecyclerView()
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        // Every state change, not only idle, is forwarded to reportScrollState for
                        // the floating buttons.
                        reportScrollState(newState);

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Load-more fires only when findLastVisibleItemPosition() plus one equals getItemCount().
                            firstVisiblePos = layoutManager.findLastVisibleItemPosition();
                            // When getItemCount() is 1, the footer is set to status 2, which stops loading
                            // more.
                            if (layoutManager.getItemCount() == 1) {
                                // 一页不到
                                goodsAdapter.setLoadStatus(FooterViewHolder.STATE_ALL_LOADED);
                            } else if (firstVisiblePos + 1 == layoutManager.getItemCount()) {
                                // Example: when the layout manager reports 41 items, loadMore
                                // fires once the last visible position is 40.
                                loadMore();
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // firstVisiblePos is set from findLastVisibleItemPosition here too, so
                        // both the counter and the load-more end test use the last visible
                        // position.
                        firstVisiblePos = layoutManager.findLastVisibleItemPosition();
                        reportScroll(firstVisiblePos);
                    }
                });
    }

    @Override
    public void reportScrollState(int newState) {
        // Hands the scroll state to FloatButtonUtil, which switches between the number layout and
        // the to-top view.
        FloatButtonUtil.switchLayoutsByIndex(
                newState,
                listView.getFloatNumLayoutView(),
                listView.getFloatToTopView());
    }

    @Override
    public void reportScroll(int position) {
        // Passes the last visible position and total as a string, together with the fixed value 10
        // and the floating views, to FloatButtonUtil.
        FloatButtonUtil.updateFloatBtnWithNum(
                position,
                "" + total,
                10,
                listView.getFloatBtnView(),
                listView.getFloatNumCurrentView(),
                listView.getFloatNumTotalView(),
                listView.getFloatToTopView(),
                listView.getRecyclerView());
    }
    
    // 物品列表
    private List<NormGoodsBean> goodsList = new ArrayList<>();
    /**
     * Null until the first successful first-page response; later loads refresh it or append to it
     * rather than replacing it.
     */
    private RecNormalGoodsListLinearAdapter goodsAdapter;

    // 上下文
    private Context context;
    /**
     * Host activity, used for request parameters, adapter creation and opening detail pages.
     */
    private Activity activity;

    // 页面
    private int page = 1;
    /**
     * Total from the latest successful response; shown in the floating counter and used as the
     * bound in the end-of-list test.
     */
    private int total = 0;
    /**
     * Created in init and read by the scroll listener for positions and item count.
     */
    private GridLayoutManager layoutManager;
    /**
     * Written by the scroll listener with the last visible position; 0 before the first scroll
     * event.
     */
    private int firstVisiblePos;

    // 页面跳转数据
    private String tag;
    /**
     * 3 selects the common-list route, 7 the new-class-list route.
     */
    private int type;
    private String title;
    /**
     * Taken from the intent bean and copied into every detail payload.
     */
    private String eventRoute;
    private Intent intent;
    private IntentDataBean intentBean;

    // 其他
    private String sort = "average";
    /**
     * Empty until a first page succeeds; each successful response replaces it, and load-more
     * requests send it as cac_id.
     */
    private String cacId = "";

    // view
    private GoodsListView listView;
}
