package com.alvetec.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.NineNewListDataBean;
import com.alvetec.shoppingguide.model.ResponseNineListNew;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.nine.NineNewListView;
import com.alvetec.shoppingguide.page.index.nine.adapter.RecNineNewListAdapter;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the goods of one 9.9 tab page by page ("home/nine-sublist" with the tab id) into a
 * two-column list, loads the next page near the end, and drives the host's floating buttons.
 */
public class NineNewListPresenterImpl implements NineNewListPresenter {

    public static final int MSG_REFRESH = 70001;
    public static final int MSG_RETRY = 70002;
    public static final int MSG_LOAD_MORE = 70003;
    public static final int MSG_FIRST_LOAD = 70004;

    private final NineNewListView view;
    private final List<NineNewListDataBean> dataList = new ArrayList<>();
    private RecNineNewListAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * The next page to ask for: 1 before the first reply, raised by one after each reply that
     * holds goods.
     */
    private int page = 1;
    /**
     * The server's count of goods in this tab; loading more stops once the list holds that many.
     */
    private int total;
    /**
     * Taken from each reply with goods and sent back with the next request; a load from page 1
     * clears it.
     */
    private String cacId = "";
    /**
     * Drops any load asked for while one is in flight, so scroll and footer taps cannot request
     * one page twice.
     */
    private boolean loading;

    public NineNewListPresenterImpl(NineNewListView view) {
        this.view = view;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void initList() {
        final Activity activity = view.getHostActivity();
        RecyclerView recyclerView = view.getGoodsRecycler();
        adapter = new RecNineNewListAdapter(activity, dataList, view.getPageStatKey());
        layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Goods take one of the two columns; every other item type, the footer included,
                // spans the whole row.
                return adapter.getItemViewType(position) == RecNineNewListAdapter.TYPE_GOODS ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setGoodsClickListener(new RecNineNewListAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(View v, int position) {
                NineNewListDataBean goods = adapter.getItem(position);
                IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                bean.setId(goods.getId());
                bean.setGoodsName(goods.getTitle());
                IntentDetailUtils.openGoodsDetail(activity, bean);
            }
        });
        adapter.setFooterClickListener(new RecNineNewListAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(View v, int position) {
                loadData(MSG_LOAD_MORE);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                FloatButtonUtil.switchLayoutsByIndex(newState, view.getFloatToTopLayout(), view.getFloatNumLayout());
                // Loads the next page only when scrolling stops with the last item in sight and
                // fewer than total goods are shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 >= adapter.getItemCount()
                        && dataList.size() < total) {
                    loadData(MSG_LOAD_MORE);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Keeps the floating counter in step with the last visible position against total
                // on every scroll step.
                FloatButtonUtil.updateFloatBtnWithNum(layoutManager.findLastVisibleItemPosition(), "" + total, 10,
                        view.getFloatBtnLayout(), view.getFloatCurrentNum(), view.getFloatTotalNum(),
                        view.getFloatNumLayout(), rv);
            }
        });
    }

    @Override
    public void loadData(final int msgCode) {
        // Returns before initList has built the adapter and while a request runs; a refresh asked
        // for meanwhile is dropped, not queued.
        if (loading || adapter == null) {
            return;
        }
        // Every load but load-more starts over without a cac_id. For example, a refresh after page
        // 4 asks for page 1 again.
        if (msgCode != MSG_LOAD_MORE) {
            page = 1;
            cacId = "";
        }
        // Only first load and retry cover the page with the loading view; a refresh keeps the
        // current goods showing until its reply.
        if (msgCode == MSG_FIRST_LOAD || msgCode == MSG_RETRY) {
            view.showLoading("");
        } else if (msgCode == MSG_LOAD_MORE) {
            adapter.setLoadStatus(FooterViewHolder.STATE_LOADING);
        }
        loading = true;
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/nine-sublist");
        params.put("page", "" + page);
        params.put("id", "" + view.getTabBean().getId());
        params.put("cac_id", cacId);
        RetrofitApiClient.create2("http://mapi.guide.example/")
                .getNineNewSubList(RequestBuilder.buildCommonParams(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // loading is cleared on the main thread in both branches, so the next load can
                    // start.
                    loading = false;
                    handleResponse(msgCode, response);
                }, throwable -> {
                    loading = false;
                    throwable.printStackTrace();
                    // A failed next page keeps the shown goods and lets the footer retry; any
                    // other failure replaces the page with the error view.
                    if (msgCode == MSG_LOAD_MORE) {
                        adapter.setLoadStatus(FooterViewHolder.STATE_ERROR_NEED_REFRESH);
                    } else {
                        view.showError(throwable);
                    }
                });
    }

    private void handleResponse(int msgCode, ResponseNineListNew response) {
        view.showContent();
        // A null reply is handled like an empty one.
        List<NineNewListDataBean> data = response == null ? null : response.getData();
        // Old goods are dropped only once a first-page reply arrives, so a failed refresh leaves
        // them in place.
        if (msgCode != MSG_LOAD_MORE) {
            dataList.clear();
            adapter.setData(dataList);
        }
        // With no goods, the empty view shows only if nothing is listed at all. The footer reports
        // all loaded, and page is not advanced.
        if (data == null || data.isEmpty()) {
            if (dataList.isEmpty()) {
                view.showEmpty();
            }
            adapter.setLoadStatus(FooterViewHolder.STATE_ALL_LOADED);
            return;
        }
        // total and cac_id change only on replies with goods; a null cac_id keeps the previous
        // one.
        total = response.getTotal();
        if (response.getCac_id() != null) {
            cacId = response.getCac_id();
        }
        adapter.addData(data);
        page++;
        // For example, total 45 with 40 shown still offers more; at 45 the footer reports all
        // loaded.
        adapter.setLoadStatus(dataList.size() < total ? FooterViewHolder.STATE_PULL_MORE : FooterViewHolder.STATE_ALL_LOADED);
    }
}
