package com.umeng.pro;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.adapter.RecNormalGoodsListAdapter;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.footprint.SameGoodsView;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the similar-goods page opened from an expired footprint or favourite: it lists
 * goods like the one whose goods id came as "intent_param" (route "list/same-goods", paged by 20),
 * loads the next page at the bottom, and keeps the floating position counter and back-to-top
 * button up to date. showLoading() prepares the list; showPage(70002) loads the first page (or
 * retries), showPage(70001) reloads it on pull-to-refresh.
 */
public class SameGoodsListPresenter implements GoodsListView {

    private static final String BASE_URL = "http://api.shopping.example/";
    private static final int PAGE_SIZE = 20;

    private final SameGoodsView view;
    private final Activity activity;
    private final String goodsId;
    private final List<NormGoodsBean> goodsList = new ArrayList<>();
    private RecNormalGoodsListAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Last page that loaded. It advances only on success, so a failed page is requested again on
     * the next scroll.
     */
    private int page = 1;
    private int total;
    /**
     * Set while a request is in flight, so scrolling does not start a second one.
     */
    private boolean loading;

    public SameGoodsListPresenter(SameGoodsView view) {
        this.view = view;
        this.activity = view.getHostActivity();
        // Without the extra, goodsId stays null and an empty goodsid is sent.
        this.goodsId = view.getLaunchIntent() == null ? null : view.getLaunchIntent().getStringExtra("intent_param");
    }

    @Override
    public void showLoading() {
        adapter = new RecNormalGoodsListAdapter(activity, goodsList);
        adapter.setOnItemClickListener(new RecNormalGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                NormGoodsBean goods = adapter.getItem(position);
                IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                bean.setId(goods.getId());
                bean.setImage(goods.getImage());
                bean.setGoodsName(goods.getTitle());
                bean.setPrice(goods.getPrice());
                bean.setCoupon_value(goods.getCoupon_value());
                IntentDetailUtils.openGoodsDetail(activity, bean);
            }
        });
        layoutManager = new GridLayoutManager(activity, 2);
        RecyclerView recyclerView = view.getRecyclerGoodsList();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int last = layoutManager.findLastVisibleItemPosition();
                // The counter appears once the 11th item (index 10) is on screen.
                view.getRelativeFloatBtn().setVisibility(last >= 10 ? View.VISIBLE : View.GONE);
                view.getTvFloatBtnNumCurrent().setText(String.valueOf(last + 1));
                // total can be smaller than what is already loaded, so the larger number is shown.
                view.getTvFloatBtnNumTotal().setText(String.valueOf(Math.max(total, goodsList.size())));
                // Loads the next page when the last loaded item is visible and more remain. E.g.
                // 40 loaded of 55, with item 39 visible and page 2, loads page 3.
                if (!loading && last >= goodsList.size() - 1 && goodsList.size() < total) {
                    load(page + 1);
                }
            }
        });
        view.getLinearFloatBtnToTop().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getRecyclerGoodsList().scrollToPosition(0);
            }
        });
        view.getRelativeFloatBtn().setVisibility(View.GONE);
    }

    @Override
    public void showPage(int type) {
        if (type != 70001) {
            view.showLoading();
        }
        load(1);
    }

    private void load(final int pageNo) {
        loading = true;
        Map<String, String> params = new HashMap<>();
        params.put("r", "list/same-goods");
        params.put("goodsid", goodsId == null ? "" : goodsId);
        params.put("page", String.valueOf(pageNo));
        params.put("size", String.valueOf(PAGE_SIZE));
        view.getDataModel().add(RetrofitApiClient.create2(BASE_URL)
                .getCommonGoodsList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both result paths clear loading and stop the refresh spinner.
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    // A non-zero status counts as an error; a null reply is reported as -1.
                    if (response == null || response.getStatus() != 0) {
                        showError(response == null ? -1 : response.getStatus());
                        return;
                    }
                    // The list is cleared only when page 1 succeeds, so a failed refresh leaves
                    // the old goods on screen.
                    if (pageNo == 1) {
                        goodsList.clear();
                    }
                    if (response.getData() != null) {
                        goodsList.addAll(response.getData());
                    }
                    page = pageNo;
                    total = response.getTotal();
                    // An empty list after loading shows the no-similar-goods message instead of
                    // the list.
                    if (goodsList.isEmpty()) {
                        showEmpty(0);
                    } else {
                        hideLoading();
                    }
                    refreshList();
                }, throwable -> {
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    view.showError(throwable);
                }));
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void showError(int errorCode) {
        view.showError(new IllegalStateException("same goods status " + errorCode));
    }

    @Override
    public void showEmpty(int empty) {
        view.showMessage("暂无相似商品");
    }

    @Override
    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
