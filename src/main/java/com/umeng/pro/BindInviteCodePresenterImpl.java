/*
 * Drives invite-code binding. With a view attached, it shows loading and subscribes to the model's
 * request through the view's bindToLifecycle converter. On every outcome it hides loading first,
 * then reports success, a server message or an error.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

public class BindInviteCodePresenterImpl extends BasePresenter<BindInviteCodeContract.BindInviteCodeView> implements BindInviteCodeContract.BindInviteCodePresenter {

    private BindInviteCodeContract.BindInviteCodeModel model;

    public BindInviteCodePresenterImpl() {
        model = new BindInviteCodeModelImpl();
    }

    @Override
    public void bindInviteCode(Context context, String inviteCode) {
        if (!isViewAttached()) return;

        getView().showLoading("");
        model.requestBindInviteCode(context, inviteCode)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                            getView().hideLoading();
                            // Only ResultCodes.SUCCESS delivers the entity. Any other code shows
                            // the server message as a toast and passes onError a new Throwable
                            // that carries no message.
                            if (result.getCode() == ResultCodes.SUCCESS) {
                                getView().showBindResult(result.getData());
                            } else {
                                getView().showToast(result.getMsg());
                                getView().onError(new Throwable());
                            }
                        },
                        e -> {
                            getView().hideLoading();
                            getView().onError(e);
                            // Transport errors are shown as the exception's toString text.
                            getView().showToast(e.toString());
                        });
    }

    @Override
    public void release() {

    }
}
