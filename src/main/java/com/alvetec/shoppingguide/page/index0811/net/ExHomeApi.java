/*
 * Declares the Retrofit endpoints behind the home page. There is a template fetch, a
 * guess-you-like goods feed, and several GET calls that share the root path and differ only by
 * their query map and response type. One POST sends feedback. Each method returns an RxJava
 * Flowable, so no request is made until a caller subscribes.
 */
package com.alvetec.shoppingguide.page.index0811.net;

import com.alvetec.shoppingguide.page.index.home.bean.ModuleGoods;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.HomePageOfficialDataBean;
import com.dtk.lib_base.entity.HomeTodayUpdateBean;
import com.google.gson.JsonElement;
import io.reactivex.Flowable;
import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ExHomeApi {


    /**
     * Each request sends a urlname header (cms_java here, base on the others) along with its
     * content type. This response is parsed straight into HomePageSelectedData, with no BaseResult
     * envelope.
     */
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/dtkindextemplate/getTemplate")
    Flowable<HomePageSelectedData> getCustomUIHomePage(@QueryMap Map<String, String> option);

    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Flowable<BaseResult<HomePageOfficialDataBean>> getOfficialModelList(@QueryMap Map<String, String> option);

    /**
     * The path and headers match the list call, so the query map alone decides which data comes
     * back. The data is kept as a raw JsonElement for the caller to parse.
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Flowable<BaseResult<JsonElement>> getOfficialModelDetail(@QueryMap Map<String, String> option);

    /**
     * The caller builds the whole body, and nothing here adds fields to it.
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/")
    Flowable<BaseResult<JsonElement>> userCommitFeedBack(@Body RequestBody feedbackRequest);

    /**
     * This is the only call with a JSON content type and a named path instead of the root.
     */
    @Headers({"urlname:cms_java", "Content-Type: application/json; charset=utf-8"})
    @GET("/api/goods/guess-you-like")
    Flowable<BaseResult<ModuleGoods>> getOfficialGoodsPicked(@QueryMap Map<String, String> option);

    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Flowable<BaseResult<ModuleGoods>> getOfficialGoodsFind(@QueryMap Map<String, String> option);

    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Flowable<BaseResult<HomeTodayUpdateBean>> getTodayGoodsUpdateTotal(@QueryMap Map<String, String> map);

}
