package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * Presenter of the order retrieval page: searches by order number and hands the matches (possibly
 * none) to the view.
 */
public class OrderRetrievePresenter extends BasePresenter<OrderRetrieveContract.RetrieveView> implements OrderRetrieveContract.RetrievePresenter {

    /**
     * Built along with the presenter and never replaced.
     */
    private final OrderRetrieveContract.RetrieveRequester model = new OrderRetrieveModel();

    @Override
    public void searchOrder(Context context, String orderNo) {
        // With no view attached, neither the loading dialog nor the request is started.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading("");
        model.requestSearch(context, orderNo)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    // Checked again because the view may detach while the request is running.
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // Success needs code 0 and status 0. Anything else toasts the message, or
                    // "null" if there is none.
                    if (result.getCode() == 0 && result.getStatus() == 0) {
                        getView().onOrdersFound(result.getData());
                    } else {
                        getView().showToast("" + result.getMsg());
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().onError(e);
                    }
                });
    }
}
