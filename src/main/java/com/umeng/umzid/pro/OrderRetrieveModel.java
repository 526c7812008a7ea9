package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.OrderSearchList;
import com.dtk.lib_net.api.DtkApi;
import com.umeng.pro.RequestBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Looks orders up by order number (订单找回).
 */
public class OrderRetrieveModel implements OrderRetrieveContract.RetrieveRequester {

    @Override
    public Flowable<BaseResult<List<OrderSearchList>>> requestSearch(Context context, String orderNo) {
        // The search text is sent under the key orderNo, so only order numbers match.
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // Runs on the io scheduler and delivers on the main thread for the presenter's view calls.
        return DtkApi.INSTANCE.searchOrder(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
