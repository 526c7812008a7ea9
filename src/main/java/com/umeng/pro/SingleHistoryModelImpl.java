package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsHistory;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the type as the only extra parameter. The request runs on the IO scheduler and the result
 * is delivered on the main thread.
 */
public class SingleHistoryModelImpl implements SingleHistoryContract.ProxyEarningsHistoryModel {
    @Override
    public dld<BaseResult<ProxyEarningsHistory>> fetchHistory(
        Context context, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        return DtkApi.INSTANCE
            .getProxyEarningsHistory(RequestBuilder.buildCommonParams(params, context))
            .c(IoScheduler.io())
            .a(MainScheduler.mainThread());
    }
}
