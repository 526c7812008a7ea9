package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_net.api.DtkApi;
import com.google.gson.JsonElement;
import com.umeng.pro.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Claims a retrieved order (订单找回 - 领取) for the signed-in user, by its order number.
 */
public class OrderClaimModel implements OrderClaimContract.ClaimRequester {

    @Override
    public Flowable<BaseResult<JsonElement>> requestClaim(Context context, String orderNo) {
        // orderNo is the only screen-specific parameter. It goes through
        // RequestBuilder.buildCommonParams with the context before it is sent.
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // Runs on the io scheduler and delivers on the main thread, so the presenter's callbacks
        // can touch views directly.
        return DtkApi.INSTANCE.claimOrder(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
