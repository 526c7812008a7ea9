/*
 * Sends the SMS code request and runs a one-minute countdown for the phone-code view. Both streams
 * pass through the view's bindToLifecycle converter and reach the view on the main thread. Server
 * results are reported as toasts.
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

public class PhoneCodePresenterImpl extends BasePresenter<PhoneCodeContract.PhoneCodeView> implements PhoneCodeContract.PhoneCodePresenter {

    private PhoneCodeContract.PhoneCodeModel model;

    public PhoneCodePresenterImpl() {
        model = new PhoneCodeModelImpl();
    }

    /**
     * getView() is called while the chain is assembled and in every callback, so a view must be
     * attached. The first interval tick fires at once: the view sees 60 immediately and 0 about
     * sixty seconds later, followed by onComplete.
     */
    @Override
    public void startCountdown() {
        // emits 60 down to 0, one value per second
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // Tick index n maps to 60 - n. Index 0 shows 60, index 15 shows 45, and
                        // index 60, the last kept by take(61), shows 0.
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
                        // onSubscribe runs before the first tick, so showLoadingStarted comes
                        // before showCountdown(60).
                        getView().showLoadingStarted();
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
                        // resetCountdown runs only after all 61 values; an error goes to onError
                        // instead and skips it.
                        getView().resetCountdown();
                    }
                });
    }


    @Override
    public void sendSmsCode(Context context, String phone) {
        if (!isViewAttached()) return;

        // Loading is switched on with setLoading(true), and both callbacks switch it off through
        // hideLoading.
        getView().setLoading(true);
        model.requestSmsCode(context, phone)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                            getView().hideLoading();
                            if (result.getCode() == ResultCodes.SUCCESS) {
                                getView().showToast("验证码已发送");
                                getView().showSmsSent(phone);
                            } else {
                                // The "\\n" literal matches a backslash followed by n in the
                                // server text, and each match becomes a real line break, so such a
                                // message shows on several lines.
                                if (result.getMsg().contains("\\n")) {
                                    getView().showToast(result.getMsg().replace("\\n", "\n"));
                                } else {
                                    getView().showToast(result.getMsg());
                                }
                            }
                        },
                        e -> {
                            getView().hideLoading();
                            getView().onError(e);
                            // Transport errors show a fixed generic message rather than the
                            // exception text.
                            getView().showToast(ErrorMessages.GENERIC_ERROR);
                        });
    }
}
