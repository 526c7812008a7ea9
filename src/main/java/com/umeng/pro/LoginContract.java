/*
 * Declares the password-login roles. The presenter sends an SMS code or logs in through the
 * model's Flowables and reports back through the view: loading changes, countdown start, code
 * already sent, failure and success.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ResponseUser;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

public class LoginContract {


    public interface LoginModel {

        Flowable<BaseResult<String>> sendVerifyCode(Context context, String phone);

        /**
         * Returns ResponseUser directly, not wrapped in BaseResult like the code request.
         */
        Flowable<ResponseUser> loginWithPassword(Context context, String phone, String pwd);
    }

    public interface LoginView extends BaseView {
        void showCountdown(String phone);

        void onCountdownEnd();

        void onRequestFailed();

        void onLoginSuccess(ResponseUser data, String phone);

        void setLoading(boolean isLoading, String msg);

        void onCodeAlreadySent(String phone);
    }


    public interface LoginPresenter {
        void sendVerifyCode(Context context, String phone);

        void requestLogin(Context context, String phone, String pwd);
    }
}
