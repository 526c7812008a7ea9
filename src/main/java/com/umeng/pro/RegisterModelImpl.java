package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.ResponseUser;
import com.dtk.lib_net.api.ApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration model; every field is URL-encoded before the common parameters are added.
 */
public class RegisterModelImpl implements RegisterContract.RegisterModel {

    @Override
    public dld<ResponseUser> requestRegister(Context context, String phone, String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.encode(phone));
        map.put("code", RequestBuilder.encode(code));
        map.put("password", RequestBuilder.encode(password));
        return ApiService.INSTANCE.register(RequestBuilder.buildCommonParams(map, context))
                .c(enn.b()).a(dmn.a());
    }
    @Override
    public dld<ResponseUser> requestRegisterWithOption(Context context, String phone, String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.encode(phone));
        map.put("code", RequestBuilder.encode(code));
        map.put("password", RequestBuilder.encode(password));
        // Option "eg" separates this registration variant from the plain register call.
        map.put("option", RequestBuilder.encode("eg"));
        return ApiService.INSTANCE.registerWithOption(RequestBuilder.buildCommonParams(map, context))
                .c(enn.b()).a(dmn.a());
    }
    @Override
    public dld<ResponseUser> requestResetPassword(Context context, String phone, String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RequestBuilder.encode(phone));
        map.put("code", RequestBuilder.encode(code));
        map.put("password", RequestBuilder.encode(password));
        // The same password is sent as both password and confirmPassword, so any confirmation
        // check must happen before this call.
        map.put("confirmPassword", RequestBuilder.encode(password));
        return ApiService.INSTANCE.resetPassword(RequestBuilder.buildCommonParams(map, context))
                .c(enn.b()).a(dmn.a());
    }

}
