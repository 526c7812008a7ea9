/*
 * Asks EarningsHistoryModelImpl for one page of history and hands the list to the view. Loading is
 * shown before the request and hidden on both success and error. Errors are not passed on to the
 * view.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

public class EarningsHistoryPresenter extends BasePresenter<EarningsHistoryContract.EarningsHistoryView> implements EarningsHistoryContract.EarningsHistoryPresenterIface {
    private EarningsHistoryModelImpl model = new EarningsHistoryModelImpl();
    
    @Override
    public void loadHistory(Context context, int page, String date) {
        getView().showLoading("");
        model.fetchHistory(context, page, date)
            .compose(getView().bindToLifecycle())
            .subscribe(result -> {
                getView().hideLoading();
                // Only the code is checked here, not the status, and the data reaches showHistory
                // without a null check.
                if (result.getCode() == 0) {
                    getView().showHistory(result.getData());
                }
            }, e -> {
                getView().hideLoading();
            });
    }
}
