/*
 * Builds the request parameters for the two network calls behind feedback: an upload token for a
 * folder name, and the feedback submission itself. Both return Flowables that subscribe on the IO
 * scheduler and deliver on the Android main thread, so presenter callbacks can update views
 * directly.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.UserQiNiuTokenEntity;
import com.alvetec.shoppingguide.page.user0719.net.UserApiService;
import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;

import java.util.HashMap;
import java.util.Map;
import com.google.gson.JsonElement;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackRemoteSource implements QiniuUploadContract.TokenModel {
    @Override
    public Flowable<BaseResult<UserQiNiuTokenEntity>> fetchQiniuToken(Context context, String dirName) {
        Map<String, String> params = new HashMap<>();
        params.put("from", "app");
        params.put("dir_name", dirName);
        return UserCloudService.INSTANCE.getQiNiuToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<JsonElement>> fetchUploadInfo(Context context, String content, String contract, String imgs) {
        Map<String, String> params = new HashMap<>();
        // Every value, including the route in "r", is URL-encoded before the form body is built
        // with the application context.
        params.put("r", RequestBuilder.urlEncode("center/feedback-edition"));
        params.put("content", RequestBuilder.urlEncode(content));
        params.put("contract", RequestBuilder.urlEncode(contract));
        params.put("imgs", RequestBuilder.urlEncode(imgs));
        return UserApiService.INSTANCE.commitFeedBack(RequestBuilder.buildFormRequestBody(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
