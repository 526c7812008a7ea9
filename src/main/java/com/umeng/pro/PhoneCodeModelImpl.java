/*
 * Builds the SMS-code request for a phone number with the fixed option value "fp", and returns a
 * Flowable that calls the API on the IO scheduler and emits on the main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_net.api.ApiService;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PhoneCodeModelImpl implements PhoneCodeContract.PhoneCodeModel {

    @Override
    public Flowable<BaseResult<String>> requestSmsCode(Context context, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.urlEncode(phone));
        // Both values are URL-encoded through RequestBuilder before being passed, with the
        // application context, to buildCommonParams.
        map.put("option", RequestBuilder.urlEncode("fp"));
        return ApiService.INSTANCE.sendSmsCode(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
