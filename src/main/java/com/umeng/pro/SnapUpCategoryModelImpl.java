/*
 * Requests the snap-up category list. Besides the common parameters from RequestBuilder, it sends
 * the fixed value "home/classify" under key r and "1" under type. The call is made on the io
 * scheduler and its result is observed on the Android main thread.
 */
package com.umeng.pro;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnapUpCategoryModelImpl implements SnapUpCategoryContract.SnapUpCategoryModel {
    
    @Override
    public Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> fetchCategories(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/classify");
        params.put("type", "1");
        
        return DtkApi.INSTANCE.getSnapUpCategories(RequestBuilder.buildCommonParams(params, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
