/*
 * Exposes five ExUserApi calls (feedback, marketing material, agent fans, fans by type and account
 * cancellation) through one shared proxy, returning each proxy Flowable as it is so callers choose
 * threading and subscription.
 */
package com.alvetec.shoppingguide.page.user0719.net;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.UserFansEntity;
import com.dtk.lib_base.entity.UserFansResponse;
import com.dtk.lib_base.entity.UserMarketingMatEntity;
import com.umeng.pro.RetrofitClient;

import java.util.ArrayList;
import java.util.Map;
import com.google.gson.JsonElement;
import io.reactivex.Flowable;
import okhttp3.RequestBody;

/**
 * Enum singleton. The API proxy is built once, the first time INSTANCE is touched, from the client
 * held by RetrofitClient.
 */
public enum UserApiService {

    INSTANCE;

    private ExUserApi api;

    UserApiService() {
        // If building the proxy throws here, enum initialisation fails with
        // ExceptionInInitializerError, and every later use of UserApiService fails with
        // NoClassDefFoundError.
        api = RetrofitClient.getInstance().getRetrofit().create(ExUserApi.class);
    }


    public Flowable<BaseResult<JsonElement>> commitFeedBack(RequestBody feedbackRequest) {
        return api.userCommitFeedBack(feedbackRequest);
    }

    /**
     * The raw Map is passed on by unchecked conversion, so the compiler does not enforce String
     * keys and values.
     */
    public Flowable<BaseResult<UserMarketingMatEntity>> getMarketingMat(Map map) {
        return api.getMarketingMat(map);
    }

    public Flowable<BaseResult<UserFansResponse>> getAgentFans(Map<String, String> params) {
        return api.getAgentFans(params);
    }

    public Flowable<BaseResult<ArrayList<UserFansEntity>>> getFans(Map<String, String> params) {
        return api.getFans(params);
    }

    public Flowable<BaseResult<JsonElement>> cancelAccount(Map<String, String> params) {
        return api.cancelAccount(params);
    }
}
