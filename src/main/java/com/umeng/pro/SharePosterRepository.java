/*
 * Builds the save-share-image form request: the route, goods and poster ids, encoded image string,
 * type and has_quan go into one map that RequestBuilder turns into a form body.
 */
package com.umeng.pro;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.content.Context;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SaveSharePicResponse;

import java.util.HashMap;
import java.util.Map;

public class SharePosterRepository implements SavePosterContract.SavePosterModel {

    @Override
    public Observable<BaseResult<SaveSharePicResponse>> savePoster(Context context, String id, String goodsId, String goodsImg, String hasQuan, String type) {
        Map<String, String> params = new HashMap<>();
        // The r entry carries the route path, in the same style StoreGoodsListPresenter uses; the
        // other keys are the wire names sent as given.
        params.put("r", "details/save-goods-share-img");
        params.put("goodsid", goodsId);
        params.put("id", id);
        // The image string is sent URL-encoded under "imgs"; any joining of several images happens
        // before this call.
        params.put("imgs", RequestBuilder.urlEncode(goodsImg));
        params.put("type", type);
        params.put("has_quan", hasQuan);

        // The client call runs on the IO scheduler, delivers on the main thread and is converted
        // with toObservable to match the SavePosterModel return type.
        return RetrofitApiClient.create2("http://mapi.shopping-guide.example/")
                .requestSaveSharePicInfo(RequestBuilder.buildFormRequestBody(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable();
    }


}
