package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_net.api.ApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for the forgot-password SMS request; option "fp" tells the server which flow the code is
 * for.
 */
public class PhoneCodeModelImpl implements PhoneCodeContract.PhoneCodeModel {

    @Override
    public dld<BaseResult<String>> requestSmsCode(Context context, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.encode(phone));
        map.put("option", RequestBuilder.encode("fp"));
        return ApiService.INSTANCE.sendSmsCode(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }
}
