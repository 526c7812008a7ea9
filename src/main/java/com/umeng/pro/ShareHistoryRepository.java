/*
 * Model for the share history screen: builds request parameters, adds the common ones through
 * RequestBuilder, and returns DtkApi calls that run on the IO scheduler and deliver on the main
 * thread. It also supplies the fixed status tab labels.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_net.api.DtkApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShareHistoryRepository implements ShareContract.ShareModel {

    @Override
    public Observable<BaseResult<ShareGoodsStatitasRespionse>> loadStatistics(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return DtkApi.INSTANCE.getShareStatistics(RequestBuilder.buildCommonParams(params, context.getApplicationContext())).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<ShareHistoryListResponse>> loadShareHistory(Context context, String status, String date, int pageNo) {
        Map<String,String> params = new HashMap<>();
        params.put("date", date);
        params.put("status", status);
        // Formatting with a fixed locale keeps the digits ASCII whatever the device locale is,
        // e.g. pageNo 3 becomes "3".
        params.put("pageNo", String.format(Locale.CHINESE, "%d", pageNo));
        // Page size is fixed at 10 items per request.
        params.put("pageSize", String.format(Locale.CHINESE, "%d", 10));
        return DtkApi.INSTANCE.getShareHistoryList(RequestBuilder.buildCommonParams(params, context.getApplicationContext())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a new list of five fixed labels in this order on every call, so a caller may change
     * the returned list freely.
     */
    public List<String> getStatusTabs() {
        List<String> list = new ArrayList<>();
        list.add("全部状态");
        list.add("已结算");
        list.add("已失效");
        list.add("已付款");
        list.add("已到账");
        return list;
    }


}
