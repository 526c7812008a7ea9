/*
 * Declares HTTP endpoints as a Retrofit interface, so Retrofit builds a proxy whose methods each
 * return a Flowable<BaseResult<T>>, and a request goes out only when a caller subscribes. Most
 * methods are GETs whose map argument becomes query parameters. userCommitFeedBack sends a
 * caller-built body to the path "/", and cancelAccount posts its map as form fields. Every method
 * also sets a "urlname" header holding one of three keys (cms_go, cms_java or base), which
 * Retrofit sends like any other header.
 */
package com.alvetec.shoppingguide.page.user0719.net;

import com.dtk.lib_base.entity.AppUmShareConfigBean;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.dtk.lib_base.entity.CloudBillStatusBean;
import com.dtk.lib_base.entity.CloudServiceListBean;
import com.dtk.lib_base.entity.CloudWxLoginCodeBean;
import com.dtk.lib_base.entity.MyCloudAllGroupListBean;
import com.dtk.lib_base.entity.MyCloudBillListBean;
import com.dtk.lib_base.entity.MyCloudOrderStatus;
import com.dtk.lib_base.entity.MyCloudServiceBuyBean;
import com.dtk.lib_base.entity.MyCloudServiceInfoBean;
import com.dtk.lib_base.entity.MyCloudServiceLoginInfoBean;
import com.dtk.lib_base.entity.MyGroupListBean;
import com.dtk.lib_base.entity.SourceGroupListBean;
import com.dtk.lib_base.entity.UserFansEntity;
import com.dtk.lib_base.entity.UserFansResponse;
import com.dtk.lib_base.entity.UserMarketingMatEntity;
import com.dtk.lib_base.entity.UserQiNiuTokenEntity;
import com.dtk.lib_base.entity.WxEmpowerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import com.google.gson.JsonElement;
import io.reactivex.Flowable;
import okhttp3.RequestBody;

public interface ExUserApi {

    //同步友盟分享配置
    @GET("/dtk_go_app_api/cms/v1/get-share-config")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<AppUmShareConfigBean>> syncUmShareData(@QueryMap Map<String, String> params);

    //反馈

    @POST("/")
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> userCommitFeedBack(@Body RequestBody feedbackRequest);

    //获取营销推广素材图片

    @GET("/api/agency/config/get-pushing-materials-config")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<UserMarketingMatEntity>> getMarketingMat(@QueryMap Map<String, String> params);

    //获取七牛token
    @GET("/taobaoapi/get-pu-img-token")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<UserQiNiuTokenEntity>> userGetQiNiuToken(@QueryMap Map<String, String> map);


    //定时帮手我的定时账单列表
    @GET("/taobaoapi/get-app-services-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<List<MyCloudBillListBean>>> getMyCloudBillList(@QueryMap Map<String, String> params);

    //获取账单状态
    @GET("/taobaoapi/get-app-services-status")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<CloudBillStatusBean>> getCloudBillStatusById(@QueryMap Map<String, String> params);

    //退出登录
    @GET("/taobaoapi/wechat-login-out")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> cloudBillLoginOut(@QueryMap Map<String, String> params);

    //购买记录
    @GET("/taobaoapi/get-user-order-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<ArrayList<BuyCloudBillRecordBean>>> getBuyCloudBillRecordList(@QueryMap Map<String, String> params);

    //服务列表
    @GET("/taobaoapi/get-app-application-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<List<CloudServiceListBean>>> getCloudServiceList(@QueryMap Map<String, String> params);

    //购买服务
    @GET("/taobaoapi/create-application-order")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<MyCloudServiceBuyBean>> buyCloudServcice(@QueryMap Map<String, String> params);

    //获取我的服务信息
    @GET("/taobaoapi/get-user-wechat-slot-info")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<MyCloudServiceInfoBean>> getMyCloudServiceInfo(@QueryMap Map<String, String> params);

    //获取微信登录信息
    @GET("/taobaoapi/get-user-wechat-login-info")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<MyCloudServiceLoginInfoBean>> getMyCloudServcieLoginInfo(@QueryMap Map<String, String> params);

    //轮训登录结果
    @GET("/taobaoapi/get-user-wechat-login-status")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<MyCloudServiceLoginInfoBean>> loopGetCloudLoginInfo(@QueryMap Map<String, String> params);

    //同步所有的群
    @GET("/taobaoapi/get-user-wechat-group-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<List<MyCloudAllGroupListBean>>> getMyAllGroupList(@QueryMap Map<String, String> params);

    //查询我的群聊
    @GET("/taobaoapi/get-user-selected-group-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<List<MyGroupListBean>>> getMyGroup(@QueryMap Map<String, String> params);

    //保存选择群
    @GET("/taobaoapi/set-user-select-group-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> saveChooseCloudGroup(@QueryMap Map<String, String> params);

    //开启关闭群
    @GET("/taobaoapi/set-group-status")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> openOrCloseGroup(@QueryMap Map<String, String> params);

    //开关朋友圈
    @GET("/taobaoapi/circle-switch")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> openOrCloseFriend(@QueryMap Map<String, String> params);

    //获取微信登录二维码
    @GET("/taobaoapi/get-user-wechat-login-qr")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<CloudWxLoginCodeBean>> getCloudWxLoginCode(@QueryMap Map<String, String> params);

    //保存微信授权状态
    @GET("/taobaoapi/wx-cms-callback")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<WxEmpowerBean>> saveWxEmpowerCode(@QueryMap Map<String, String> params);

    //设置总群
    @GET("/taobaoapi/set-source-group")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<JsonElement>> setSourceGroup(@QueryMap Map<String, String> params);

    //获取官方群列表
    @GET("/taobaoapi/get-official-group-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<List<SourceGroupListBean>>> getSourceGroupList(@QueryMap Map<String, String> params);

    //同步订单
    @GET("/taobaoapi/check-yfd-pay-result")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<MyCloudOrderStatus>> syncOrderList(@QueryMap Map<String, String> params);

    //代理的粉丝列表
    @GET("/api/agency/fans/get-agent-fans-list")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<UserFansResponse>> getAgentFans(@QueryMap Map<String, String> params);

    //按类型的粉丝列表
    @GET("/api/agency/fans/get-fans-list")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<ArrayList<UserFansEntity>>> getFans(@QueryMap Map<String, String> params);

    //注销账号（手机号与短信验证码）
    @POST("/api/user/cancel-account")
    @FormUrlEncoded
    @Headers("urlname:cms_java")
    Flowable<BaseResult<JsonElement>> cancelAccount(@FieldMap Map<String, String> params);
}
