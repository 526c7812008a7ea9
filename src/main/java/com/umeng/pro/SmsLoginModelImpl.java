/*
 * Builds the three SMS-login requests, URL-encoding each value through RequestBuilder. Each
 * returns a Flowable that calls the API on the IO scheduler and emits on the main thread.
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

public class SmsLoginModelImpl implements SmsLoginContract.LoginModel {
    @Override
    public Flowable<BaseResult<String>> requestLoginSmsCode(Context context, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.urlEncode(phone));
        // Uses the same sendSmsCode endpoint as the phone-code model, but with the fixed option
        // value "lg".
        map.put("option", RequestBuilder.urlEncode("lg"));
        return ApiService.INSTANCE.sendSmsCode(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Flowable<ResponseUser> loginByCode(Context context, String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.urlEncode(phone));
        map.put("code", RequestBuilder.urlEncode(code));
        // Login by code passes the caller's context to buildCommonParams as given; the other two
        // requests use its application context.
        return ApiService.INSTANCE.loginByCode(RequestBuilder.buildCommonParams(map, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Flowable<BaseResult<String>> loginByPassword(Context context, String phone, String password, String option) {

        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.urlEncode(phone));
        // The password argument is sent in the "code" field to the verifySmsCode endpoint,
        // together with the caller's option.
        map.put("code", RequestBuilder.urlEncode(password));
        map.put("option", RequestBuilder.urlEncode(option));
        return ApiService.INSTANCE.verifySmsCode(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
