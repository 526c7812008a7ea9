/*
 * Builds the parameters for the SMS-code and password-login calls, URL-encoding each value, passes
 * them through the common parameter builder and returns the API Flowable set to run on the io
 * scheduler and deliver on the main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ResponseUser;
import com.dtk.lib_net.api.ApiService;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * describe: 密码登陆 model
 */

public class LoginModelImpl implements LoginContract.LoginModel {


    @Override
    public Flowable<BaseResult<String>> sendVerifyCode(Context context, String phone) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", RequestBuilder.urlEncode(phone));
        // The fixed option value is encoded in the same way as the phone number.
        paramsMap.put("option", RequestBuilder.urlEncode("lg"));
        // Passes the application context here, while loginWithPassword passes the given context.
        return ApiService.INSTANCE.sendSmsCode(RequestBuilder.buildCommonParams(paramsMap, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<ResponseUser> loginWithPassword(Context context, String phone, String pwd) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", RequestBuilder.urlEncode(phone));
        // The password is URL-encoded like the phone before it is added.
        paramsMap.put("password", RequestBuilder.urlEncode(pwd));
        return ApiService.INSTANCE.loginByPassword(RequestBuilder.buildCommonParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
