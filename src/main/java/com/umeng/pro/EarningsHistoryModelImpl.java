/*
 * Fetches one page of earnings history for a given date. The page number is sent as its decimal
 * string (page 3 becomes "3") next to the date, and RequestBuilder merges both with the common
 * parameters. The call runs on the io scheduler and results arrive on the main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsHistory;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EarningsHistoryModelImpl implements EarningsHistoryContract.EarningsHistoryModel {
    @Override
    public Flowable<BaseResult<List<ProxyEarningsHistory>>> fetchHistory(Context context, int page, String date) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("date", date);
        return DtkApi.INSTANCE.getProxyEarningsHistoryList(RequestBuilder.buildCommonParams(params, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
