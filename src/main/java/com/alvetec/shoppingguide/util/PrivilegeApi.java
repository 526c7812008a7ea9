/*
 * Singleton enum that exposes the privilege request, built on PrivilegeRetrofitClient's Retrofit
 * instance instead of the main one.
 */
package com.alvetec.shoppingguide.util;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.TbActivityPrivilege;
import com.dtk.lib_net.api.ExApi;
import io.reactivex.Flowable;

public enum PrivilegeApi {
    INSTANCE;

    private ExApi api = PrivilegeRetrofitClient.getInstance().getRetrofit().create(ExApi.class);


    public Flowable<BaseResult<TbActivityPrivilege>> requestPrivilege(String q) {
        return api.requestPrivilege(q);
    }
}
