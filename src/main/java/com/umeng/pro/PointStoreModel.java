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

/**
 * Builds the signed request parameters for each point store call. Every call runs on the IO
 * scheduler and delivers results on the main thread.
 */
public class PointStoreModel implements PointContract.PointApi{

    @Override
    public Single<ResponsePointInfo> getPointInfo(Context baseActivity) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "integral/get-center-integral");

        return RetrofitApiClient.create2("http://api.shop.example/")
                .getPointInfo(ParamSigner.buildCommonParams(map, baseActivity))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread());
    }

    @Override
    public Single<ResponsePointStoreList> getPointStoreList(Context baseActivity) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "goods/list-goods");
        // Asks for one page of up to 100 goods, so only the first 100 can ever appear.
        map.put("currentPage", "1");
        map.put("pageSize", "100");

        return RetrofitApiClient.create2("http://api.shop.example/")
                .getPointStoreGoodsList(ParamSigner.buildCommonParams(map, baseActivity))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread());

    }

    @Override
    public Single<BaseResult<SnapUpListItemEntityPhp>> getSnapUpList(Context baseActivity) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/rushing-ranking");
        // "cid" is sent as -1 as it stands.
        params.put("cid", "-1");

        return DtkApi
                .INSTANCE
                .getRushingRanking(ParamSigner.buildCommonParams(params, baseActivity))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread());
    }

    /**
     * This returns an Observable, while the other calls return a Single.
     */
    @Override
    public Observable<ResponsePersonalTkConfigActivity> getPersonalTkConfig(Context context) {
        Map<String,String> params = new HashMap<>();
        params.put("r","center/activities");
        return DtkApi.INSTANCE
                .getCenterActivities(ParamSigner.buildCommonParams(params,context))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread());
    }


}
