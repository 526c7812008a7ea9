/*
 * Drives a brand pick screen with two RecyclerViews: getRecycler holds levelOneAdapter and
 * getRecyclerList holds categoryAdapter. reloadData fires two requests in parallel, one for the
 * first data set filtered by topBrandId and topGoodsId and one for the second, and each flags
 * itself in loadingMap through a Handler. When both flags are back to 0, bindData builds one cell
 * list and gives the same list to both adapters. The list's scroll listener mirrors its scrolling
 * onto getRecycler and updates the footer load state. The constructor runs first, then initView
 * before reloadData, since bindData uses the level-one adapter and the layout managers created
 * there.
 */
package com.umeng.pro;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.brand.adapter.BrandBacRecListAdapter;
import com.alvetec.shoppingguide.page.brand.adapter.BrandCategoryRecListAdapter;
import com.alvetec.shoppingguide.page.brand.bean.BrandListItemData;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandPickDataList;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandPickDataList.DataBean;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandPickListPresenter implements BrandPickListView {
    private Context context;
    private com.alvetec.shoppingguide.page.brand.BrandPickListView view;
    private Activity activity;
    private BrandBacRecListAdapter levelOneAdapter;
    private LinearLayoutManager levelOneLayoutManager;
    private BrandCategoryRecListAdapter categoryAdapter;
    private LinearLayoutManager levelTwoLayoutManager;
    /**
     * Created once and re-registered on each bind, so the list never holds more than one copy.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Holds the last visible position of the list view, refreshed on every scroll event.
     */
    private int firstVisiblePosition;
    private String tabKey;
    /**
     * Sent with the first-data request; both ids are read from the page in initView.
     */
    private String topBrandId;
    private String topGoodsId;
    /**
     * Passed to categoryAdapter when it is created.
     */
    private String categoryKey;
    private int selectedIndex;
    private String extraKey;
    /**
     * Distinct keys for loadingMap, one per parallel request.
     */
    private final String levelOneKey = "load_level_one";
    private final String levelTwoKey = "load_level_two";
    /**
     * One cell list shared by both adapters; bindData replaces it with a new list on each bind.
     */
    private List<BrandListCell> items = new ArrayList<>();
    /**
     * Start as empty beans rather than null, so a failed request still leaves a bean; only a null
     * getData() result skips that section in buildItems.
     */
    private DataBean levelOneData = new DataBean();
    private DataBean levelTwoData = new DataBean();

    public BrandPickListPresenter(com.alvetec.shoppingguide.page.brand.BrandPickListView view) {
        this.view = view;
        activity = this.view.getActivity2();
        context = activity.getApplicationContext();
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void initView() {
        // The level-one adapter is created here with the still-empty items list; categoryAdapter
        // is created only on the first bind.
        levelOneLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecycler().setHasFixedSize(true);
        view.getRecycler().setLayoutManager(levelOneLayoutManager);
        levelOneAdapter = new BrandBacRecListAdapter(activity, items, view.getPageUrl());
        view.getRecycler().setAdapter(levelOneAdapter);
        view.getBrandImage().setVisibility(View.INVISIBLE);
        levelTwoLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerList().setHasFixedSize(true);
        view.getRecyclerList().setLayoutManager(levelTwoLayoutManager);
        // Checked so a repeated initView does not stack a second spacing decoration on the list.
        if (view.getRecyclerList().getItemDecorationCount() == 0) {
            view.getRecyclerList().addItemDecoration(new SpaceItemDecoration(context.getApplicationContext(), 10014, 5));
        }
        // Page parameters are read here, so initView must run before the requests that send
        // topBrandId and topGoodsId.
        selectedIndex = view.getPageId();
        tabKey = view.getPageName();
        topBrandId = view.getStrParam1();
        topGoodsId = view.getStrParam2();
        categoryKey = view.getFromStat();
    }

    @Override
    public void reloadData(int load) {
        if (load != 70001) {
            view.showMessage("");
        } else {
            view.showLoading();
        }
        // Cleared so a previous failure no longer stops bindData from calling showLoading.
        loadFailed = false;
        // Both start messages are queued in this call, before either response can post a finish,
        // so bindData waits for both requests.
        loadLevelOne();
        loadLevelTwo();
    }

    /////load status manager start/////
    private boolean loadFailed = false;
    // Each request marks its key 1 while loading and 0 when done; once all keys are 0 the data is bound.
    private Handler handler = new Handler() {
        // Finish clears a key and binds once the sum of all flags is 0; start sets a key to 1; 200
        // runs bindData. Example: level two finishes first, leaving {one:1, two:0} with sum 1, so
        // nothing binds; level one finishing brings the sum to 0.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String loadKey = (String) msg.obj;
                    loadingMap.put(loadKey, 0);
                    int endCode = 0;
                    for (HashMap.Entry<String, Integer> entry : loadingMap.entrySet()) {
                        endCode = endCode + entry.getValue();
                    }
                    if (endCode == 0) {
                        handler.sendEmptyMessage(msgAllDone);
                    }
                    break;
                case 1:
                    loadKey = (String) msg.obj;
                    loadingMap.put(loadKey, 1);
                    break;
                case 200:
                    bindData();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Compile-time constants, so the handler initializer above can use msgAllDone although it is
     * declared later; the case labels use the same literals.
     */
    private final int msgFinish = 0;
    private final int msgStart = 1;
    private final int msgAllDone = 200;
    /**
     * Initialized after handler in declaration order; handleMessage reads it only when a message
     * arrives, which is after construction.
     */
    private HashMap<String, Integer> loadingMap = new HashMap<>();

    /////load status manager end/////

    private void loadLevelOne() {
        // Marks the key in flight before subscribing.
        Message message = new Message();
        message.what = msgStart;
        message.obj = levelOneKey;
        handler.sendMessage(message);
        Map<String, String> params = new HashMap<>();
        params.put("r", "brand/get-one-data");
        params.put("topBrandId", topBrandId);
        params.put("topGoodsId", topGoodsId);
        // Uses the same endpoint method as the level-two request; the r route and the top ids
        // select the data.
        Observable<ResponseBrandPickDataList> rxObservable = RetrofitApiClient.create2("http://mapi.shop.example/").getBrandPickListData(RequestBuilder.buildCommonParams(params, activity));
        rxObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBrandPickDataList>() {
                    @Override
                    public void onError(Throwable throwable) {
                        view.showError(throwable);
                        // Makes bindData skip showLoading so the error stays visible; finish is
                        // still posted so the other section can bind.
                        loadFailed = true;
                        LogUtils.error("BrandPickListFgPresenter-setLevelOne-throwable-->" + Log.getStackTraceString(throwable));
                        Message message = new Message();
                        message.what = msgFinish;
                        message.obj = levelOneKey;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onNext(ResponseBrandPickDataList response) {
                        DataBean result = null;
                        // Status 0 marks success; otherwise levelOneData keeps its previous value
                        // and the finish message is still posted.
                        if (response.getStatus() == 0) {
                            result = response.getData();
                            levelOneData = result;
                        }
                        Message message = new Message();
                        message.what = msgFinish;
                        message.obj = levelOneKey;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void loadLevelTwo() {
        Message message = new Message();
        message.what = msgStart;
        message.obj = levelTwoKey;
        handler.sendMessage(message);
        Map<String, String> params = new HashMap<>();
        // No extra parameters; the route alone selects the second data set.
        params.put("r", "brand/get-two-data");
        Observable<ResponseBrandPickDataList> rxObservable = RetrofitApiClient.create2("http://mapi.shop.example/")
                .getBrandPickListData(RequestBuilder.buildCommonParams(params, activity));
        rxObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBrandPickDataList>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Returning early posts no finish, so the level-two key stays 1 and
                        // nothing binds.
                        if (view == null) {
                            return;
                        }
                        view.showError(throwable);
                        loadFailed = true;
                        LogUtils.error("BrandPickListFgPresenter-setLevelTwo-throwable-->" + Log.getStackTraceString(throwable));
                        Message message = new Message();
                        message.what = msgFinish;
                        message.obj = levelTwoKey;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onNext(ResponseBrandPickDataList response) {
                        if (view == null) {
                            return;
                        }
                        DataBean result = null;
                        if (response.getStatus() == 0) {
                            result = response.getData();
                            levelTwoData = result;
                        }
                        Message message = new Message();
                        message.what = msgFinish;
                        message.obj = levelTwoKey;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds one cell list from both beans and gives it to both adapters, creating categoryAdapter
     * on the first bind; with no swipe layout nothing is bound, but stopRefresh and
     * attachScrollListener still run.
     */
    private void bindData() {
        if (!loadFailed) {
            view.showLoading();
        }
        try {
            if (categoryAdapter != null) {
                if (view.getSwipeToLoadLayout() != null) {
                    items = buildItems(levelOneData, levelTwoData);
                    categoryAdapter.setItems(items);
                    view.getRecyclerList().scrollToPosition(0);
                    // Failures while resetting the level-one recycler are swallowed so the list
                    // update above still stands.
                    try {
                        view.getRecycler().scrollToPosition(0);
                        levelOneAdapter.setItems(items);
                        view.getRecycler().scrollTo(0, 0);
                    } catch (Exception ignored) {
                    }
                }
            } else {
                if (view.getSwipeToLoadLayout() != null) {
                    items = buildItems(levelOneData, levelTwoData);
                    categoryAdapter = new BrandCategoryRecListAdapter(activity, items, categoryKey);
                    view.getRecyclerList().setAdapter(categoryAdapter);
                    levelOneAdapter.setItems(items);
                }
            }
            // stopRefresh sets the footer to CUSTOM_END_TEXT, which the scroll listener treats as
            // ended.
            stopRefresh();
            attachScrollListener();
        } catch (Exception e) {
            view.showError(e);
        }
    }

    /**
     * Each non-empty section becomes a header cell followed by one cell per brand: level one uses
     * types 0 and 2, level two types 1 and 3, and a null bean or empty brand list adds nothing.
     * Example: three level-one brands and two level-two brands give 1+3+1+2 = 7 cells.
     */
    private List<BrandListCell> buildItems(DataBean levelOne, DataBean levelTwo) {
        List<BrandListCell> rlt = new ArrayList<>();
        BrandListCell title = new BrandListCell();
        if (levelOne != null) {
            List<BrandListItemData> list = new ArrayList<>();
            list = levelOne.getBrandDTOS();
            if (list != null && list.size() > 0) {
                BrandSortType sort = new BrandSortType();
                sort.setMainTitle(levelOne.getMainTitle());
                sort.setSubTitle(levelOne.getSubTitle());
                BrandListCell cell = new BrandListCell();
                cell.setViewType(0);
                cell.setSort(sort);
                rlt.add(cell);
                for (BrandListItemData item : list) {
                    cell = new BrandListCell();
                    cell.setViewType(2);
                    cell.setBrandItem(item);
                    // Each brand cell also gets a fixed floor label for its section.
                    cell.setTitle("品牌特卖楼层1");
                    rlt.add(cell);
                }
            }
        }
        if (levelTwo != null) {
            List<BrandListItemData> list = new ArrayList<>();
            list = levelTwo.getBrandDTOS();
            if (list != null && list.size() > 0) {
                BrandFilterType filter = new BrandFilterType();
                filter.setMainTitle(levelTwo.getMainTitle());
                filter.setSubTitle(levelTwo.getSubTitle());
                BrandListCell cell = new BrandListCell();
                cell.setViewType(1);
                cell.setFilter(filter);
                rlt.add(cell);
                for (BrandListItemData item : list) {
                    cell = new BrandListCell();
                    cell.setViewType(3);
                    cell.setBrandItem(item);
                    cell.setTitle("品牌特卖楼层2");
                    rlt.add(cell);
                }
            }
        }
        return rlt;
    }

    private void attachScrollListener() {
        // Built once; removing before adding keeps exactly one registration however often bindData
        // runs.
        if (scrollListener == null) {
            scrollListener = (new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    firstVisiblePosition = levelTwoLayoutManager.findLastVisibleItemPosition();
                    // State 0 is SCROLL_STATE_IDLE, so while the list is dragged or settling each
                    // delta is replayed on getRecycler to keep both views moving together.
                    if (rv.getScrollState() != 0) {
                        view.getRecycler().scrollBy(dx, dy);
                    }
                }

                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        firstVisiblePosition = levelTwoLayoutManager.findLastVisibleItemPosition();
                        // With a single item the footer goes straight to ALL_LOADED.
                        if (levelTwoLayoutManager.getItemCount() == 1) {
                            categoryAdapter.setLoadState(FooterViewHolder.STATE_ALL_LOADED);
                        } else {
                            // At the last item, unless loading or ended, the footer moves to
                            // PULL_MORE then LOADING; only the footer state changes here.
                            if (firstVisiblePosition + 1 == levelTwoLayoutManager.getItemCount()
                                    && categoryAdapter.getLoadState() != FooterViewHolder.STATE_LOADING
                                    && categoryAdapter.getLoadState() != FooterViewHolder.STATE_ALL_LOADED
                                    && categoryAdapter.getLoadState() != FooterViewHolder.STATE_CUSTOM_END_TEXT) {
                                categoryAdapter.setLoadState(FooterViewHolder.STATE_PULL_MORE);
                                categoryAdapter.setLoadState(FooterViewHolder.STATE_LOADING);
                            }
                        }
                    }
                }
            });
        }
        view.getRecyclerList().removeOnScrollListener(scrollListener);
        view.getRecyclerList().addOnScrollListener(scrollListener);
    }

    private void stopRefresh() {
        // Acts only when the page has a swipe layout; CUSTOM_END_TEXT then keeps the listener from
        // switching the footer to loading.
        if (view.getSwipeToLoadLayout() != null) {
            view.getSwipeToLoadLayout().setRefreshing(false);
            if (categoryAdapter != null) {
                categoryAdapter.setLoadState(FooterViewHolder.STATE_CUSTOM_END_TEXT);
            }
        }
    }
}
