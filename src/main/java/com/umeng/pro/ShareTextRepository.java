/*
 * Builds the share-text request from only the common parameters, runs it on the IO scheduler and
 * delivers the result on the Android main thread.
 */
package com.umeng.pro;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;

public class ShareTextRepository implements ShareTextContract.ShareTextModel {
    @Override
    public Observable<BaseResult<String>> fetchShareText(Context context) {
        // The request carries nothing but what buildCommonParams adds, and it gets the application
        // context rather than the caller's.
        HashMap<String, String> params = new HashMap<>();
        return DtkApi.INSTANCE.getShareText(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
