/*
 * Drives a brand detail screen: reloadData fires a brand-info request and a first-page goods
 * request in parallel, and each posts start and finish messages to a Handler that keeps a flag per
 * request in loadingMap. When every flag is back to 0 the handler calls bindGoods, which turns
 * brandInfo and goodsList into a full-width header cell plus one-column goods cells for a
 * two-column grid. After binding, a scroll listener fetches further pages through loadMoreGoods
 * when the list comes to rest on its last item, and fades the title bar as the list scrolls. The
 * constructor runs first to capture the page, activity and intent, then initView must run before
 * reloadData, because the requests use the brandId and the scroll listener uses the layout manager
 * that initView sets.
 */
package com.umeng.pro;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.brand.adapter.BrandDetailRecListAdapter;
import com.alvetec.shoppingguide.page.brand.bean.BrandDetailInfoJava;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandGoodsListJava;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandInfoJava;
import com.alvetec.shoppingguide.util.recycler.BrandDetailRecSpaceItemDecoration;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandDetailPresenter implements BrandDetailView {
    /**
     * Message codes for the load handler; handleMessage switches on the literals 0, 1 and 200, so
     * changing these values also means changing those case labels.
     */
    private final int msgFinish = 0;
    private final int msgStart = 1;
    private final int msgAllDone = 200;
    private com.alvetec.shoppingguide.page.brand.BrandDetailView page;
    private Activity activity;
    private Context context;
    private Intent intent;
    private IntentDataBean intentBean;
    private String brandId;
    private String eventRoute;
    /**
     * Despite its name this holds the last visible adapter position, refreshed on every scroll;
     * loadMoreGoods compares it with totalItems to decide whether a fetched page is appended.
     */
    private int firstVisiblePosition;
    private GridLayoutManager layoutManager;
    private BrandDetailRecListAdapter adapter;
    private BrandDetailRecSpaceItemDecoration spaceDecoration;
    /**
     * Keys in loadingMap, one per parallel request; they must differ or both requests would share
     * one flag and the bind could run before both finish.
     */
    private final String goodsLoadKey = "load_brand_goods";
    private final String infoLoadKey = "load_brand_info";
    /**
     * Cells currently handed to the adapter; rebuilt from scratch on each bind.
     */
    private List<BrandDetailCell> items = new ArrayList<>();
    /**
     * Starts as an empty bean rather than null, so a bind after a failed info request still gets a
     * header cell; only a null getData() result drops the header.
     */
    private BrandDetailInfoJava brandInfo = new BrandDetailInfoJava();
    private List<NormGoodsBeanJava> goodsList = new ArrayList<>();
    /**
     * Next page to request: requestBrandGoods resets it to 1 and moves it to 2 after a non-empty
     * first page, and each appended page in loadMoreGoods advances it by one.
     */
    private int currentPage = 1;
    /**
     * Header count plus server-side goods total, recomputed by every buildItems call; e.g. one
     * header and a totalCount of 45 give 46.
     */
    private int totalItems = 0;
    /**
     * Set to 1 the first time a header cell is built and never reset, so later goods-only
     * buildItems calls still count the header in totalItems.
     */
    private int infoCount = 0;
    private int remoteTotal = 0;
    /**
     * Maps each request key to 1 while in flight and 0 once finished; only keys that have posted a
     * start message are present.
     */
    private HashMap<String, Integer> loadingMap = new HashMap<>();
    /**
     * Height of the adapter's position-0 view, cached whenever that view is the first visible one;
     * stays 0 until it has been seen.
     */
    private int itemHeight = 0;

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
        // Drops any queued start, finish or all-done message so a pending bindGoods does not run
        // against a hidden page.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void initView() {
        // Defaults to empty so the adapter and goods clicks get a non-null route when no
        // intentBean was passed.
        eventRoute = "";
        if (intent != null) {
            // brandId comes from the launch intent and is sent with every info and goods request;
            // it stays null if the extra is absent.
            brandId = intent.getStringExtra("intent_param");
            intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
            if (intentBean != null) {
                // The incoming route from intentBean is joined with this page's label, and the
                // result is forwarded with every goods click.
                eventRoute = StatUtil.joinKeys(false, intentBean.getEventRoute(), "品牌详情页");
            }
        }
        setupRecycler();
    }

    private void setupRecycler() {
        page.getRecyclerView().setHasFixedSize(true);
        // Two spans per row; the span lookup below decides which cells fill a whole row.
        layoutManager = new GridLayoutManager(activity, 2);
        page.getRecyclerView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 0 (the brand header from buildItems), -1 and any unknown type span both
                // columns, while type 1 goods cells take one column, so goods appear two per row.
                // The adapter is only assigned in bindGoods together with setAdapter, so layout
                // reaches this lookup only after that.
                switch (adapter.getItemViewType(position)) {
                    case -1:
                    case 0:
                        //占满整行
                        return 2;
                    case 1:
                        //商品类型
                        return 1;
                    default:
                        return 2;
                }
            }
        });
        spaceDecoration = new BrandDetailRecSpaceItemDecoration(activity.getApplicationContext(), 7);
        page.getRecyclerView().removeItemDecoration(spaceDecoration);
        page.getRecyclerView().addItemDecoration(spaceDecoration);
    }

    @Override
    public void reloadData(int isInit) {
        if (isInit != 70001) {
            page.showMessage("");
        } else {
            page.showLoading();
        }
        // Cleared so that a failure from the previous load no longer stops bindGoods from calling
        // showLoading.
        loadFailed = false;
        // Both requests start in the same call, so both start messages sit in the handler queue
        // before either response can post a finish; the all-done check cannot pass until both
        // finish. Example: info finishes first, leaving {info:0, goods:1} with sum 1, so nothing
        // binds; when goods finishes the sum is 0 and msgAllDone is posted.
        requestBrandInfo(isInit);
        requestBrandGoods(isInit);
    }

    private void requestBrandInfo(int isInit) {
        // Marks this key as in flight before subscribing; the message is only queued, so the flag
        // is set on the next handler pass.
        Message message = new Message();
        message.what = msgStart;
        message.obj = infoLoadKey;
        handler.sendMessage(message);
        Map<String, String> params = new HashMap<>();
        params.put("r", "brand/detail-info");
        params.put("brandId", brandId);
        // The route name travels in the r parameter, and the map is passed through
        // RequestBuilder.buildCommonParams before the call is made.
        Observable<ResponseBrandInfoJava> rxObservable = RetrofitApiClient.create2("http://mapi.shop.example/")
                .getBrandDetailInfoJava(RequestBuilder.buildCommonParams(params, activity));
        // The network call runs on the io scheduler and every callback below runs on the Android
        // main thread.
        rxObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBrandInfoJava>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Returning here posts no finish message, which leaves this key at 1 so no
                        // bind follows.
                        if (page == null) {
                            return;
                        }
                        LogUtils.debug("BrandDetailAcPresenterJava-getBrandInfo--throwable-->" + Log.getStackTraceString(throwable));
                        page.showError(throwable);
                        // Makes bindGoods skip showLoading so the error shown just above stays
                        // visible.
                        loadFailed = true;
                        // Finish is posted even on error so the goods result can still be bound
                        // once its own request completes.
                        Message message = new Message();
                        message.what = msgFinish;
                        message.obj = infoLoadKey;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onNext(ResponseBrandInfoJava response) {
                        if (page == null) {
                            return;
                        }
                        // The finish message is only queued; when the handler shares the main
                        // looper it runs after this callback returns, so the bind sees the
                        // brandInfo assigned below.
                        Message message = new Message();
                        message.what = msgFinish;
                        message.obj = infoLoadKey;
                        handler.sendMessage(message);
                        // Status 0 marks success; on other statuses brandInfo keeps its previous
                        // value, and a null data field makes buildItems skip the header.
                        if (response.getStatus() == 0) {
                            brandInfo = response.getData();
                        } else {
                            page.showError(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void requestBrandGoods(int isInit) {
        Message message = new Message();
        message.what = msgStart;
        message.obj = goodsLoadKey;
        handler.sendMessage(message);
        // Every reload restarts paging from the first page.
        currentPage = 1;
        Map<String, String> params = new HashMap<>();
        params.put("r", "brand/get-goods-by-brand");
        params.put("brandId", brandId);
        params.put("currentPage", "" + currentPage);
        // Pages hold 20 goods; loadMoreGoods asks for the same size.
        params.put("pageSize", "20");
        Observable<ResponseBrandGoodsListJava> rxObservable = RetrofitApiClient.create2("http://mapi.shop.example/")
                .getBrandDetailGoodsListJava(RequestBuilder.buildCommonParams(params, activity));
        rxObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<ResponseBrandGoodsListJava>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (page == null) {
                            return;
                        }
                        // On error goodsList keeps its previous contents, and finish is still
                        // posted so the brand info can bind.
                        LogUtils.debug("BrandDetailAcPresenterJava-getBrandGoodsList--throwable-->" + Log.getStackTraceString(throwable));
                        Message message = new Message();
                        message.what = msgFinish;
                        message.obj = goodsLoadKey;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onNext(ResponseBrandGoodsListJava response) {
                        if (page == null) {
                            return;
                        }
                        Message message = new Message();
                        message.what = msgFinish;
                        message.obj = goodsLoadKey;
                        handler.sendMessage(message);
                        if (response.getStatus() == 0) {
                            ResponseBrandGoodsListJava.DataBean data = response.getData();
                            if (data != null) {
                                // Replaces the list wholesale rather than appending, since this
                                // request is always page 1.
                                goodsList = data.getLists();
                                // The server total feeds totalItems in buildItems, which
                                // loadMoreGoods uses to stop appending pages.
                                remoteTotal = data.getTotalCount();
                                int offset = goodsList.size();
                                // An empty first page leaves currentPage at 1, so a later
                                // loadMoreGoods asks for page 1 again; a non-empty one makes the
                                // next request page 2.
                                if (offset > 0) {
                                    currentPage = 2;
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds cells from the latest brandInfo and goodsList and either refreshes the existing
     * adapter or creates it on the first bind; afterwards it stops the refresh spinner and
     * registers the scroll listener.
     */
    private void bindGoods() {
        // Skipped after a failed request so showLoading does not replace the error state.
        if (!loadFailed) {
            page.showLoading();
        }
        try {
            if (adapter != null) {
                items = buildItems(brandInfo, goodsList);
                // On a reload the list jumps back to the top before the new cells are set.
                page.getRecyclerView().scrollToPosition(0);
                adapter.setItems(items);
            } else {
                items = buildItems(brandInfo, goodsList);
                adapter = new BrandDetailRecListAdapter(activity, eventRoute, items);
                adapter.setOnItemClickListener(new BrandDetailRecListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        // Only cells that carry a goods bean open the detail page; a click on a
                        // cell with no goods does nothing.
                        NormGoodsBeanJava data = adapter.getItem(index).getGoods();
                        if (data != null) {
                            IntentGoodsDetailBean goods = new IntentGoodsDetailBean();
                            // Numeric fields become strings by concatenation with an empty string,
                            // so a value of 0 is sent as "0".
                            goods.setId("" + data.getId());
                            goods.setImage(data.getPic());
                            goods.setFromType(20011);
                            goods.setGoodsName(data.getDtitle());
                            goods.setPrice("" + data.getJiage());
                            goods.setCoupon_value("" + data.getQuanJine());
                            goods.setSell_num("" + data.getXiaoliang());
                            // Passing eventRoute carries this page's route into the goods detail
                            // page.
                            goods.setEventRoute(eventRoute);
                            IntentDetailUtils.openGoodsDetail(activity, goods);
                        }
                    }
                });
                page.getRecyclerView().setAdapter(adapter);
            }
            stopRefresh();
            attachScrollListener();
        } catch (Exception e) {
            page.showError(e);
        }
    }

    /**
     * Returns a fresh list: one type-0 header when brand is non-null, then one type-1 cell per
     * goods bean in order; a null or empty goods list adds no goods cells. It also refreshes
     * totalItems as a side effect.
     */
    private List<BrandDetailCell> buildItems(BrandDetailInfoJava brand, List<NormGoodsBeanJava> goodsList) {
        List<BrandDetailCell> rlt = new ArrayList<>();
        BrandDetailCell title = new BrandDetailCell();
        if (brand != null) {
            BrandDetailCell cell = new BrandDetailCell();
            cell.setItemType(0);
            cell.setBrandInfo(brand);
            rlt.add(cell);
            infoCount = 1;
        }
        if (goodsList != null && goodsList.size() > 0) {
            for (NormGoodsBeanJava item : goodsList) {
                BrandDetailCell cell = new BrandDetailCell();
                cell.setItemType(1);
                cell.setGoods(item);
                rlt.add(cell);
            }
        }
        // Uses the latest remoteTotal, which is why loadMoreGoods updates remoteTotal before
        // calling this; e.g. infoCount 1 and remoteTotal 45 give 46.
        totalItems = infoCount + remoteTotal;
        return rlt;
    }

    /**
     * Requests page currentPage and appends its goods as type-1 cells; the footer's load state
     * then tells the scroll listener whether another page may be requested.
     */
    public void loadMoreGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "brand/get-goods-by-brand");
        params.put("brandId", brandId);
        params.put("currentPage", "" + currentPage);
        params.put("pageSize", "20");
        Observable<ResponseBrandGoodsListJava> rxObservable = RetrofitApiClient.create2("http://mapi.shop.example/")
                .getBrandDetailGoodsListJava(RequestBuilder.buildCommonParams(params, activity));
        rxObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<ResponseBrandGoodsListJava>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (page == null) {
                            return;
                        }
                        throwable.printStackTrace();
                        // Hiding the footer loader lets the next idle scroll at the end trigger
                        // another attempt, since only LOADING, CUSTOM_END_TEXT and BLANK_END block
                        // it.
                        adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                    }

                    @Override
                    public void onNext(ResponseBrandGoodsListJava response) {
                        if (page == null) {
                            return;
                        }
                        if (response.getStatus() == 0) {
                            ResponseBrandGoodsListJava.DataBean data = response.getData();
                            if (data != null) {
                                remoteTotal = data.getTotalCount();
                                List<NormGoodsBeanJava> newGoods = data.getLists();
                                // A null brand means no header, so only goods cells are appended;
                                // the call also refreshes totalItems.
                                List<BrandDetailCell> appdItems = buildItems(null, newGoods);
                                // Appends only while the last visible position is below
                                // totalItems. Example: with totalItems 46 and last visible
                                // position 21 the page is added and currentPage goes from 2 to 3;
                                // at position 46 or beyond the footer shows the end text instead.
                                if (firstVisiblePosition < totalItems) {
                                    // Advances even when the page is empty, so the next request
                                    // moves past it.
                                    currentPage++;
                                    adapter.addItems(appdItems);
                                    if (appdItems.size() > 0) {
                                        adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                    } else {
                                        // An empty page sets END_REFRESH_AGAIN, which the scroll
                                        // listener does not block, so reaching the end again
                                        // retries.
                                        adapter.setLoadState(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                    }
                                } else {
                                    // CUSTOM_END_TEXT stops further automatic loads because the
                                    // scroll listener excludes that state.
                                    adapter.setLoadState(FooterViewHolder.STATE_CUSTOM_END_TEXT);
                                }
                            }
                        } else {
                            // A non-zero status hides the loader without changing currentPage, so
                            // the same page is requested again on the next trigger.
                            adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Registers a listener that requests the next page when scrolling stops on the last item and
     * fades the title while scrolling.
     */
    private void attachScrollListener() {
        page.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Also recorded on idle so loadMoreGoods sees the position at which paging was
                    // triggered.
                    firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // With a single item the footer is set to the end text at once and no page is
                    // requested.
                    if (layoutManager.getItemCount() == 1) {
                        adapter.setLoadState(FooterViewHolder.STATE_CUSTOM_END_TEXT);
                    } else {
                        // Triggers only when the final item is visible and the footer is not
                        // already loading or ended; setting LOADING before the request keeps
                        // repeated idle events from starting a second fetch.
                        if (firstVisiblePosition + 1 == layoutManager.getItemCount()
                                && adapter.getLoadState() != FooterViewHolder.STATE_LOADING
                                && adapter.getLoadState() != FooterViewHolder.STATE_CUSTOM_END_TEXT
                                && adapter.getLoadState() != FooterViewHolder.STATE_BLANK_END) {
                            adapter.setLoadState(FooterViewHolder.STATE_PULL_MORE);
                            adapter.setLoadState(FooterViewHolder.STATE_LOADING);
                            loadMoreGoods();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // dy is passed, but the alpha is computed from the estimated absolute scroll
                // distance.
                updateTitleAlpha(dy);
            }
        });
    }

    private void updateTitleAlpha(int dy) {
        // The scroll distance is clamped to 0..100dp and divided by 100dp, giving 0 at the top and
        // 1 once 100dp have scrolled. Example: if 100dp is 300px, 150px gives 0.5 and 450px gives
        // 1.0.
        float alphaTitle = (float) Math.min(Math.max(getScrollYDistance(), 0), ScreenUtil.dpToPx(100.0)) / ScreenUtil.dpToPx(100.0);
        LogUtils.debug("GoodsDetailNewAcPresenter--alphaTitle->" + alphaTitle);
        page.getTitleBase().setAlpha(alphaTitle);
    }

    private int getScrollYDistance() {
        GridLayoutManager layoutManager = (GridLayoutManager) page.getRecyclerView().getLayoutManager();
        // Estimates scrolled pixels as position times itemHeight minus the first visible view's
        // top, which turns negative as it scrolls off. Example: itemHeight 600, position 2 and top
        // -50 give 1250; position 0 with top -120 gives 120.
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // Only the position-0 view updates itemHeight, so every row is counted at that view's
        // height.
        if (position == 0) {
            itemHeight = firstVisiableChildView.getHeight();
        }
        LogUtils.debug("BrandDetailAcPresenter--getScrollYDistance--itemHeight->" + itemHeight);
        return position * itemHeight - firstVisiableChildView.getTop();
    }

    private void stopRefresh() {
        // Acts only when the page has a swipe layout; hiding the footer loader lets the
        // end-of-list check start paging.
        if (page.getSwipeToLoadLayout() != null) {
            page.getSwipeToLoadLayout().setRefreshing(false);
            if (adapter != null) {
                adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
            }
        }
    }

    /////load status manager start/////
    private boolean loadFailed = false;
    // Each request marks its key 1 while loading and 0 when done; once all keys are 0 the data is bound.
    private Handler handler = new Handler() {
        // Messages run one at a time on the handler's looper, so start, finish and bind steps are
        // processed in posting order.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Finish: clears this key and sums all flags; the sum is 0 only when every key
                // that has started has also finished.
                case 0:
                    String loadKey = (String) msg.obj;
                    loadingMap.put(loadKey, 0);
                    int endCode = 0;
                    for (HashMap.Entry<String, Integer> entry : loadingMap.entrySet()) {
                        endCode = endCode + entry.getValue();
                        LogUtils.debug("BrandDetailAcPresenter------loadHash-->" + "Key: " + entry.getKey() + " Value: " + entry.getValue());
                    }
                    LogUtils.debug("BrandDetailAcPresenter----loadHash-endCode->" + endCode);
                    if (endCode == 0) {
                        // The bind is posted as its own message, so it runs after any messages
                        // already queued.
                        handler.sendEmptyMessage(msgAllDone);
                    }
                    break;
                // Start: sets the key to 1; a repeated start for the same key overwrites rather
                // than adds, so the flag stays 1.
                case 1:
                    loadKey = (String) msg.obj;
                    loadingMap.put(loadKey, 1);
                    break;
                case 200:
                    bindGoods();
                    break;
                default:
                    break;
            }
        }
    };

    /////load status manager end/////


    public BrandDetailPresenter(com.alvetec.shoppingguide.page.brand.BrandDetailView view) {
        // The activity and its launch intent are captured once here; initView reads brandId and
        // intentBean from this intent.
        this.page = view;
        activity = page.getBaseActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
    }
}
