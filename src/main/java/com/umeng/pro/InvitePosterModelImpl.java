package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_net.api.ApiService;

import java.util.HashMap;

/**
 * describe: 生成海报 请求 model
 */

public class InvitePosterModelImpl implements InvitePosterContract.InvitePosterModel {

    @Override
    public RxStream<BaseResult<InvitePosterEntity>> fetchPoster(Context context) {
        // No extra parameters; only the common parameters are sent.
        HashMap<String, String> paramsMap = new HashMap<>();
        return ApiService.INSTANCE.getInvitePoster(RequestBuilder.buildCommonParams(paramsMap, context))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread());
    }
}
