package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * Presenter for registration and password reset; each call shows progress and hides it on both
 * success and failure.
 */
public class RegisterPresenterImpl extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {

    private RegisterContract.RegisterModel model;

    public RegisterPresenterImpl() {
        model = new RegisterModelImpl();
    }

    @Override
    public void register(Context context, String phone, String password, String code) {
        if (!isViewAttached()) {
            return;
        }

        getView().showProgress("");
        model.requestRegister(context, phone, password, code)
                .a(getView().bindAutoDispose())
                .a(result -> {
                            getView().hideProgress();
                            // Plain registration success is reported through onResetSuccess, not
                            // onRegisterSuccess.
                            if (result.getCode() == ResultCodes.SUCCESS) {
                                getView().onResetSuccess(result, phone);
                            } else {
                                getView().showToast(result.getMsg());
                            }
                        },
                        e -> {
                            getView().onError(e);
                            getView().hideProgress();
                        });
    }
    @Override
    public void registerWithOption(Context context, String phone, String password, String code) {
        if (!isViewAttached()) {
            return;
        }

        getView().showProgress("");
        model.requestRegisterWithOption(context, phone, password, code)
                .a(getView().bindAutoDispose())
                .a(result -> {
                            getView().hideProgress();
                            // Registration with option also reports success through
                            // onResetSuccess.
                            if (result.getCode() == ResultCodes.SUCCESS) {
                                getView().onResetSuccess(result, phone);
                            } else {
                                getView().showToast(result.getMsg());
                            }
                        },
                        e -> {
                            getView().onError(e);
                            getView().hideProgress();
                        });
    }
    @Override
    public void resetPassword(Context context, String phone, String password, String code) {
        if (!isViewAttached()) {
            return;
        }

        getView().showProgress("");
        model.requestResetPassword(context, phone, password, code)
                .a(getView().bindAutoDispose())
                .a(result -> {
                            getView().hideProgress();
                            // Password-reset success is reported through
                            // onRegisterWithOptionSuccess; the view handlers must match this
                            // pairing.
                            if (result.getCode() == ResultCodes.SUCCESS) {
                                getView().onRegisterWithOptionSuccess(result, phone);
                            } else {
                                getView().showToast(result.getMsg());
                            }
                        },
                        e -> {
                            getView().onError(e);
                            getView().hideProgress();
                        });
    }
}
