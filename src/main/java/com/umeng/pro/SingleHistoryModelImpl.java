/*
 * Fetches the earnings history record of one type as a single entity rather than a list. The type
 * string is the only request-specific parameter, and RequestBuilder adds the common ones. The call
 * runs on the io scheduler and results arrive on the main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsHistory;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SingleHistoryModelImpl implements ProxyEarningsHistoryContract.ProxyEarningsHistoryModel {
    @Override
    public Flowable<BaseResult<ProxyEarningsHistory>> fetchHistory(
        Context context, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        return DtkApi.INSTANCE
            .getProxyEarningsHistory(RequestBuilder.buildCommonParams(params, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
