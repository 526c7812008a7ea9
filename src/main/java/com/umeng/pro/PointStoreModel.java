/*
 * Supplies the points-store screen's network calls as observables. Each method puts a route under
 * the "r" key, adds the common parameters from RequestBuilder, and returns a stream that
 * subscribes on an IO thread and delivers on the main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointInfo;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointStoreList;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PointStoreModel implements PointContract.PointApi{

    @Override
    public Observable<ResponsePointInfo> getPointInfo(Context baseActivity) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "integral/get-center-integral");

        return RetrofitApiClient.create2("http://api.shop.example/")
                .getPointInfo(RequestBuilder.buildCommonParams(map, baseActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponsePointStoreList> getPointStoreList(Context baseActivity) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "goods/list-goods");
        // The store list is fetched as one fixed request (page 1, page size 100), and no method
        // here asks for any other page.
        map.put("currentPage", "1");
        map.put("pageSize", "100");

        return RetrofitApiClient.create2("http://api.shop.example/")
                .getPointStoreGoodsList(RequestBuilder.buildCommonParams(map, baseActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<BaseResult<SnapUpListItemEntityPhp>> getSnapUpList(Context baseActivity) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/rushing-ranking");
        // The ranking is requested with cid fixed at "-1".
        params.put("cid", "-1");

        // This call and getPersonalTkConfig go through the shared API INSTANCE, while the other
        // two build a client with RetrofitApiClient.create2.
        return DtkApi
                .INSTANCE
                .getRushingRanking(RequestBuilder.buildCommonParams(params, baseActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponsePersonalTkConfigActivity> getPersonalTkConfig(Context context) {
        Map<String,String> params = new HashMap<>();
        params.put("r","center/activities");
        return DtkApi.INSTANCE
                .getCenterActivities(RequestBuilder.buildCommonParams(params,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
