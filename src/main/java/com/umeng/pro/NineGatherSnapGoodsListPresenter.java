/*
 * Loads and pages a vertical goods list for a screen described by the launching Intent. The
 * constructor reads the "intentBean" extra, and init reads "intent_tag", builds the statistics
 * route and prepares the RecyclerView. refresh fetches page 1 on an io thread and handles the
 * result on the main thread, where it builds or refills the adapter and registers the scroll
 * listener. That listener calls loadMore when scrolling stops on the last item, and loadMore sends
 * the next page number plus the cac_id from the previous response, then appends the result. init
 * must run before refresh, because the request and the RecyclerView use intentTag and
 * layoutManager set there, and loadMore needs the adapter to exist.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.NineNewListDataBean;
import com.alvetec.shoppingguide.model.ResponseNineListNew;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.nine.GatherGoodsView;
import com.alvetec.shoppingguide.page.index.nine.adapter.RecNineGatherSnapGoodsListAdapter;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.alvetec.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.IntentDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NineGatherSnapGoodsListPresenter implements ListViewActions {

    private Activity activity;
    private Context context;
    private GatherGoodsView view;
    private Intent intent;
    private RecNineGatherSnapGoodsListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Despite the name, this holds findLastVisibleItemPosition and is updated on every scroll; it
     * feeds the floating counter and is compared with total when a later page comes back empty.
     */
    private int firstVisiblePosition;//当前页被显示item的位置
    /**
     * Holds only the latest response's page, not the accumulated list; the adapter keeps the full
     * set.
     */
    private List<NineNewListDataBean> dataList = new ArrayList<>();
    /**
     * The next page to request: refresh resets it to 1 and sets it to 2 after success, then each
     * non-empty loadMore page raises it by one.
     */
    private int page = 1;
    private IntentDataBean intentBean;
    private String intentTag;
    private String eventRoute;
    private String title;

    //用于加载更多数据
    private String cacId = "";
    /**
     * The item total reported by the server, refreshed with each successful response and shown in
     * the floating counter.
     */
    private int total = 0;

    /**
     * The view must already have its Activity; intentBean is null when the extra is absent, which
     * init checks.
     */
    public NineGatherSnapGoodsListPresenter(GatherGoodsView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();

        //界面跳转的所有数据
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
    }

    @Override
    public void init() {
        //网络请求数据的URL
        intentTag = intent.getStringExtra("intent_tag");
        LogUtils.debug("NineGatherSnapGoodsListAcPresenter--commonUrl--->" + intentTag);

        // Without an intentBean the route stays empty and is passed that way to the goods detail
        // page.
        eventRoute = "";

        if (intentBean != null) {
            title = intentBean.getTitle();
            eventRoute = intentBean.getEventRoute();
            // The stored route is the bean's route joined with its title through
            // StatUtil.joinKeys.
            eventRoute = StatUtil.joinKeys(false, eventRoute, title);
        }

        //布局管理器
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        //上下左右边距控制
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(context, 10014, 5));
        layoutManager.setSmoothScrollbarEnabled(true);

        //九类商品通用布局按需设置间距
        view.getRecyclerView().addItemDecoration(new NineNewListSpaceItemDecoration(activity.getApplicationContext(),
                7, 1));

    }

    @Override
    public void refresh(int loadType) {
        // Load type 70001 keeps the content visible instead of switching to the loading view; any
        // other value shows the loading view until a response or an error arrives.
        if (loadType != 70001) {
            view.showLoading();
        } else {
            view.showContent();
        }
        // A refresh always restarts from page 1, and no cac_id is sent here; only loadMore sends
        // it.
        page = 1;

        Map<String, String> map = new HashMap<>();
        map.put("r", "home/nine-sublist");
        map.put("page", page + "");
        map.put("id", intentTag + "");

        RetrofitApiClient.create2("http://mapi.guide-api.example/").getNineNewSubList(RequestBuilder.buildCommonParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseNineListNew>() {
                    @Override
                    public void accept(ResponseNineListNew responseNineListNew) {
                        if (responseNineListNew != null) {
                            view.showContent();
                            // Status 0 is the only status handled as success; any other status
                            // just stops the refresh spinner and leaves the list as it was.
                            if (responseNineListNew.getStatus() == 0) {
                                total = responseNineListNew.getTotal();
                                dataList = responseNineListNew.getData();
                                // The adapter and its click handler are created on the first
                                // successful response only; later refreshes replace its data in
                                // place.
                                if (adapter != null) {
                                    adapter.refreshData(dataList);
                                } else {
                                    adapter = new RecNineGatherSnapGoodsListAdapter(activity, dataList);
                                    adapter.setOnItemClickListener(new RecNineGatherSnapGoodsListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // The tapped item's id, image, title, price, coupon
                                            // and sales count are copied into the detail bean, the
                                            // numbers as strings, and the route from init is
                                            // attached for statistics.
                                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                            intentGoodsDetailBean.setId(adapter.getItemData(position).getId());
                                            intentGoodsDetailBean.setImage(adapter.getItemData(position).getImage());
                                            intentGoodsDetailBean.setFromType(20011);
                                            intentGoodsDetailBean.setGoodsName(adapter.getItemData(position).getTitle());
                                            intentGoodsDetailBean.setPrice(adapter.getItemData(position).getPrice() + "");
                                            intentGoodsDetailBean.setCoupon_value(adapter.getItemData(position).getCoupon_value() + "");
                                            intentGoodsDetailBean.setSell_num(adapter.getItemData(position).getSell_num() + "");

                                            intentGoodsDetailBean.setEventRoute(eventRoute);

                                            IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
                                        }
                                    });
                                    view.getRecyclerView().setAdapter(adapter);
                                }

                                view.getRefreshLayout().setRefreshing(false);
                                // Hiding the footer and attaching the scroll listener turns paging
                                // on; page 2 and the returned cac_id are what the first loadMore
                                // sends.
                                adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                addScrollListener();
                                page = 2;
                                cacId = responseNineListNew.getCac_id();
                            } else {
                                view.getRefreshLayout().setRefreshing(false);
                                LogUtils.debug("GoodsListAcPresenter_call-GOODS_ERROR--->商品列表为空");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.error("GoodsListAcPresenter--dataGoodsList-throwable->" + Log.getStackTraceString(throwable));

                        if (view == null) {
                            return;
                        }
                        // When an adapter exists, the error goes to the footer so the loaded list
                        // stays visible; otherwise the screen shows the full error view.
                        if (view.getRefreshLayout() != null) {
                            view.showContent();
                            if (adapter != null) {
                                view.getRefreshLayout().setRefreshing(false);
                                adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                            } else {
                                view.showError(throwable);
                                view.getRefreshLayout().setRefreshing(false);
                            }
                        }

                    }
                });

    }

    @Override
    public void loadMore() {
        // These guards drop calls while a page is in flight or after the end is reached, since the
        // scroll listener can fire again at the bottom.
        if (adapter.getLoadState() == FooterViewHolder.STATE_LOADING) {
            return;
        }
        if (adapter.getLoadState() == FooterViewHolder.STATE_ALL_LOADED) {
            return;
        }
        // The footer moves through the pull-more state into loading, and loading is the state the
        // first guard checks, so a second idle event at the bottom returns early.
        adapter.setLoadState(FooterViewHolder.STATE_PULL_MORE);
        adapter.setLoadState(FooterViewHolder.STATE_LOADING);


        Map<String, String> map = new HashMap<>();
        map.put("r", "home/nine-sublist");
        map.put("page", page + "");
        map.put("id", intentTag + "");
        map.put("cac_id", cacId);

        RetrofitApiClient.create2("http://mapi.guide-api.example/").getNineNewSubList(RequestBuilder.buildCommonParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseNineListNew>() {
                    @Override
                    public void accept(ResponseNineListNew responseNineListNew) {
                        if (responseNineListNew != null) {
                            // A non-empty page is appended and moves page and cacId forward; an
                            // empty page ends this round of paging in the footer.
                            if (responseNineListNew.getData().size() > 0) {
                                total = responseNineListNew.getTotal();
                                //有数据
                                adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);

                                dataList = responseNineListNew.getData();
                                adapter.addData(dataList);
                                page = page + 1;
                                cacId = responseNineListNew.getCac_id();
                            } else {
                                // Example: with total 100 and a last visible position of 39, an
                                // empty page shows the end-refresh-again footer; at 100 or more
                                // the footer is marked all loaded, which blocks further loadMore
                                // calls.
                                if (firstVisiblePosition < total) {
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
                        throwable.printStackTrace();
                        if (view == null) {
                            return;
                        }
                        // Replacing the loading state with the network error state lets the next
                        // idle stop at the bottom call loadMore again with the same page and
                        // cacId.
                        adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);

                    }
                });
    }

    @Override
    public void addScrollListener() {

        // The listener keeps firstVisiblePosition current for the floating counter and starts
        // loadMore from the idle state.
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                reportScrollState(newState);

                if (layoutManager != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // When the layout manager reports exactly one item, the footer is marked all
                    // loaded and no page is requested.
                    if (layoutManager.getItemCount() == 1) {

                        adapter.setLoadState(FooterViewHolder.STATE_ALL_LOADED);
                        return;
                    }
                    // Example: with getItemCount() returning 20, firstVisiblePosition must be 19 for
                    // loadMore() to run.
                    if ((firstVisiblePosition + 1) == layoutManager.getItemCount()) {
                        loadMore();
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The position is refreshed before reporting so the floating counter shows the
                // current last visible item.
                if (layoutManager != null) {
                    firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
                reportScrolledPosition(firstVisiblePosition);
            }
        });
    }

    @Override
    public void reportScrollState(int newState) {
        // Passes the raw scroll state so FloatButtonUtil can switch between the count layout and
        // the back-to-top layout.
        FloatButtonUtil.switchLayoutsByIndex(newState, view.getFloatBtnNumLayout(), view.getFloatToTopLayout());
    }

    @Override
    public void reportScrolledPosition(int firstVisiblePosition) {
        // The counter receives the last visible position, the total as a string and the fixed
        // value 10, along with the views it updates.
        FloatButtonUtil.updateFloatBtnWithNum(firstVisiblePosition, total + "", 10,
                view.getFloatBtnLayout(), view.getFloatCurrentText(), view.getFloatTotalText(), view.getFloatToTopLayout(), view.getRecyclerView());
    }
}
