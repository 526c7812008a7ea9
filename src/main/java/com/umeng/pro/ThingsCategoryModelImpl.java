package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.util.DtkApi;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ThingsCategoryBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The category request sends only the common parameters.
 */
public class ThingsCategoryModelImpl implements ThingsCategoryContract.Model {
    @Override
    public Observable<BaseResult<ThingsCategoryBean>> loadThingsCategory(Context context) {
        Map<String, String> params = new HashMap<>();
        return DtkApi.INSTANCE.getCategories(RequestParamsUtil.buildCommonParams(params, context))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread());
    }
}
