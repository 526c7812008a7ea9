/*
 * Requests marketing materials with an empty parameter map, so only the common parameters added by
 * RequestBuilder are sent. The call runs on the IO scheduler, and results arrive on the Android
 * main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.UserMarketingMatEntity;
import com.alvetec.shoppingguide.page.user0719.net.UserApiService;

import java.util.HashMap;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MarketingRemoteSource implements MarketingMatContract.MarketingModel {
    @Override
    public Flowable<BaseResult<UserMarketingMatEntity>> fetchMarketingMaterials(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return UserApiService.INSTANCE.getMarketingMat(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
