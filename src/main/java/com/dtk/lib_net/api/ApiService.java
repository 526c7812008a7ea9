package com.dtk.lib_net.api;

import com.alvetec.shoppingguide.util.MainRetrofitClient;
import com.dtk.lib_base.entity.AuthPointResponse;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.BindInviteCodeEntity;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.entity.ResponseUser;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Account services: SMS codes, sign-in, registration, password reset, invite code, invite poster
 * and the points granted for authorisation. Calls that carry a phone number, code or password are
 * form POSTs. Every call takes the common request parameters.
 */
public interface ApiService {

    /**
     * Interface fields are implicitly static and final, so this proxy is built once, on the first
     * read of INSTANCE, from the Retrofit that MainRetrofitClient holds at that moment. Building a
     * different Retrofit in that client later does not change this instance. Each call returns a
     * cold Flowable, so nothing is sent until it is subscribed to, and each subscription sends the
     * request again.
     */
    ApiService INSTANCE = MainRetrofitClient.getInstance().getRetrofit().create(ApiService.class);

    /** 发送短信验证码（option: lg 登录, fp 找回密码, eg 注册） */
    @FormUrlEncoded
    @POST("/api/user/send-sms-code")
    @Headers("urlname:cms_java")
    Flowable<BaseResult<String>> sendSmsCode(@FieldMap Map<String, String> params);

    /** 校验短信验证码 */
    @FormUrlEncoded
    @POST("/api/user/verify-sms-code")
    @Headers("urlname:cms_java")
    Flowable<BaseResult<String>> verifySmsCode(@FieldMap Map<String, String> params);

    /** 验证码登录 */
    @FormUrlEncoded
    @POST("/api/user/login-by-code")
    @Headers("urlname:cms_java")
    Flowable<ResponseUser> loginByCode(@FieldMap Map<String, String> params);

    /** 密码登录 */
    @FormUrlEncoded
    @POST("/api/user/login-by-password")
    @Headers("urlname:cms_java")
    Flowable<ResponseUser> loginByPassword(@FieldMap Map<String, String> params);

    /** 注册 */
    @FormUrlEncoded
    @POST("/api/user/register")
    @Headers("urlname:cms_java")
    Flowable<ResponseUser> register(@FieldMap Map<String, String> params);

    /** 重置密码 */
    @FormUrlEncoded
    @POST("/api/user/reset-password")
    @Headers("urlname:cms_java")
    Flowable<ResponseUser> resetPassword(@FieldMap Map<String, String> params);

    /** 绑定邀请码 */
    @FormUrlEncoded
    @POST("/api/user/bind-invite-code")
    @Headers("urlname:cms_java")
    Flowable<BaseResult<BindInviteCodeEntity>> bindInviteCode(@FieldMap Map<String, String> params);

    /** 邀请海报 */
    @GET("/api/user/get-invite-poster")
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<InvitePosterEntity>> getInvitePoster(@QueryMap Map<String, String> params);

    /** 授权赠送积分 */
    @GET("/api/point/get-auth-points")
    @Headers({"urlname:cms_java_point", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<BaseResult<AuthPointResponse>> getAuthPoints(@QueryMap Map<String, String> params);
}
