/*
 * Requests the invite poster with an empty parameter map passed through the common parameter
 * builder, running the call on the io scheduler and delivering results on the Android main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_net.api.ApiService;

import java.util.HashMap;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * describe: 生成海报 请求 model
 */

public class InvitePosterModelImpl implements InvitePosterContract.InvitePosterModel {

    @Override
    public Flowable<BaseResult<InvitePosterEntity>> fetchPoster(Context context) {
        HashMap<String, String> paramsMap = new HashMap<>();
        return ApiService.INSTANCE.getInvitePoster(RequestBuilder.buildCommonParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
