/*
 * Runs registration, registration with an option, and password reset against the model. All three
 * follow the same steps: return at once without an attached view, show loading, subscribe through
 * the view's bindToLifecycle converter, hide loading, then route a ResultCodes.SUCCESS response to
 * that action's success callback or show the server message as a toast.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

public class RegisterPresenterImpl extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {

    /**
     * Created in the constructor as a RegisterModelImpl and shared by all three actions.
     */
    private RegisterContract.RegisterModel model;

    public RegisterPresenterImpl() {
        model = new RegisterModelImpl();
    }

    @Override
    public void register(Context context, String phone, String password, String code) {
        // Without an attached view nothing is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading("");
        // The response is the ResponseUser itself, so it goes to the view whole, together with the
        // phone number.
        model.requestRegister(context, phone, password, code)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                            getView().hideLoading();
                            // Plain registration success is reported through onRegisterSuccess.
                            if (result.getCode() == ResultCodes.SUCCESS) {
                                getView().onRegisterSuccess(result, phone);
                            } else {
                                getView().showToast(result.getMsg());
                            }
                        },
                        e -> {
                            // On a transport error the view receives the throwable before loading
                            // is hidden, and no toast is shown.
                            getView().onError(e);
                            getView().hideLoading();
                        });
    }
    @Override
    public void registerWithOption(Context context, String phone, String password, String code) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading("");
        // Goes through requestRegisterWithOption, which adds a fixed option to the same register
        // request; the rest of the handling matches register.
        model.requestRegisterWithOption(context, phone, password, code)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                            getView().hideLoading();
                            // Registration with option reports success through
                            // onRegisterWithOptionSuccess.
                            if (result.getCode() == ResultCodes.SUCCESS) {
                                getView().onRegisterWithOptionSuccess(result, phone);
                            } else {
                                getView().showToast(result.getMsg());
                            }
                        },
                        e -> {
                            getView().onError(e);
                            getView().hideLoading();
                        });
    }
    @Override
    public void resetPassword(Context context, String phone, String password, String code) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading("");
        // requestResetPassword sends the one password as both the password and its confirmation.
        model.requestResetPassword(context, phone, password, code)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                            getView().hideLoading();
                            // Password-reset success is reported through
                            // onResetSuccess; the view handlers must match this
                            // pairing.
                            if (result.getCode() == ResultCodes.SUCCESS) {
                                getView().onResetSuccess(result, phone);
                            } else {
                                getView().showToast(result.getMsg());
                            }
                        },
                        e -> {
                            getView().onError(e);
                            getView().hideLoading();
                        });
    }
}
