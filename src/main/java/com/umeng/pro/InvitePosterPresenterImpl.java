/*
 * Shows loading, fetches the poster through the model and passes the data to the view on a SUCCESS
 * status; any other status reports an error and toasts the server message.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * describe: 请求海报内容 接口
 */

public class InvitePosterPresenterImpl extends BasePresenter<InvitePosterContract.InvitePosterView> implements InvitePosterContract.InvitePosterPresenter {

    private InvitePosterContract.InvitePosterModel model = new InvitePosterModelImpl();
    @Override
    public void requestPoster(Context context) {
        // With no view attached nothing is shown and no request is made.
        if (!isViewAttached()) return;
        getView().showLoading("");
        model.fetchPoster(context)
                .compose(getView().bindToLifecycle())
                .subscribe(posterEntity -> {
                    getView().hideLoading();
                    if (posterEntity.getStatus() == StatusCodes.SUCCESS) {
                        getView().showPoster(posterEntity.getData());
                    } else {
                        // A bare Throwable signals the failure, while the server message goes to
                        // the toast.
                        getView().onError(new Throwable());
                        getView().showToast(posterEntity.getMsg());
                    }
                }, throwable -> getView().onError(throwable));
    }
}
