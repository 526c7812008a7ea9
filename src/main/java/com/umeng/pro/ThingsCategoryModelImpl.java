/*
 * Fetches goods categories through CommonApi and converts the call to an Observable. The request
 * runs on the io scheduler and results arrive on the Android main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.util.CommonApi;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ThingsCategoryBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThingsCategoryModelImpl implements ThingsCategoryContract.Model {
    @Override
    public Observable<BaseResult<ThingsCategoryBean>> loadThingsCategory(Context context) {
        // The map starts empty, so the request carries only what buildCommonParams adds.
        Map<String, String> params = new HashMap<>();
        return CommonApi.INSTANCE.getCategories(RequestBuilder.buildCommonParams(params, context)).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
