/*
 * Loads one earnings history record by type through SingleHistoryModelImpl. It shows loading,
 * binds the request to the view's lifecycle and hides loading on any response. The data is shown
 * only when code and status are both 0, and errors go to the view's onError.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

public class SingleHistoryPresenter extends BasePresenter<ProxyEarningsHistoryContract.ProxyEarningsHistoryView> implements ProxyEarningsHistoryContract.ProxyEarningsHistoryPresenter {
    private int page = 1;
    private ProxyEarningsHistoryContract.ProxyEarningsHistoryModel model = new SingleHistoryModelImpl();

    @Override
    public void loadHistory(Context context, String type) {
        getView().showLoading("");
        model.fetchHistory(context, type).compose(getView().bindToLifecycle())
            .subscribe(result -> {
                getView().hideLoading();
                if (result.getCode() == 0 && result.getStatus() == 0) {
                    getView().showHistory(result.getData());
                }
            }, e -> {
                getView().onError(e);
            });
    }
}
