/*
 * Loads the earnings detail through EarningsDetailModelImpl and pushes it to the attached view.
 * The view gets showLoading first, and the request is bound to the view's lifecycle. On a
 * response, hideLoading runs before the data is checked. On an error, the stack trace is logged
 * and the error is passed to onError.
 */
package com.umeng.pro;

import android.content.Context;
import android.util.Log;

import com.dtk.lib_base.mvp.BasePresenter;

public class EarningsDetailPresenter extends BasePresenter<ProxyEarningsDetailContract.ProxyEarningsDetailView> implements ProxyEarningsDetailContract.ProxyEarningsDetailPresenter {
    private ProxyEarningsDetailContract.ProxyEarningsDetailModel model = new EarningsDetailModelImpl();

    @Override
    public void loadDetail(Context context) {
        getView().showLoading("");
        this.model.fetchDetail(context).compose(getView().bindToLifecycle()).subscribe(result -> {
            getView().hideLoading();
            // The detail is shown only when code and status are both 0 and data is non-null. Any
            // other response leaves the view with loading hidden and nothing shown.
            if (result.getCode() == 0 && result.getStatus() == 0 &&
                result.getData() != null) {
                getView().showDetail(result.getData());
            }
        }, e -> {
            LogUtils.debug("EarningsDetailPresenter--getEarningsDetailTotal->" + Log.getStackTraceString(e));
            getView().onError(e);
        });
    }
}
