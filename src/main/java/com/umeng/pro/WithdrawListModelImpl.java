/*
 * Builds the two withdrawal list requests. Both send the type under withdrawalType and merge the
 * common parameters through RequestBuilder; the list request also sends the page as a decimal
 * string. Each DtkApi call runs on the io scheduler and emits on the Android main thread for the
 * presenter.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsWithdrawListEntity;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawListModelImpl implements WithdrawListContract.WithdrawListModel {
    @Override
    public Flowable<BaseResult<String>> fetchWithdrawTotal(Context context, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("withdrawalType", type);
        return DtkApi.INSTANCE.getProxyEarningsWithdrawTotal(RequestBuilder.buildCommonParams(params, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<List<ProxyEarningsWithdrawListEntity>>> fetchWithdrawList(Context context, int page, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("withdrawalType", type);
        return DtkApi.INSTANCE.getProxyEarningsWithdrawList(RequestBuilder.buildCommonParams(params, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
