/*
 * Builds the network requests for the sign-in screen. Each method sets its fields, merges them
 * with shared parameters through RequestBuilder.buildCommonParams and calls DtkApi. Every
 * Observable subscribes on the IO scheduler and emits on the Android main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.PointSignNotifyData;
import com.dtk.lib_base.entity.ResponseSignIn;
import com.dtk.lib_base.entity.ResponseSignInfo;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignRemoteModel implements SignContract.SignModel{
    @Override
    public Observable<ResponseSignInfo> fetchSignInfo(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "sign/sign-detail");
        // Only this method passes the application context to buildCommonParams; the others pass
        // the context they receive.
        Map<String, String> commonParams = RequestBuilder.buildCommonParams(params, context.getApplicationContext());
        return DtkApi.INSTANCE.getSignDetail(commonParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseSignIn> sign(Context context) {

        Map<String, String> params = new HashMap<>();
        params.put("r", "sign/sign");
        Map<String, String> commonParams = RequestBuilder.buildCommonParams(params, context);
        return DtkApi.INSTANCE.signIn(commonParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<PointSignNotifyData>> fetchPointSign(Context context,int type) {
        Map<String,String> params=new HashMap<>();
        // No "r" route is set here. The type is sent as its decimal string, so 3 becomes "3".
        params.put("type",""+type);
        Map<String,String> commonParams=RequestBuilder.buildCommonParams(params,context);
        return DtkApi.INSTANCE.getPointSignNotify(commonParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<SnapUpListItemEntityPhp>> fetchRushingList(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/rushing-ranking");
        // The "cid" value is fixed, not taken from the caller.
        params.put("cid", "-2");
        Map<String, String> commonParams = RequestBuilder.buildCommonParams(params,context);
        return DtkApi.INSTANCE.getRushingRanking(commonParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
