/*
 * Sends the invite-code binding request and returns it as a Flowable that runs the call on the IO
 * scheduler and delivers the result on the Android main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.BindInviteCodeEntity;
import com.dtk.lib_net.api.ApiService;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindInviteCodeModelImpl implements BindInviteCodeContract.BindInviteCodeModel {


    @Override
    public Flowable<BaseResult<BindInviteCodeEntity>> requestBindInviteCode(Context context, String inviteCode) {
        Map<String, String> map = new HashMap<>();
        // The code is URL-encoded before it goes into the map passed, with the application
        // context, to RequestBuilder.buildCommonParams.
        map.put("inviteCode", RequestBuilder.urlEncode(inviteCode));
        return ApiService.INSTANCE.bindInviteCode(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
