/*
 * Builds the form parameters for saving the selected poster pictures and issues the request
 * through RetrofitApiClient. It returns a Flowable that runs on the io scheduler and delivers on
 * the main thread.
 */
package com.alvetec.shoppingguide.page.detail0715.share.makeposter;

import android.content.Context;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.umeng.pro.RequestBuilder;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存当前拼接的图到服务器
 * 返回二维码识别的短地址链接
 */
public class SharePosterRepository {

    /**
     * The "r" entry selects the server route, and the remaining entries carry the goods id, plan
     * id, pictures, type and coupon flag. RequestBuilder turns the map into a form body with the
     * context.
     */
    public Flowable<BaseResult<SaveSharePicResponse>> requestSavePoster(Context context, String sharePlanId, String goodsId, String imgs, String hasQuan, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/save-goods-share-img");
        params.put("goodsid", goodsId);
        params.put("id", sharePlanId);
        // The comma-joined URL list is URL-encoded here, so commas and characters inside each URL
        // are sent encoded.
        params.put("imgs", RequestBuilder.urlEncode(imgs));
        params.put("type", type);
        params.put("has_quan", hasQuan);
        // Scheduler switching happens here, so callers such as MakePosterPresenter can update
        // views directly in their subscribers.
        return RetrofitApiClient.create2("https://mapi.shopguide.example/")
                .requestSaveSharePicInfo(RequestBuilder.buildFormRequestBody(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
