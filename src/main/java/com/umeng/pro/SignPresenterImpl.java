/*
 * Drives the sign-in screen. Each method checks that a view is attached, calls SignRemoteModel and
 * routes the result to the view on the main thread. Requests are tied to the view through
 * bindToLifecycle. Status codes from ApiCodes decide between showing data and each method's own
 * failure handling.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.PointSignNotifyData;
import com.dtk.lib_base.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

public class SignPresenterImpl extends BasePresenter<SignContract.SignView> implements SignContract.SignPresenter{
    private SignContract.SignModel model = new SignRemoteModel();
    @Override
    public void loadSignInfo(Context context) {
        if (!isViewAttached())
            return;
        getView().showLoading("");
        model.fetchSignInfo(context)
                .compose(getView().bindToLifecycle())
                .subscribe(response -> {
                    getView().hideLoading();
                    if (response.getStatus() == ApiCodes.SUCCESS) {
                        getView().showSignInfo(response.getData());
                    } else {
                        getView().onError(null);
                    }
        }, (Throwable throwable) -> {
            getView().onError(throwable);
        });
    }

    @Override
    public void signIn(Context context) {
        if (!isViewAttached())
            return;
        getView().showLoading("签到中");
        model.sign(context)
                .compose(getView().bindToLifecycle())
                .subscribe(responseSignIn -> {
                    getView().hideLoading();
                    // There are three outcomes. Success shows the sign-in data, ALREADY_SIGNED
                    // shows an "already signed in today" toast, and any other status shows a
                    // "sign-in failed" toast. A network error hides loading and shows the same
                    // failure toast.
                    if (responseSignIn.getStatus() == ApiCodes.SUCCESS) {
                        getView().showSignIn(responseSignIn.getData());
                    } else if(responseSignIn.getStatus() == ApiCodes.ALREADY_SIGNED){
                        ToastUtil.show("今天已经签到");
                    } else{
                        ToastUtil.show("签到失败");
                    }
                }, throwable -> {
                    getView().hideLoading();
                    ToastUtil.show("签到失败");

                });
    }

    @Override
    public void loadPointSign(Context context, int type) {
        if (!isViewAttached()) return;
        getView().showLoading("");
        model.fetchPointSign(context,type)
                .compose(getView().bindToLifecycle())
                .subscribe(pointSignNotifyData -> {
                    getView().hideLoading();
                    // Any non-success status or error passes null to the view instead of data.
                    if(pointSignNotifyData.getStatus()==ApiCodes.SUCCESS){
                        getView().showPointSign(pointSignNotifyData.getData());
                    }else{
                        getView().showPointSign((PointSignNotifyData)null);
                    }
                },throwable -> {
                    getView().hideLoading();
                    getView().showPointSign((PointSignNotifyData)null);
                });
    }

    @Override
    public void loadRushingList(Context context) {
        // Unlike the other loaders, this one shows no loading indicator. The payload is nested:
        // the result's getData() gives the SnapUpListItemEntityPhp, whose own getData() gives the
        // goods list. Any failure, by status or by error, passes null.
        if (!isViewAttached())
            return;
        model.fetchRushingList(context)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result.getStatus() == ApiCodes.SUCCESS) {
                        getView().showRushingList(result.getData().getData());
                    } else {
                        getView().showRushingList(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showRushingList(null);
                    }
                });
    }
}
