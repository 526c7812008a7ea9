package com.alvetec.shoppingguide.page.discount.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.adapter.RecNormalGoodsListAdapter;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.response.ResponseGoods;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.discount.DiscountListView;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Goods of one discount category, page by page: the next page is asked for when the list is
 * scrolled to its end; the floating counter shows "position / total" while the page is visible.
 */
public class DiscountFragmentPresenter implements DiscountListPresenter {

    /**
     * 70001 marks a pull-to-refresh; its spinner belongs to the swipe layout and stopRefresh ends
     * it.
     */
    private static final int LOAD_REFRESH = 70001;
    private static final int PAGE_SIZE = 20;

    private final DiscountListView view;
    private final List<NormGoodsBean> goods = new ArrayList<>();
    private RecNormalGoodsListAdapter adapter;
    /**
     * This is the last page that loaded successfully; a failed page leaves it unchanged, so the
     * next scroll asks for the same page again.
     */
    private int page = 1;
    private int total = 0;
    /**
     * This stays true while a request is in flight, so scrolling does not start a second request
     * for the next page.
     */
    private boolean loading = false;
    private boolean visible = false;

    public DiscountFragmentPresenter(DiscountListView view) {
        this.view = view;
    }

    @Override
    public void requestData(int loadType) {
        if (loadType != LOAD_REFRESH) {
            view.showLoading("");
        }
        // Every load type restarts from page 1; page 1 replaces the list when it arrives.
        load(1);
    }

    @Override
    public void resetData() {
        goods.clear();
        page = 1;
        total = 0;
        // Only a list already bound to the recycler needs to be redrawn.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPage(int position) {
        // Only a visible page updates the floating counter; while hidden, positions are ignored.
        if (!visible || view.getCurrentNumText() == null || view.getTotalNumText() == null) {
            return;
        }
        // findLastVisibleItemPosition returns -1 on an empty list; max keeps the counter at 1
        // instead of 0.
        view.getCurrentNumText().setText(String.valueOf(Math.max(position + 1, 1)));
        view.getTotalNumText().setText(String.valueOf(total));
        if (view.getFloatBtnLayout() != null) {
            view.getFloatBtnLayout().setVisibility(goods.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (view.getToTopLayout() != null && view.getFloatNumLayout() != null) {
            // Once the last visible position passes 5 (the sixth row), the to-top button replaces
            // the counter. For example, 6 shows to-top and 5 shows the counter.
            boolean farDown = position > 5;
            view.getToTopLayout().setVisibility(farDown ? View.VISIBLE : View.GONE);
            view.getFloatNumLayout().setVisibility(farDown ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    private void load(final int pageNo) {
        loading = true;
        Map<String, String> params = new HashMap<>();
        params.put("r", "goods/discount-list");
        // A null category string falls back to "0".
        params.put("cid", view.getStrParam() == null ? "0" : view.getStrParam());
        params.put("page", String.valueOf(pageNo));
        params.put("size", String.valueOf(PAGE_SIZE));
        RetrofitApiClient.create2(RetrofitApiClient.MAPI_BASE_URL)
                .getCommonGoodsList(RequestBuilder.buildCommonParams(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseGoods>() {
                    @Override
                    public void onNext(ResponseGoods response) {
                        loading = false;
                        stopRefresh();
                        // Page 1 clears the old goods even when its status is non-zero, so a
                        // failed refresh ends in the empty state.
                        if (pageNo == 1) {
                            goods.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        if (response.getStatus() == 0 && response.getData() != null) {
                            goods.addAll(response.getData());
                            // total and page change only on a successful page, so the scroll check
                            // keeps its last known limit.
                            total = response.getTotal();
                            page = pageNo;
                        }
                        bind();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        stopRefresh();
                        // Only a failing first page shows the error view; a failing later page
                        // just lets the next scroll try again.
                        if (pageNo == 1) {
                            view.showError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void bind() {
        // The empty state is shown without creating an adapter, so the scroll listener is not
        // added yet.
        if (goods.isEmpty()) {
            view.showEmpty();
            return;
        }
        view.hideLoading();
        // The adapter, item click, scroll listener and to-top click are set up once, on the first
        // non-empty result. Later results only notify the adapter, so the listeners are never
        // added twice.
        if (adapter == null) {
            adapter = new RecNormalGoodsListAdapter(view.getHostActivity(), goods);
            adapter.setOnItemClickListener((itemView, position) -> openDetail(adapter.getItem(position)));
            view.getRecyclerView().setAdapter(adapter);
            view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int last = view.getLayoutManager().findLastVisibleItemPosition();
                    setPage(last);
                    // This asks for the next page when the last row is visible and the server
                    // total is not reached. For example, with 20 goods, total 45 and last position
                    // 19, page 2 is requested; at 45 goods it stops.
                    if (!loading && last + 1 >= goods.size() && goods.size() < total) {
                        load(page + 1);
                    }
                }
            });
            if (view.getToTopLayout() != null) {
                view.getToTopLayout().setOnClickListener(v -> view.getRecyclerView().scrollToPosition(0));
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void openDetail(NormGoodsBean bean) {
        IntentGoodsDetailBean detail = new IntentGoodsDetailBean();
        detail.setId(bean.getId());
        detail.setImage(bean.getImage());
        detail.setGoodsName(bean.getTitle());
        // The statistics key travels with the detail request as its event route.
        detail.setEventRoute(view.getStatKey());
        IntentDetailUtils.openGoodsDetail(view.getHostActivity(), detail);
    }

    /**
     * This is called on both success and failure, so the refresh spinner never stays on.
     */
    private void stopRefresh() {
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
        }
    }
}
