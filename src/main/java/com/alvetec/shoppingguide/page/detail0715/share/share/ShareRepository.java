/*
 * Builds the share screen's two network requests and returns them as RxJava streams that run on an
 * IO thread and deliver on the Android main thread. Each method puts a route value under "r" plus
 * its own fields into a string map, then hands the map to RequestBuilder to add common parameters
 * before calling the API client.
 */
package com.alvetec.shoppingguide.page.detail0715.share.share;

import android.content.Context;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.detail.bean.ShareGoodsInfoBean;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.umeng.pro.RequestBuilder;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShareRepository {

    public Observable<ShareGoodsInfoBean> fetchShareGoodsInfo(Context context, String goodsId, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("r", "details/goods-kouling");
        params.put("id", goodsId);
        // type is sent as decimal text, for example 2 becomes "2".
        params.put("type", type + "");
        return RetrofitApiClient.create2("http://mapi.example/")
                .getGoodsShareInfo(RequestBuilder.buildCommonParams(params,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<SaveSharePicResponse>> saveSharePic(Context context, String id, String skuId, String img, String reson, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "details/save-goods-share-img");
        map.put("goodsid", skuId);
        map.put("id", id);
        // Only imgs is URL-encoded before the form body is built; the other values go in as given.
        map.put("imgs", RequestBuilder.urlEncode(img));
        map.put("type", type);
        map.put("has_quan", reson);
        return RetrofitApiClient.create2("http://mapi.example/")
                .requestSaveSharePicInfo(RequestBuilder.buildFormRequestBody(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
