package com.alvetec.shoppingguide.page.ddq.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.ddq.adapter.RecDdqListAdapter;
import com.alvetec.shoppingguide.page.ddq.bean.ResponseDdqGoodsList;
import com.alvetec.shoppingguide.page.index.ddq.DdqListView;
import com.alvetec.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.alvetec.shoppingguide.page.index.ddq.presenter.IDdqListPresenter;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.umeng.pro.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Goods of one DDQ round: loads the round's list into RecDdqListAdapter and keeps the floating
 * "position / total" counter and the back-to-top button in step with the scroll.
 */
public class DdqListPresenter implements IDdqListPresenter {

    /**
     * Refresh loads skip showLoading because the swipe layout already shows its own indicator.
     */
    private static final int LOAD_REFRESH = 70001;

    private final DdqListView view;
    private final List<DdqNewListBean> goods = new ArrayList<>();
    private RecDdqListAdapter adapter;

    public DdqListPresenter(DdqListView view) {
        this.view = view;
    }

    @Override
    public void initList() {
        adapter = new RecDdqListAdapter(view.getHostActivity(), goods);
        view.getRecyclerView().setAdapter(adapter);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition returns -1 when no row is visible;
                // setCurrentPosition shows that as 1.
                setCurrentPosition(view.getLayoutManager().findLastVisibleItemPosition());
            }
        });
        // The layout may lack the back-to-top button, so the click is only wired when it exists.
        if (view.getLinearFloatBtnToTop() != null) {
            view.getLinearFloatBtnToTop().setOnClickListener(v -> view.getRecyclerView().scrollToPosition(0));
        }
    }

    @Override
    public void loadGoodsList(final int loadType) {
        if (loadType != LOAD_REFRESH) {
            view.showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("r", "ddq/goods-list");
        // A missing round bean or page param is sent as an empty string rather than left out.
        params.put("round", view.getRoundBean() == null ? "" : view.getRoundBean().getRound());
        params.put("param", view.getPageParam() == null ? "" : view.getPageParam());
        RetrofitApiClient.create2(RetrofitApiClient.MAPI_BASE_URL)
                .getDdqGoodsList(RequestBuilder.buildCommonParams(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseDdqGoodsList>() {
                    @Override
                    public void onNext(ResponseDdqGoodsList response) {
                        // Stopped on both success and error so the refresh spinner never stays on.
                        stopRefresh();
                        // A zero or negative server time leaves the previous TimeUtil value in
                        // place.
                        if (response.getServer_time() > 0) {
                            TimeUtil.setServerTime(response.getServer_time());
                        }
                        // Cleared before the status check, so a non-zero status or empty data
                        // replaces the old list with an empty one and shows the empty state.
                        goods.clear();
                        if (response.getStatus() == 0 && response.getData() != null && response.getData().getList() != null) {
                            goods.addAll(response.getData().getList());
                        }
                        adapter.setData(goods);
                        if (goods.isEmpty()) {
                            view.showEmpty("");
                        } else {
                            view.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopRefresh();
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setCurrentPosition(int position) {
        // The counter views may be absent; without both, nothing here is updated.
        if (view.getFloatNumCurrent() == null || view.getFloatNumTotal() == null) {
            return;
        }
        // The number is the last visible index, raised to at least 1, e.g. index 0 or -1 shows 1
        // and index 7 shows 7.
        view.getFloatNumCurrent().setText(String.valueOf(Math.max(position, 1)));
        view.getFloatNumTotal().setText(String.valueOf(goods.size()));
        if (view.getRelativeFloatBtn() != null) {
            view.getRelativeFloatBtn().setVisibility(goods.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (view.getLinearFloatBtnToTop() != null && view.getLinearFloatBtnNum() != null) {
            // Past index 5 the back-to-top button replaces the counter; at 5 or less the counter
            // shows.
            boolean farDown = position > 5;
            view.getLinearFloatBtnToTop().setVisibility(farDown ? View.VISIBLE : View.GONE);
            view.getLinearFloatBtnNum().setVisibility(farDown ? View.GONE : View.VISIBLE);
        }
    }

    private void stopRefresh() {
        if (view.getSwipeToLoadLayout() != null) {
            view.getSwipeToLoadLayout().setRefreshing(false);
        }
    }
}
