/*
 * Fetches the earnings sub-details for one reward type and date. The reward type is sent under the
 * key type and the date under date, and RequestBuilder merges both with the common parameters. The
 * request runs on the io scheduler and results arrive on the main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningSubDetailsBean;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubDetailsModelImpl implements SubDetailsContract.SubDetailsModel {
    @Override
    public Flowable<BaseResult<ProxyEarningSubDetailsBean>> fetchSubDetails(
        Context context, String rewardType, String date) {
        Map<String, String> params = new HashMap<>();
        params.put("type", rewardType);
        params.put("date", date);

        return DtkApi.INSTANCE
            .getProxyEarningSubDetails(RequestBuilder.buildCommonParams(params, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
