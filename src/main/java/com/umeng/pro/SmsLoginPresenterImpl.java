/*
 * Drives the SMS login screen: requesting a login code, verifying a code or password, logging in
 * by code, and a 60-second countdown. Every request is subscribed through the view's
 * bindToLifecycle converter and handled on the main thread. sendSmsCode starts the countdown
 * itself once the server accepts the send, so the countdown follows a successful response rather
 * than the tap.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observer;

public class SmsLoginPresenterImpl extends BasePresenter<SmsLoginContract.LoginView> implements SmsLoginContract.LoginPresenter {

    private SmsLoginContract.LoginModel model;

    public SmsLoginPresenterImpl() {
        model = new SmsLoginModelImpl();
    }
    /**
     * Verifies the phone and value with the given option through the model's loginByPassword. On
     * success it hands the same value back to showLoginResult as its code argument, together with
     * the phone.
     */
    @Override
    public void login(Context context, String phone, String password,String lg) {
        if (!isViewAttached())
            return;
        getView().showLoading("");
        model.loginByPassword(context, phone, password,lg)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                            getView().hideLoading();
                            // A non-success code only shows the server message; onLoginFailed is
                            // called only on a transport error, after onError and before
                            // hideLoading.
                            if (result.getCode() == ResultCodes.SUCCESS) {
                                getView().showLoginResult(password,phone);
                            } else {
                                if (result.getMsg().contains("\\n")) {
                                    getView().showToast(result.getMsg().replace("\\n", "\n"));
                                } else {
                                    getView().showToast(result.getMsg());
                                }
                            }
                        },
                        e -> {
                            getView().onError(e);
                            getView().onLoginFailed();
                            getView().hideLoading();
                        });
    }

    /**
     * Success passes the whole ResponseUser and the phone to onLoginSuccess. Any other code shows
     * the message, and a transport error goes to onError and then hides loading.
     */
    @Override
    public void loginByCode(Context context, String phone, String code) {
        if (!isViewAttached()) return;

        getView().showLoading("");
        model.loginByCode(context, phone, code)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                            getView().hideLoading();
                            if (result.getCode() == ResultCodes.SUCCESS) {
                                getView().onLoginSuccess(result,phone);
                            } else {
                                getView().showToast(result.getMsg());
                            }
                        },
                        e -> {
                            getView().onError(e);
                            getView().hideLoading();
                        });
    }

    /**
     * Uses the same 61-tick schedule as the phone-code countdown, but the view is reset when the
     * subscription starts and gets onCountdownFinished after the 0 tick. A view must be attached,
     * since getView() is called while the chain is built.
     */
    @Override
    public void startCountdown() {
        // emits 60 down to 0, one value per second
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // Example: the eleventh tick has index 10 and shows 50.
                        return (int) (60 - aLong);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(getView().bindToLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object value) {
                        tick((Integer) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // resetCountdown runs before the first value, so the view is reset ahead
                        // of showCountdown(60).
                        getView().resetCountdown();
                    }

                    public void tick(Integer value) {
                        getView().showCountdown(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError(e);
                    }

                    @Override
                    public void onComplete() {
                        getView().onCountdownFinished();
                    }
                });
    }

    /**
     * No loading is shown before this request, and a transport error only reaches onError.
     */
    @Override
    public void sendSmsCode(Context context, String phone) {
        if (!isViewAttached()) return;

        model.requestLoginSmsCode(context, phone)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                            // ResultCodes.SUCCESS and SMS_SENT both count as sent, and each such
                            // response starts a new countdown.
                            if (result.getCode() == ResultCodes.SUCCESS || result.getCode() == ResultCodes.SMS_SENT) {
                                getView().showToast("验证码已发送");
                                startCountdown();
                            } else if (result.getCode() == ResultCodes.CAPTCHA_INVALID || result.getCode() == ResultCodes.CAPTCHA_REQUIRED) {
                                getView().hideLoading();
                                if (result.getMsg().contains("\\n")) {
                                    getView().showToast(result.getMsg().replace("\\n", "\n"));
                                } else {
                                    getView().showToast(result.getMsg());
                                }
                            } else {
                                if (result.getMsg().contains("\\n")) {
                                    getView().showToast(result.getMsg().replace("\\n", "\n"));
                                } else {
                                    getView().showToast(result.getMsg());
                                }
                            }
                        },
                        e -> getView().onError(e));
    }
}
