/*
 * Turns goods-share requests into network calls. loadGoods fetches a page of goods through
 * CommonApi, and saveSharePic posts the share picture through its own Retrofit client. Both
 * convert the call to an Observable that runs the request on the io scheduler and delivers results
 * on the Android main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.util.CommonApi;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsThingsBean;
import com.dtk.lib_base.entity.SaveSharePicResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsShareModelImpl implements GoodsShareContract.Model {
    @Override
    public Observable<BaseResult<GoodsThingsBean>> loadGoods(Context context, int page, String oneCategoryId, String twoCategoryId) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // Page size is fixed at 10, so page 3 asks for items 21 to 30 if the server counts pages
        // from 1.
        params.put("page_size", "10");
        params.put("one_category_id", oneCategoryId);
        params.put("two_category_id", twoCategoryId);
        // toObservable adapts the API call to the Observable type the contract requires;
        // subscribeOn and observeOn keep the network off the main thread.
        return CommonApi.INSTANCE.getThingList(RequestBuilder.buildCommonParams(params, context)).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<SaveSharePicResponse>> saveSharePic(Context context, String collectionId, String goodsId, String picUrl, String shouldAddCoupon, String sharePlatform) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/save-goods-share-img");
        params.put("goodsid", goodsId);
        params.put("id", collectionId);
        // The picture URL is URL-encoded before it is placed in the form body.
        params.put("imgs", RequestBuilder.urlEncode(picUrl));
        params.put("type", sharePlatform);
        params.put("has_quan", shouldAddCoupon);
        // This call uses a separate client with a fixed base address. It sends the parameters
        // through RequestBuilder.buildFormRequestBody rather than buildCommonParams.
        return RetrofitApiClient.create2("http://mapi.shopguide.example/")
                .requestSaveSharePicInfo(RequestBuilder.buildFormRequestBody(params, context)).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
