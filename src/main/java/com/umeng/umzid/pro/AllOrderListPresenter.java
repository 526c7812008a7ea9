package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.OrderListPoint;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of one order-list tab. It pages through the commission orders first; once they run
 * out, the next pages come from the points orders.
 */
public class AllOrderListPresenter extends BasePresenter<AllOrderListContract.OrdersView> implements AllOrderListContract.OrdersPresenter {

    private static final int PAGE_SIZE = 20;

    private final AllOrderListContract.OrdersRequester model = new AllOrderListModel();
    /** Next page of commission orders. */
    private int page = 1;
    /** Next page of points orders. */
    private int pointPage = 1;
    /** Set once the commission orders are exhausted; later pages come from the points orders. */
    private boolean ordersDone = false;

    @Override
    public void loadOrders(Context context, int timeType) {
        // The one-argument form is a refresh that passes the time type as the page id and no
        // filters.
        loadOrders(context, true, timeType, null, null, null);
    }

    @Override
    public void loadOrders(Context context, boolean isRefresh, int pageId, String filterKey, String filterValue,
                  String filterExtra) {
        if (!isViewAttached()) {
            return;
        }
        // A refresh restarts both page counters and returns to the commission orders, so any
        // points pages already shown are left behind.
        page = 1;
        pointPage = 1;
        ordersDone = false;
        getView().showLoading("");
        model.requestOrders(context, page, PAGE_SIZE, String.valueOf(pageId), filterValue, filterKey)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    if (result.getCode() == 0 && result.getStatus() == 0) {
                        List<com.dtk.lib_base.entity.OrderList> list = result.getData() != null
                                ? result.getData() : new ArrayList<>();
                        // The page only moves to 2 when the first page had items. An empty first
                        // page leaves it at 1, so the next load-more asks for page 1 again.
                        if (list.size() > 0) {
                            page = 2;
                        }
                        getView().showOrders(list);
                    } else {
                        getView().showToast("" + result.getMsg());
                        getView().showNoData();
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().onError(e);
                    }
                });
    }

    @Override
    public void loadMoreOrders(Context context, int pageId, String filterKey, String filterValue, String filterExtra) {
        if (!isViewAttached()) {
            return;
        }
        // Once the commission orders are exhausted, load-more never goes back to them until a
        // refresh clears ordersDone.
        if (ordersDone) {
            loadPointOrders(context);
            return;
        }
        model.requestOrders(context, page, PAGE_SIZE, String.valueOf(pageId), filterValue, filterKey)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (result.getCode() == 0 && result.getStatus() == 0
                            && result.getData() != null && result.getData().size() > 0) {
                        page++;
                        getView().appendOrders(result.getData());
                    } else {
                        // An error code and an empty page both end the commission orders. The flag
                        // is set before the first points page is requested in this same call, so
                        // later load-mores go straight to the points orders.
                        ordersDone = true;
                        loadPointOrders(context);
                    }
                }, e -> {
                    // A failed request leaves page and ordersDone unchanged, so the next load-more
                    // retries the same commission page.
                    if (isViewAttached()) {
                        getView().finishLoadMore();
                    }
                });
    }

    private void loadPointOrders(Context context) {
        model.requestPointOrders(context, pointPage, PAGE_SIZE)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    List<OrderListPoint> list = new ArrayList<>();
                    if (result.getCode() == 0 && result.getStatus() == 0 && result.getData() != null
                            && result.getData().getList() != null) {
                        list = result.getData().getList();
                    }
                    // A failed or empty points page still reaches appendPointOrders as an empty
                    // list. pointPage then stays put, so the same page is asked for again.
                    if (list.size() > 0) {
                        pointPage++;
                    }
                    getView().appendPointOrders(list);
                }, e -> {
                    if (isViewAttached()) {
                        getView().finishLoadMore();
                    }
                });
    }
}
