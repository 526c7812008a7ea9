/*
 * Loads withdrawal info and submits withdrawal requests through WithdrawInfoModelImpl. Each call
 * shows loading before the request and binds the request to the view's lifecycle. Inside the
 * callbacks, getView() is checked for null before data, messages or errors are passed to the view.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.mvp.BasePresenter;

public class WithdrawInfoPresenter extends BasePresenter<WithdrawInfoContract.WithdrawInfoView> implements WithdrawInfoContract.WithdrawInfoPresenterIface {
    private WithdrawInfoModelImpl model = new WithdrawInfoModelImpl();

    @Override
    public void loadWithdrawInfo(Context context, String type) {
        getView().showLoading("");
        model.fetchWithdrawInfo(context, type).compose(getView().bindToLifecycle())
            .subscribe(result -> {
                getView().hideLoading();
                // A reply that is not code 0 and status 0 is reported through onError with a null
                // Throwable. A successful reply with null data shows nothing.
                if (result.getCode() == 0 && result.getStatus() == 0) {
                    if (result.getData() != null && getView() != null) {
                        getView().showWithdrawInfo(result.getData());
                    }
                } else if (getView() != null) {
                    getView().onError(null);
                }
            }, e -> {
                if (getView() != null) {
                    getView().onError(e);
                }
            });
    }

    @Override
    public void requestWithdraw(Context context, String amount, String type) {
        getView().showLoading("");
        model.submitWithdraw(context, amount, type).compose(getView().bindToLifecycle())
            .subscribe(result -> {
                getView().hideLoading();
                // Success calls showWithdrawSuccess with an empty message. A failed reply shows
                // the server's message only when it is non-empty; otherwise the user sees no
                // message.
                if (result.getCode() == 0 && result.getStatus() == 0) {
                    if (getView() != null) {
                        getView().showWithdrawSuccess("");
                    }
                } else {
                    String msg = result.getMsg();
                    if (!TextUtils.isEmpty(msg) && getView() != null) {
                        getView().showMessage(msg);
                    }
                }
            }, e -> {
                // The success callback never ran, so this path hides loading itself and shows a
                // fixed failure text.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showMessage("提现失败");
                }
            });
    }
}
