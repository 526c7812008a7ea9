/*
 * Interfaces for the SMS login screen. The model can request a login SMS code, log in with a code
 * to get a ResponseUser, or send phone, code and option for verification as a wrapped string
 * result. The presenter adds a resend countdown, and the view gets success, failure, countdown and
 * result callbacks.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ResponseUser;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

public class SmsLoginContract {
    public interface LoginView extends BaseView {
        void onLoginSuccess(ResponseUser response, String phone);

        void onLoginFailed();

        void showCountdown(int countdownSeconds);

        void onCountdownFinished();

        void resetCountdown();

        void showLoginResult(String code, String phone);

        void showLoading();
    }

    public interface LoginModel {
        Flowable<BaseResult<String>> requestLoginSmsCode(Context context, String phone);

        Flowable<ResponseUser> loginByCode(Context context, String phone, String code);

        Flowable<BaseResult<String>> loginByPassword(Context context, String phone, String code, String option);
    }

    public interface LoginPresenter {
        void sendSmsCode(Context context, String phone);

        void loginByCode(Context context, String phone, String code);

        void startCountdown();

        void login(Context context, String phone, String code,String option);
    }
}
