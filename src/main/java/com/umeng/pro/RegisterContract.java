/*
 * Interfaces for registering an account or resetting its password by phone, password and SMS code.
 * Each model call returns a Flowable of ResponseUser. The view has one success callback per
 * presenter action, and each callback is given the response and the phone number.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.ResponseUser;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

public class RegisterContract {
    public interface RegisterView extends BaseView {
        void onResetSuccess(ResponseUser response, String phone);

        void onRegisterSuccess(ResponseUser response, String phone);
        void onRegisterWithOptionSuccess(ResponseUser response, String phone);
    }

    public interface RegisterModel {
        Flowable<ResponseUser> requestRegister(Context context, String phone, String password, String code);

        Flowable<ResponseUser> requestResetPassword(Context context, String phone, String password, String code);
        Flowable<ResponseUser> requestRegisterWithOption(Context context, String phone, String password, String code);
    }

    public interface RegisterPresenter {
        void register(Context context, String phone, String password, String code);

        void registerWithOption(Context context, String phone, String password, String code);

        void resetPassword(Context context, String phone, String password, String code);
    }
}
