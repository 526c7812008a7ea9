package com.umeng.umzid.pro;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.OrderList;
import com.dtk.lib_base.entity.OrderListPointData;
import com.dtk.lib_net.api.DtkApi;
import com.umeng.pro.RequestBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages of the user's orders: the commission orders of one tab (queryId, with an optional
 * filter key type = paramValue) and the points orders.
 */
public class AllOrderListModel implements AllOrderListContract.OrdersRequester {

    @Override
    public Flowable<BaseResult<OrderListPointData>> requestPointOrders(Context context, int pageIndex, int pageSize) {
        Map<String, String> params = new HashMap<>();
        // Numbers are sent as strings; page 2 of size 20 sends page="2" and pageSize="20".
        params.put("page", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        // Requests run on the io scheduler and results arrive on the main thread, so subscribers
        // can update views.
        return DtkApi.INSTANCE.getOrderPointList(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<List<OrderList>>> requestOrders(Context context, int pageIndex, int pageSize, String queryId,
                                                   String paramValue, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        // A null queryId becomes the text "null" through string concatenation.
        params.put("queryId", "" + queryId);
        // The filter's key is the type itself. For example, type "status" with paramValue "1" adds
        // status=1, while an empty type adds no filter.
        if (!TextUtils.isEmpty(type)) {
            params.put(type, "" + paramValue);
        }
        return DtkApi.INSTANCE.getOrderList(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
