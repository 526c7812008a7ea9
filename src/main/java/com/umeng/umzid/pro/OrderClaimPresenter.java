/*
 * Claims an order through OrderClaimModel, shows a loading state while the request runs, and
 * reports success, a server message or an error to the view.
 */
package com.umeng.umzid.pro;

import android.content.Context;
import android.util.Log;

import com.dtk.lib_base.mvp.BasePresenter;
import com.umeng.pro.LogUtils;

/**
 * 金额Presenter类
 */
public class OrderClaimPresenter extends BasePresenter<OrderClaimContract.ClaimView>
        implements OrderClaimContract.ClaimPresenter {

    private OrderClaimContract.ClaimRequester model;

    public OrderClaimPresenter() {
        this.model = new OrderClaimModel();
    }

    @Override
    public void claimOrder(Context context, String orderNo) {
        // There is no isViewAttached() check here, so a view must be attached when claimOrder is
        // called.
        getView().showLoading("");
        model.requestClaim(context, orderNo)
                .compose(getView().bindToLifecycle())
                .subscribe(
                        result -> {
                            getView().hideLoading();
                            // Success needs both code 0 and status 0; any other pair toasts the
                            // server message.
                            if (result.getCode() == 0 && result.getStatus() == 0) {
                                getView().onOrderClaimed();
                            } else {
                                String msg = result.getMsg();
                                getView().showToast("" + msg);
                            }
                        },
                        e -> {
                            // Failures log the stack trace and hand the throwable itself to
                            // onError.
                            LogUtils.debug("EarningsDetailPresenter--getEarningsDetailTotal->" + Log.getStackTraceString(e));
                            getView().onError(e);
                        }

                );
    }
}
