package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * Presenter of the order retrieval page: searches by order number and hands the matches (possibly
 * none) to the view.
 */
public class OrderRetrievePresenter extends BasePresenter<OrderRetrieveContract.c> implements OrderRetrieveContract.a_2 {

    private final OrderRetrieveContract.b model = new OrderRetrieveModel();

    @Override
    public void a(Context context, String orderNo) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading("");
        model.a(context, orderNo)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    if (result.getCode() == 0 && result.getStatus() == 0) {
                        getView().a(result.getData());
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
