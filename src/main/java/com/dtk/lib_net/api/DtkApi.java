package com.dtk.lib_net.api;

import com.alvetec.shoppingguide.util.MainRetrofitClient;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.entity.OrderList;
import com.dtk.lib_base.entity.OrderListPointData;
import com.dtk.lib_base.entity.OrderSearchList;
import com.dtk.lib_base.entity.PointSignNotifyData;
import com.dtk.lib_base.entity.ProxyEarningSubDetailsBean;
import com.dtk.lib_base.entity.ProxyEarningsDetail;
import com.dtk.lib_base.entity.ProxyEarningsHistory;
import com.dtk.lib_base.entity.ProxyEarningsSettle;
import com.dtk.lib_base.entity.ProxyEarningsWithdrawInfo;
import com.dtk.lib_base.entity.ProxyEarningsWithdrawListEntity;
import com.dtk.lib_base.entity.ProxyMineEarningsModel;
import com.dtk.lib_base.entity.ProxyMineTopUserModel;
import com.dtk.lib_base.entity.ProxySysSwitchBean;
import com.dtk.lib_base.entity.ProxySysUserConfigBean;
import com.dtk.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.dtk.lib_base.entity.ResponseSignIn;
import com.dtk.lib_base.entity.ResponseSignInfo;
import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_base.entity.ShogakuinEntity;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.UcmBean;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The app backend's services for user, earnings, sign-in, rankings, business school and share
 * records. Every call takes the common request parameters (RequestBuilder.buildCommonParams). Legacy
 * routes go to "/" on the base host with the route in the "r" parameter the caller sets; the others
 * have their own path on the cms_java host.
 */
public interface DtkApi {

    /**
     * Built once, on the first read of INSTANCE, from the Retrofit that MainRetrofitClient holds
     * then. Like every interface field, it is implicitly static and final. The urlname header
     * picks the host, so a route's header and its path must change together. Routes on "/" are
     * told apart only by the "r" parameter the caller puts in the map. Without it, those calls all
     * hit the same URL and cannot be distinguished. getProxyEarningsDetail and getMineEarnings hit
     * the same path and parse the same reply into different types. A field renamed in the reply
     * has to be renamed in both entities. Some calls return Flowable and others Observable. Each
     * emits a single response, so backpressure plays no part, but callers must use the matching
     * RxJava type. Each subscription sends the request again.
     */
    DtkApi INSTANCE = MainRetrofitClient.getInstance().getRetrofit().create(DtkApi.class);

    /** 用户信息（代理身份、淘宝授权、支付宝绑定） */
    @GET("/api/agency/user/get-user-info")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<ProxyMineTopUserModel>> getMineTopUser(@QueryMap Map<String, String> params);

    /** 更新头像 */
    @GET("/api/agency/user/update-avatar")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<String>> updateAvatar(@QueryMap Map<String, String> params);

    /** 淘宝授权地址 */
    @GET("/api/agency/user/get-tb-auth-url")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<String>> getAuthUrl(@QueryMap Map<String, String> params);

    /** 代理分享口令商品系统开关 */
    @GET("/api/agency/config/get-share-config-status")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<ProxySysSwitchBean>> getProxySysSwitch(@QueryMap Map<String, String> params);

    /** 代理用户配置 */
    @GET("/api/agency/config/get-user-config")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResult<ProxySysUserConfigBean>> getProxyUserConfig(@QueryMap Map<String, String> params);

    /** 用户层级 */
    @GET("/api/agency/user/get-ucm")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResult<UcmBean>> getUcm(@QueryMap Map<String, String> params);

    /** 个推 cid 上报 */
    @POST("/api/push/upload-getui-cid")
    @Headers({"urlname:cms_java"})
    Flowable<BaseResult<String>> uploadGetuiCid(@Body RequestBody body);

    /** 商品评论列表 */
    @GET("/api/goods/get-comment-list")
    @Headers({"urlname:cms_java", "Content-Type: application/json; charset=utf-8"})
    Observable<BaseResult<GoodsDCommentsResponse>> getGoodsComments(@QueryMap Map<String, String> params);

