package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * The page field is not used. Each load asks for the history of one type.
 */
public class SingleHistoryPresenter extends BasePresenter<SingleHistoryContract.ProxyEarningsHistoryView> implements SingleHistoryContract.ProxyEarningsHistoryPresenter {
    private int page = 1;
    private SingleHistoryContract.ProxyEarningsHistoryModel model = new SingleHistoryModelImpl();

    @Override
    public void loadHistory(Context context, String type) {
        getView().showLoading("");
        model.fetchHistory(context, type).a(getView().bindToLifecycle())
            .a(result -> {
                getView().hideLoading();
                // Unlike the detail presenter, null data is passed on to showHistory.
                if (result.getCode() == 0 && result.getStatus() == 0) {
                    getView().showHistory(result.getData());
                }
            }, e -> {
                getView().onError(e);
            });
    }
}
