/*
 * Loads earnings sub-details into the view. The model field is set by the instance initializer,
 * which runs before the constructor body, so model is ready before loadSubDetails is called. A
 * reply with code and status both 0 is shown as is, and errors go to onError.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

public class SubDetailsPresenter extends BasePresenter<SubDetailsContract.SubDetailsView> implements SubDetailsContract.SubDetailsPresenterIface {
    private SubDetailsContract.SubDetailsModel model;

    @Override
    public void loadSubDetails(Context context, String rewardType, String date) {
        getView().showLoading("");
        model.fetchSubDetails(context, rewardType, date).compose(getView().bindToLifecycle())
            .subscribe(result -> {
                getView().hideLoading();
                if (result.getCode() == 0 && result.getStatus() == 0) {
                    getView().showSubDetails(result.getData());
                }
            }, e -> {
                getView().onError(e);
            });
    }

    public SubDetailsPresenter() {
    }

    {
        model = new SubDetailsModelImpl();
    }
}
