/*
 * Requests the comments of one goods item. The id and RequestBuilder's common parameters, built
 * from the application context, go to DtkApi, whose Observable subscribes on the io scheduler and
 * emits on the Android main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_net.api.DtkApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GoodsCommentsModel implements GoodsCommentsContract.CommentsRequester {

    @Override
    public Observable<BaseResult<GoodsDCommentsResponse>> requestComments(Context context, String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        Map<String, String> finalParams = RequestBuilder.buildCommonParams(params, context.getApplicationContext());
        return DtkApi.INSTANCE.getGoodsComments(finalParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
