/*
 * Drives a two-column product grid. init reads the launching intent's extras and configures the
 * grid. refresh fetches the first page through a Retrofit/RxJava call and, on the first success,
 * builds the adapter and attaches the scroll listener. Once the listener sees the grid idle at its
 * last position, it calls loadMore, which asks for the next page using the shared page counter and
 * cache id. The fields page, cacheId, total, lastVisibleItem and adapter carry state between these
 * steps. init must run before refresh, and loadMore relies on the adapter that a successful
 * refresh creates.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.NineNewListDataBean;
import com.alvetec.shoppingguide.model.ResponseNineListNew;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.nine.GatherGoodsView;
import com.alvetec.shoppingguide.page.index.nine.adapter.RecNineNewGatherGoodsListAdapter;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.alvetec.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;
import com.dtk.lib_base.entity.IntentDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NineGatherPresenter implements ListViewActions {

    /**
     * The screen this presenter drives. It supplies the recycler, the refresh layout, the loading,
     * content and error states, and the floating-button views.
     */
    private GatherGoodsView view;
    //上下文
    private Activity activity;
    //商品列表
    private List<NineNewListDataBean> goodsList = new ArrayList<>();
    //商品列表adapter
    private RecNineNewGatherGoodsListAdapter adapter;
    //页码
    private int page = 1;
    //缓存id
    private String cacheId = "";
    //总条数
    private int total = 0;
    //intent
    private Intent intent;
    //intent
    private IntentDataBean intentBean;
    //上下文
    private Context context;
    //请求tag
    private String tag;
    //title
    private  String title;
    //url
    private  String url;
    //列表滚动位置
    private int lastVisibleItem;
    //gridLayoutManager
    private GridLayoutManager layoutManager;

    /**
     * Takes the activity, its application context and its launching intent from the view once. The
     * view must therefore already be attached to an activity when the presenter is built.
     */
    public NineGatherPresenter(GatherGoodsView gatherView) {
        this.view = gatherView;
        activity = gatherView.getActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
    }

    @Override
    public void init() {
        // This extra becomes the id sent with every request. If it is absent, tag stays null, and
        // the string concatenation sends the text "null".
        tag = intent.getStringExtra("intent_tag");
        LogUtils.debug("NineGatherGoodsListAcPresenter--commonUrl--->"+tag);

        // The bean is optional. When it is missing, title and url stay null and are passed that
        // way to the adapter and the click tracking.
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if (intentBean != null) {
            title = intentBean.getTitle();
            url = intentBean.getEventRoute();
            // After this line, url holds what StatUtil.joinKeys returns for the route and the
            // title, not the bare route.
            url = StatUtil.joinKeys(false, url, title);
        }

        // Each row has two spans; the lookup below decides which item types fill a whole row.
        layoutManager = new GridLayoutManager(activity,2);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View types 1, 3 and 5 span the full row, and type 2 takes one span, so two such
                // items sit side by side. Any other type also falls back to full width. This reads
                // the adapter, which refresh sets on the recycler when it creates it.
                switch (adapter.getItemViewType(position)) {
                    case 1:
                    case 3:
                    case 5:
                        return 2;
                    case 2:
                        return 1;
                }
                return 2;
            }
        });

        // Added once here; every call to init adds another decoration to the same recycler.
        view.getRecyclerView().addItemDecoration(new NineNewListSpaceItemDecoration(activity.getApplicationContext(),7,1));

    }

    @Override
    public void refresh(int msg_code) {
        // Only code 70001 keeps the current content on screen while the request runs; any other
        // code shows the loading state first.
        if (msg_code == 70001) {
            view.showContent();
        } else {
            view.showLoading();
        }

        // Resets paging so a refresh always starts again from the first page; a successful
        // response then moves page to 2.
        page = 1;
        Map<String, String> paramsMap = new HashMap<>();
        // The first page is requested without a cac_id, unlike loadMore, which sends the id
        // returned by the previous response.
        paramsMap.put("r", "home/nine-sublist");
        paramsMap.put("page", "" + page);
        paramsMap.put("id", "" + tag);
        // The call runs on an IO thread, and results are delivered on the main thread, so the
        // callbacks below may touch views directly.
        RetrofitApiClient.create2("http://mapi.guide.example/")
                .getNineNewSubList(RequestBuilder.buildCommonParams(paramsMap, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onNext(Object response) {
                        // The response is cast without a check, so a body of any other type throws
                        // inside onNext.
                        handleResponse((ResponseNineListNew) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.error("GoodsListAcPresenter--onError-->" + Log.getStackTraceString(e));
                        if (view == null) {
                            return;
                        }

                        // If no refresh layout exists, nothing is shown. If an adapter exists, the
                        // list stays and its footer shows a network error. If there is no adapter,
                        // the first load failed, so the error view is shown instead.
                        if (view.getRefreshLayout() != null) {
                            view.showContent();
                            if (adapter != null) {
                                view.getRefreshLayout().setRefreshing(false);
                                adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                            } else {
                                view.showError(e);
                                view.getRefreshLayout().setRefreshing(false);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    public void handleResponse(ResponseNineListNew response) {
                        view.showContent();
                        // Status 0 is treated as success; any other status only stops the spinner.
                        if (response.getStatus() == 0) {
                            total = response.getTotal();
                            // The shared list is replaced by this page's data, not appended to it.
                            goodsList = response.getData();
                            // The adapter is built only once. Later refreshes hand it the new list
                            // through refreshData and keep the existing click listener.
                            if (adapter != null) {
                                adapter.refreshData(goodsList);
                            } else {
                                adapter = new RecNineNewGatherGoodsListAdapter(activity, goodsList,title,url);
                                adapter.setOnItemClickListener(new RecNineNewGatherGoodsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // The detail bean is filled from the clicked item. Price,
                                        // coupon value and sales count are turned into strings by
                                        // concatenation.
                                        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                                        bean.setId(adapter.getItem(position).getId());
                                        bean.setImage(adapter.getItem(position).getImage());
                                        bean.setFromType(20011);
                                        bean.setGoodsName(adapter.getItem(position).getTitle());
                                        bean.setPrice(""+adapter.getItem(position).getPrice());
                                        bean.setCoupon_value(""+adapter.getItem(position).getCoupon_value());
                                        bean.setSell_num(""+adapter.getItem(position).getSell_num());

                                        // The tracking info carries the title plus a fixed suffix
                                        // as its url, and the combined route built in init as its
                                        // image.
                                        ActionInfo actionInfo = new ActionInfo();
                                        actionInfo.setUrl(title + "列表栏目");
                                        actionInfo.setImage(url);
                                        IntentDetailUtils.openGoodsDetailWithTrack(activity,bean,actionInfo);
                                    }
                                });
                                view.getRecyclerView().setAdapter(adapter);
                            }
                            // The spinner is stopped and the footer hidden before the scroll
                            // listener is attached, so the first idle scroll can request more.
                            view.getRefreshLayout().setRefreshing(false);
                            adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                            addScrollListener();
                            // The next loadMore asks for page 2, sending the cache id from this
                            // response.
                            page = 2;
                            cacheId = response.getCac_id();
                        } else {
                            view.getRefreshLayout().setRefreshing(false);
                            LogUtils.debug("GoodsListAcPresenter_call-GOODS_ERROR--->" + "商品列表为空");
                        }
                    }
                });
    }

    @Override
    public void loadMore() {

        // Skips the call while a request is in flight or after the end was reached, so repeated
        // idle events do not send duplicate requests. It reads the adapter, so a refresh must have
        // succeeded first.
        if (adapter.getLoadState() == FooterViewHolder.STATE_LOADING || adapter.getLoadState() == FooterViewHolder.STATE_ALL_LOADED) {
            return;
        }

        // Setting LOADING here is what the guard above checks on the next call.
        adapter.setLoadState(FooterViewHolder.STATE_PULL_MORE);
        adapter.setLoadState(FooterViewHolder.STATE_LOADING);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "home/nine-sublist");
        paramsMap.put("page", "" + page);
        paramsMap.put("id",""+tag);
        // Sends the cache id saved by the last successful response, so the server can continue the
        // same result set.
        paramsMap.put("cac_id", cacheId);


        RetrofitApiClient.create2("http://mapi.guide.example/")
                .getNineNewSubList(RequestBuilder.buildCommonParams(paramsMap, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((ResponseNineListNew) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.debug("GoodsListAcPresenter-onError--->" + Log.getStackTraceString(e));
                        if (view == null) {
                            return;
                        }

                        // The footer shows a network error. That state is neither LOADING nor
                        // ALL_LOADED, so the next idle scroll at the end tries again.
                        if (adapter != null) {
                            adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                        }
                    }
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    public void handleResponse(ResponseNineListNew response) {
                        if (response.getStatus() == 0) {
                            // For a non-empty page, the data is appended and the counter advanced.
                            // For example, after a refresh page is 2, this request asks for page
                            // 2, and page becomes 3.
                            if (response.getData().size() > 0) {
                                total = response.getTotal();
                                adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                goodsList = response.getData();
                                adapter.addData(goodsList);
                                page++;
                                cacheId = response.getCac_id();
                            } else {
                                // For an empty page, the last visible position is compared with
                                // the total from the server. For example, with total 100 and
                                // position 60, the footer offers another try; with position 100,
                                // the list counts as fully loaded, and loadMore stops sending
                                // requests.
                                if (lastVisibleItem < total) {
                                    adapter.setLoadState(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                } else {
                                    adapter.setLoadState(FooterViewHolder.STATE_ALL_LOADED);
                                }
                            }

                        } else {
                            // A non-zero status sets the network-error footer; the list keeps what
                            // it has.
                            adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                        }
                    }
                });


    }

    @Override
    public void addScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The state is reported before the null check, so the floating buttons switch even
                // if no layout manager exists.
                reportScrollState(newState);
                if (layoutManager == null) {
                    return;
                }

                // Paging is checked only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // A grid holding a single item is treated as fully loaded, and no request is
                    // made.
                    if (layoutManager.getItemCount() == 1) {
                        adapter.setLoadState(FooterViewHolder.STATE_ALL_LOADED);
                        return;
                    }
                    // 滑到最后一项时加载更多
                    if ((lastVisibleItem + 1) ==layoutManager.getItemCount()) {
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {
                    // The position is kept in a shared field, so loadMore's empty-page check
                    // compares against the latest scroll position.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
                reportScrolledPosition(lastVisibleItem);
            }
        });
    }

    @Override
    public void reportScrollState(int state) {
        // The raw scroll state from the recycler picks which floating layout is shown.
        FloatButtonUtil.switchLayoutsByIndex(state,view.getFloatToTopLayout(),view.getFloatBtnNumLayout());
    }

    @Override
    public void reportScrolledPosition(int visiblePosition) {
        // Passes the visible position and the total from the last response, as text, to update the
        // floating counter and its to-top button.
        FloatButtonUtil.updateFloatBtnWithNum(visiblePosition, "" + total,10,view.getFloatBtnLayout(),view.getFloatCurrentText(),view.getFloatTotalText(),view.getFloatBtnNumLayout(),view.getRecyclerView());
    }
}
