/*
 * Builds the request maps for plain registration, registration with an option, and password reset,
 * URL-encoding every value through RequestBuilder. Each method returns a Flowable that runs the
 * call on the IO scheduler and emits on the main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.ResponseUser;
import com.dtk.lib_net.api.ApiService;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterModelImpl implements RegisterContract.RegisterModel {

    @Override
    public Flowable<ResponseUser> requestRegister(Context context, String phone, String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.urlEncode(phone));
        map.put("code", RequestBuilder.urlEncode(code));
        map.put("password", RequestBuilder.urlEncode(password));
        // Unlike the SMS-code models, these requests pass the caller's context to
        // buildCommonParams as given, without taking its application context.
        return ApiService.INSTANCE.register(RequestBuilder.buildCommonParams(map, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Flowable<ResponseUser> requestRegisterWithOption(Context context, String phone, String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.urlEncode(phone));
        map.put("code", RequestBuilder.urlEncode(code));
        map.put("password", RequestBuilder.urlEncode(password));
        // Same fields and same register endpoint as requestRegister, plus the fixed option value
        // "eg".
        map.put("option", RequestBuilder.urlEncode("eg"));
        return ApiService.INSTANCE.register(RequestBuilder.buildCommonParams(map, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Flowable<ResponseUser> requestResetPassword(Context context, String phone, String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.urlEncode(phone));
        map.put("code", RequestBuilder.urlEncode(code));
        map.put("password", RequestBuilder.urlEncode(password));
        // The one password fills both password and confirmPassword, so the request always carries
        // matching values.
        map.put("confirmPassword", RequestBuilder.urlEncode(password));
        return ApiService.INSTANCE.resetPassword(RequestBuilder.buildCommonParams(map, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
