/*
 * Builds the two withdrawal requests. Both send the account type under accountType and merge the
 * common parameters through RequestBuilder. Each call to DtkApi runs on the io scheduler and
 * delivers its result on the Android main thread, where the presenter updates the view.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.google.gson.JsonElement;
import com.dtk.lib_base.entity.ProxyEarningsWithdrawInfo;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawInfoModelImpl implements WithdrawInfoContract.WithdrawInfoModel {
    @Override
    public Flowable<BaseResult<ProxyEarningsWithdrawInfo>> fetchWithdrawInfo(
        Context context, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("accountType", type);
        return DtkApi.INSTANCE
            .getProxyEarningsWithdrawInfo(RequestBuilder.buildCommonParams(params, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<JsonElement>> submitWithdraw(
        Context context, String amount, String type) {
        Map<String, String> params = new HashMap<>();
        // Only the amount goes through RequestBuilder.urlEncode before entering the map; the
        // account type is stored as given.
        params.put("amount", RequestBuilder.urlEncode(amount));
        params.put("accountType", type);
        return DtkApi.INSTANCE
            .proxyEarningsWithdraw(RequestBuilder.buildCommonParams(params, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