    /** 商品评论简介 */
    @GET("/api/goods/get-comment-introduce")
    @Headers({"urlname:cms_java", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<CommentIntroResponse>> getCommentIntro(@QueryMap Map<String, String> params);

    /** 商品店铺信息 */
    @GET("/api/goods/get-goods-shop-info")
    @Headers({"urlname:cms_java", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<ShopInfoResponse.Shop>> getShopInfo(@QueryMap Map<String, String> params);

    /** 疯抢榜（r=home/rushing-ranking） */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResult<SnapUpListItemEntityPhp>> getRushingRanking(@QueryMap Map<String, String> params);

    /** 疯抢榜分类（r=home/classify） */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> getSnapUpCategories(@QueryMap Map<String, String> params);

    /** 签到详情（r=sign/sign-detail） */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<ResponseSignInfo> getSignDetail(@QueryMap Map<String, String> params);

    /** 签到（r=sign/sign） */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<ResponseSignIn> signIn(@QueryMap Map<String, String> params);

    /** 个人中心活动（r=center/activities） */
    @GET("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<ResponsePersonalTkConfigActivity> getCenterActivities(@QueryMap Map<String, String> params);

    /** 签到积分提醒 */
    @GET("/api/point/get-sign-notify")
    @Headers({"urlname:cms_java_point", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResult<PointSignNotifyData>> getPointSignNotify(@QueryMap Map<String, String> params);

    /** 商学院文章 */
    @GET("/api/shogakuin/get-detail")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResult<String>> getShogakuin(@QueryMap Map<String, String> params);

    /** 商学院文章列表 */
    @GET("/api/shogakuin/get-list")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResult<List<ShogakuinEntity>>> getShogakuinPageList(@QueryMap Map<String, String> params);

    /** 分享统计 */
    @GET("/api/agency/share/get-statistics")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResult<ShareGoodsStatitasRespionse>> getShareStatistics(@QueryMap Map<String, String> params);

    /** 分享记录 */
    @GET("/api/agency/share/get-history-list")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResult<ShareHistoryListResponse>> getShareHistoryList(@QueryMap Map<String, String> params);

    /** 分享文案 */
    @GET("/api/agency/share/get-share-text")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResult<String>> getShareText(@QueryMap Map<String, String> params);

    /** 收益概况 */
    @GET("/api/agency/earnings/get-detail")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<ProxyEarningsDetail>> getProxyEarningsDetail(@QueryMap Map<String, String> params);

    /** 收益概况，"我的"页的今日、昨日、本月收益与可提现金额 */
    @GET("/api/agency/earnings/get-detail")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<ProxyMineEarningsModel>> getMineEarnings(@QueryMap Map<String, String> params);

    /** 单项历史收益 */
    @GET("/api/agency/earnings/get-history")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<ProxyEarningsHistory>> getProxyEarningsHistory(@QueryMap Map<String, String> params);

    /** 历史收益列表 */
    @GET("/api/agency/earnings/get-history-list")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<List<ProxyEarningsHistory>>> getProxyEarningsHistoryList(@QueryMap Map<String, String> params);

    /** 结算记录 */
    @GET("/api/agency/earnings/get-settle-list")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<List<ProxyEarningsSettle>>> getProxyEarningsSettleList(@QueryMap Map<String, String> params);

    /** 收益明细 */
    @GET("/api/agency/earnings/get-sub-details")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<ProxyEarningSubDetailsBean>> getProxyEarningSubDetails(@QueryMap Map<String, String> params);

    /** 提现信息 */
    @GET("/api/agency/withdraw/get-info")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<ProxyEarningsWithdrawInfo>> getProxyEarningsWithdrawInfo(@QueryMap Map<String, String> params);

    /** 提现 */
    @GET("/api/agency/withdraw/apply")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> proxyEarningsWithdraw(@QueryMap Map<String, String> params);

    /** 提现记录 */
    @GET("/api/agency/withdraw/get-list")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<List<ProxyEarningsWithdrawListEntity>>> getProxyEarningsWithdrawList(@QueryMap Map<String, String> params);

    /** 提现总额 */
    @GET("/api/agency/withdraw/get-total")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<String>> getProxyEarningsWithdrawTotal(@QueryMap Map<String, String> params);

    /** 订单列表 */
    @GET("/api/agency/order/get-list")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<List<OrderList>>> getOrderList(@QueryMap Map<String, String> params);

    /** 积分订单列表 */
    @GET("/api/agency/order/get-point-list")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<OrderListPointData>> getOrderPointList(@QueryMap Map<String, String> params);

    /** 订单找回：按订单号查找 */
    @GET("/api/agency/order/search")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<List<OrderSearchList>>> searchOrder(@QueryMap Map<String, String> params);

    /** 订单找回：领取订单 */
    @GET("/api/agency/order/claim")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> claimOrder(@QueryMap Map<String, String> params);

    /** 积分提现 */
    @GET("/api/agency/integral/withdraw")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> pointWithdraw(@QueryMap Map<String, String> params);
}
