/*
 * Builds the comments request for one goods id. The id goes into a parameter map, RequestBuilder
 * adds its common parameters using the application context, and the DtkApi call runs on the io
 * scheduler and delivers results on the Android main thread.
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

public class CommentsListModel implements GoodsReviewContract.ReviewRequester {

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
