/*
 * Holds one DetailExApi proxy built when the enum initializes and forwards each detail-page call
 * to it unchanged, returning the api's Flowable as is. No method adds threading, caching or error
 * handling, so callers choose schedulers and check the BaseResult themselves.
 */
package com.alvetec.shoppingguide.page.detail0715.net;

import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.alvetec.shoppingguide.page.detail.bean.DetailShareBean;
import com.alvetec.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.alvetec.shoppingguide.page.detail.bean.RecommendHotBean;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleGoods;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsDetailTbLinkBean;
import com.dtk.lib_base.entity.ProxySysSwitchBean;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.alvetec.shoppingguide.util.MainRetrofitClient;
import com.google.gson.JsonElement;
import io.reactivex.Flowable;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

/**
 * 仓库
 *
 */
public enum DetailExRepository {
    /**
     * The constructor runs once, when the enum class initializes. If building the proxy throws
     * there, the enum fails to initialize and any later use of INSTANCE fails as well.
     */
    INSTANCE;
    /**
     * Assigned only in the constructor and shared by every method below.
     */
    private DetailExApi api;

    DetailExRepository() {
        // Built from MainRetrofitClient rather than AppRetrofitClient, so calls made here go through a different
        // Retrofit setup than DetailPlatformRepository. The same method can behave differently
        // depending on which repository is used.
        api = MainRetrofitClient.getInstance().getRetrofit().create(DetailExApi.class);
    }

    /**
     * Raw Map parameters reach the api's Map<String, String> parameter by unchecked conversion, so
     * the compiler does not check key and value types.
     */
    public Flowable<BaseResult<GoodsDetailNewBean>> getBasicDetails(Map request) {
        return api.getBasicDetails(request);
    }

    public Flowable<BaseResult<GoodsDetailTbLinkBean>> getTbLink(Map request) {
        return api.getTbLink(request);
    }

    public Flowable<BaseResult<DetailShareBean>> getShareBean(Map request) {
        return api.getShareBean(request);
    }

    public Flowable<BaseResult<ProxySysSwitchBean>> getProxyShareGoodsSysSwitch(Map request) {
        return api.getProxyShareGoodsSysSwitch(request);
    }

    /**
     * These calls only create the request object. Whether and when anything is sent depends on how
     * the returned Flowable is consumed.
     */
    public Flowable<BaseResult<JsonElement>> collectOrCancelGoods(RequestBody request) {
        return api.collectOrCancelGoods(request);
    }

    public Flowable<BaseResult<ModuleGoods>> getHomeGoodsListData(Map request) {
        return api.getHomeGoodsListData(request);
    }

    public Flowable<BaseResult<JsonElement>> setSaveMoney(RequestBody request) {
        return api.setSaveMoney(request);
    }

    public Flowable<BaseResult<CommentIntroResponse>> getCommentsIntroData(Map request) {
        return api.getCommentsIntroData(request);
    }

    public Flowable<BaseResult<ShopInfoResponse.Shop>> getShopData(Map request) {
        return api.getShopData(request);
    }

    public Flowable<BaseResult<List<DetailPicBean>>> getDetailsPicData(Map request) {
        return api.getDetailsPicData(request);
    }

    public Flowable<BaseResult<RecommendHotBean>> getHotAndRecommendData(Map request) {
        return api.getHotAndRecommendData(request);
    }

}
