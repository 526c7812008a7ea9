/*
 * Interfaces for a phone verification-code screen. The model requests an SMS code as a Flowable of
 * a wrapped string result, the presenter sends it and runs a countdown, and the view shows the
 * sent, countdown and reset states.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

public class PhoneCodeContract {
    public interface PhoneCodeView extends BaseView {
        void showSmsSent(String phone);

        void showSmsError();

        void showCountdown(int countdownSeconds);

        void showLoadingStarted();

        void setLoading(boolean b);

        void resetCountdown();
    }

    public interface PhoneCodeModel {
        Flowable<BaseResult<String>> requestSmsCode(Context context, String phone);
    }

    public interface PhoneCodePresenter {
        void sendSmsCode(Context context, String phone);

        void startCountdown();
    }
}
