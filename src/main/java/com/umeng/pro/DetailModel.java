/*
 * Fetches the data blocks of a goods detail page: comments intro, shop info, detail pictures,
 * recommendations and an others-bought list. Each method fills a small parameter map, passes it
 * through RequestBuilder.buildCommonParams with the application context, and asks a repository
 * singleton for the matching Flowable. Every returned stream subscribes on the RxJava io scheduler
 * and delivers on the Android main thread, so callers may update views directly in their
 * subscribers. The methods share no state and may be called in any order.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.alvetec.shoppingguide.page.detail.bean.RecommendHotBean;
import com.alvetec.shoppingguide.page.detail0715.net.DetailExRepository;
import com.alvetec.shoppingguide.page.detail0715.net.DetailPlatformRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.entity.ShopInfoResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailModel implements GoodsDetailContract.GoodsDetailInfoModel {

    @Override
    public Flowable<BaseResult<CommentIntroResponse>> fetchComment(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", id + "");
        return DetailExRepository
                .INSTANCE
                .getCommentsIntroData(
                        RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<ShopInfoResponse.Shop>> fetchShopInfo(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", id + "");
        return DetailExRepository.INSTANCE
                .getShopData(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<List<DetailPicBean>>> fetchDetailPics(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/detail-img");
        params.put("goodsid", id + "");
        return DetailExRepository
                .INSTANCE
                .getDetailsPicData(
                        RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<RecommendHotBean>> fetchRecommend(Context context, String cid, String id,
                                                                   String cat) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/recommend-list");
        params.put("id", cid);
        params.put("goodsid", id);
        params.put("origin", RequestBuilder.urlEncode(cat));
        return DetailExRepository
                .INSTANCE
                .getHotAndRecommendData(
                        RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<List<DetailOthersBuyBean>>> fetchOthersBuy(Context context, String id) {
        HashMap<String, String> othersBuyParams = new HashMap<>();
        othersBuyParams.put("goodsId", id + "");
        return DetailPlatformRepository.INSTANCE
                .getOthersBuyData(RequestBuilder.buildCommonParams(othersBuyParams, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
