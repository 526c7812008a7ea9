package com.alvetec.shoppingguide.page.detail0715.net;

import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.alvetec.shoppingguide.page.detail.bean.DetailShareBean;
import com.alvetec.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.alvetec.shoppingguide.page.detail.bean.RecommendHotBean;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleGoods;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.entity.GoodsDetailTbLinkBean;
import com.dtk.lib_base.entity.JdGoodsDetailBean;
import com.dtk.lib_base.entity.JdShareBean;
import com.dtk.lib_base.entity.PddAuthUrlBean;
import com.dtk.lib_base.entity.PddGoodsDetailBean;
import com.dtk.lib_base.entity.PddShareBean;
import com.dtk.lib_base.entity.ProxySysSwitchBean;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.google.gson.JsonElement;
import io.reactivex.Flowable;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the detail page. Each method returns Flowable, so the Retrofit instance that
 * creates this interface must have a call adapter that produces that type. Both repositories build
 * it from different Retrofit clients.
 */
public interface DetailExApi {

    /**
     * 商品详情 - 基本信息
     */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<GoodsDetailNewBean>> getBasicDetails(@QueryMap Map<String, String> request);

    /**
     * 商品详情 - 获取商品淘宝链接
     */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<GoodsDetailTbLinkBean>> getTbLink(@QueryMap Map<String, String> request);

    /**
     * 推荐 & 热门
     */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<RecommendHotBean>> getHotAndRecommendData(@QueryMap Map<String, String> request);

    /**
     * 获取商品宝贝详情图片
     */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<List<DetailPicBean>>> getDetailsPicData(@QueryMap Map<String, String> request);

    /**
     * 获取商品分享信息
     */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<DetailShareBean>> getShareBean(@QueryMap Map<String, String> request);

    /**
     * 获取代理分享口令商品系统开关
     */
    @GET("/api/agency/config/get-share-config-status")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<ProxySysSwitchBean>> getProxyShareGoodsSysSwitch(@QueryMap Map<String, String> request);

    /**
     * 商品管理 - 加入、取消商品收藏
     */
    @POST("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> collectOrCancelGoods(@Body RequestBody request);

    /**
     * 首页 - 商品列表
     */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<ModuleGoods>> getHomeGoodsListData(@QueryMap Map<String, String> requestH);

    /**
     * 商品管理 - 设置商品想省数
     */
    @POST("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> setSaveMoney(@Body RequestBody request);

    /**
     * 获取商品评论简介
     */
    @GET("/api/goods/get-comment-introduce")
    @Headers({"urlname:cms_java", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<CommentIntroResponse>> getCommentsIntroData(@QueryMap Map<String, String> request);

    /**
     * 获取商品店铺信息
     */
    @GET("/api/goods/get-goods-shop-info")
    @Headers({"urlname:cms_java", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<ShopInfoResponse.Shop>> getShopData(@QueryMap Map<String, String> request);

    /**
     * 京东-商品分享文案
     */
    @GET("/dtk_go_app_api/cms/v1/jd/goods-share")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<JdShareBean>> getJdGoodShareStr(@QueryMap Map<String, String> request);

    /**
     * 京东-商品详情
     */
    @GET("/dtk_go_app_api/cms/v1/jd/goods-detail")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<JdGoodsDetailBean>> getJdGoodsDetails(@QueryMap Map<String, String> request);

    /**
     * 查看大家购买
     */
    @GET("/dtk_go_app_api/cms/v1/get-goods-buy-history")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<List<DetailOthersBuyBean>>> getOthersBuyData(@QueryMap Map<String, String> request);

    /**
     * 拼多多-商品详情
     */
    @GET("/dtk_go_app_api/cms/pdd/v1/get-pdd-ddk-goods-detail")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<PddGoodsDetailBean>> getPddGoodsDetail(@QueryMap Map<String, String> request);

    /**
     * 拼多多-商品推广链接生成、分享内容
     */
    @GET("/dtk_go_app_api/cms/pdd/v1/oauth-goods-prom-url-generate")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<PddShareBean>> getPddShare(@QueryMap Map<String, String> request);

    /**
     * 拼多多-获取备案 Pid / Rid
     */
    @GET("/dtk_go_app_api/cms/v1/get-rid-pid")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<Boolean>> getPidRid(@QueryMap Map<String, String> request);

    /**
     * 拼多多-查询授权状态
     */
    @GET("/dtk_go_app_api/cms/pdd/v1/get-pdd-authority-query")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<Integer>> getPddAuthStatus(@QueryMap Map<String, String> request);

    /**
     * 拼多多-生成pdd授权链接
     */
    @GET("/dtk_go_app_api/cms/pdd/v1/oauth-rpPromUrl-generate\t")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<PddAuthUrlBean>> getPddAuthUrl(@QueryMap Map<String, String> request);
}
