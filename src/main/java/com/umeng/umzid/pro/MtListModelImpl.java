/*
 * Creates the three requests behind MtListPresenterImpl: the paged list, the AliMama check and the
 * takeaway info, each returned as a Flowable from CommonApi.INSTANCE.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.alvetec.shoppingguide.util.CommonApi;
import com.dtk.lib_base.entity.BaseResult;
import com.umeng.pro.RequestBuilder;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.dtk.lib_base.entity.CpsMtBean;
import com.dtk.lib_base.entity.CpsMtCheckAliMamaBean;
import com.dtk.lib_base.entity.CpsMtListBean;

import java.util.HashMap;
import java.util.List;

/**
 * 美团
 */
public class MtListModelImpl implements MtListContract.MtListModel {
    @Override
    public Flowable<BaseResult<List<CpsMtListBean>>> requestMtList(Context context, int page) {
        // All three calls pass their parameters (the list its page) through RequestBuilder.buildCommonParams, then subscribe on
        // Schedulers.io() and observe on AndroidSchedulers.mainThread().
        HashMap<String, String> params = new HashMap<>();
        // The page goes out as a decimal string; MtListPresenterImpl starts at 1.
        params.put("page", "" + page);
        return CommonApi.INSTANCE.getMtList(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<CpsMtCheckAliMamaBean>> requestAliMamaCheck(Context context) {
        // This request has no parameters of its own: the map holds only what buildCommonParams
        // adds.
        HashMap<String, String> params = new HashMap<>();

        return CommonApi.INSTANCE.getAliMamaInfo(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<CpsMtBean>> requestTakeawayInfo(Context context) {
        // As with the check request, only the common parameters are sent.
        HashMap<String, String> params = new HashMap<>();

        return CommonApi.INSTANCE.getMtInfo(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
