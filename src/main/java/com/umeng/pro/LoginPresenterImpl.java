/*
 * Runs the SMS-code and password-login requests for the login view. Each method returns when no
 * view is attached, sets loading, subscribes to the model's Flowable bound to the view lifecycle,
 * clears loading and branches on the result code: SUCCESS, CODE_SENT, or any other code, which
 * toasts the server message and calls onRequestFailed. A stream error calls onError and shows a
 * fixed network-error toast.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.jush.shj.R;

/**
 * describe: 密码登陆 P 处理
 */

public class LoginPresenterImpl extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {

    private LoginContract.LoginModel model = new LoginModelImpl();

    @Override
    public void sendVerifyCode(Context context, String phone) {
        if (!isViewAttached()) return;
        getView().setLoading(true, context.getString(R.string.label_get_verify_code));
        model.sendVerifyCode(context, phone)
                .compose(getView().bindToLifecycle())
                .subscribe(baseResult -> {
                    getView().setLoading(false, context.getString(R.string.label_get_verify_code));
                    if (baseResult.getCode() == StatusCodes.SUCCESS) {
                        getView().showToast("验证码已发送");
                        // The countdown starts only after the success toast, for the phone that
                        // was requested.
                        getView().showCountdown(phone);
                    }
                    else if(baseResult.getCode() == StatusCodes.CODE_SENT){
                        getView().onCodeAlreadySent(phone);
                    }
                    else {
                        // The server text may hold a literal backslash followed by n; it is turned
                        // into a real line break, so "a\nb" as sent shows as two toast lines.
                        if (baseResult.getMsg().contains("\\n")) {
                            getView().showToast(baseResult.getMsg().replace("\\n", "\n"));
                        }
                        else
                            getView().showToast(baseResult.getMsg());
                        getView().onRequestFailed();
                    }
                }, throwable -> {
                    getView().onError(throwable);
                    getView().showToast(ErrorMessages.NETWORK_ERROR);
                    getView().setLoading(false, context.getString(R.string.label_get_verify_code));
                });
    }

    @Override
    public void requestLogin(Context context, String phone, String pwd) {
        if (!isViewAttached()) return;
        // Loading starts with a fixed text, while clearing it uses the password-login label.
        getView().setLoading(true, "登录中");
        model.loginWithPassword(context, phone, pwd)
                .compose(getView().bindToLifecycle())
                .subscribe(data -> {
                    getView().setLoading(false, context.getString(R.string.label_pwd_login));
                    if (data.getCode() == StatusCodes.SUCCESS) {
                        getView().onLoginSuccess(data, phone);
                    }else if(data.getCode() == StatusCodes.CODE_SENT){
                        // A CODE_SENT result from login goes through the same onCodeAlreadySent
                        // callback as the code request.
                        getView().onCodeAlreadySent(phone);
                    }
                    else {
                        getView().showToast(data.getMsg());
                        getView().onRequestFailed();
                    }
                }, throwable -> {
                    getView().onError(throwable);
                    getView().setLoading(false, context.getString(R.string.label_pwd_login));
                    getView().showToast(ErrorMessages.NETWORK_ERROR);
                });
    }
}
