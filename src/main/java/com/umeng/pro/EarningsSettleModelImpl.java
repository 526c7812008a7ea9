/*
 * Requests one page of settlement records. Only the page number, as a decimal string, is added
 * before RequestBuilder merges the common parameters. DtkApi makes the call on the io scheduler,
 * and the Flowable emits on the Android main thread, ready for the presenter's view updates.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsSettle;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EarningsSettleModelImpl implements EarningsSettleContract.EarningsSettleModel {
    @Override
    public Flowable<BaseResult<List<ProxyEarningsSettle>>> fetchSettles(
        Context context, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        return DtkApi.INSTANCE
            .getProxyEarningsSettleList(RequestBuilder.buildCommonParams(params, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
