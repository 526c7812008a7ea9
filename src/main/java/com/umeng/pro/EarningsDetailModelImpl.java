package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsDetail;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;

/**
 * The request carries only the common parameters added by RequestBuilder.
 */
public class EarningsDetailModelImpl implements EarningsDetailContract.ProxyEarningsDetailModel {
    @Override
    public dld<BaseResult<ProxyEarningsDetail>> fetchDetail(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return DtkApi.INSTANCE
            .getProxyEarningsDetail(RequestBuilder.buildCommonParams(params, context))
            .c(IoScheduler.io())
            .a(MainScheduler.mainThread());
    }
}
