package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.UserMarketingMatEntity;
import com.alvetec.shoppingguide.page.user0719.net.UserApiService;

import java.util.HashMap;

/**
 * Fetches marketing materials using only the common request parameters.
 */
public class MarketingRemoteSource implements MarketingContract.MarketingModel {
    @Override
    public RxObservable<BaseResult<UserMarketingMatEntity>> fetchMarketingMaterials(Context context) {
        // No extra parameters; the common ones are added by the builder.
        HashMap<String, String> params = new HashMap<>();
        return UserApiService.INSTANCE.getMarketingMat(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread());
    }
}
