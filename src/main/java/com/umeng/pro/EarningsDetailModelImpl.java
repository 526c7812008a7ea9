/*
 * Builds the request for the proxy earnings detail. An empty parameter map goes through
 * RequestBuilder.buildCommonParams to DtkApi. The returned Flowable runs the call on the RxJava io
 * scheduler and delivers the result on the Android main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsDetail;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EarningsDetailModelImpl implements ProxyEarningsDetailContract.ProxyEarningsDetailModel {
    @Override
    public Flowable<BaseResult<ProxyEarningsDetail>> fetchDetail(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return DtkApi.INSTANCE
            .getProxyEarningsDetail(RequestBuilder.buildCommonParams(params, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
