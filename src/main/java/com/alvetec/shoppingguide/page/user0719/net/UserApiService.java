package com.alvetec.shoppingguide.page.user0719.net;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.UserMarketingMatEntity;
import com.umeng.pro.RetrofitProvider;

import java.util.Map;
import com.google.gson.JsonElement;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Enum singleton. The API proxy is built once, the first time INSTANCE is touched, from the client
 * held by RetrofitProvider.
 */
public enum UserApiService {

    INSTANCE;

    private ExUserApi api;

    UserApiService() {
        api = RetrofitProvider.getInstance().getRetrofit().create(ExUserApi.class);
    }


    public Observable<BaseResult<JsonElement>> commitFeedBack(RequestBody feedbackRequest) {
        return api.userCommitFeedBack(feedbackRequest);
    }

    /**
     * The raw Map skips generic checks, so keys and values must still be Strings when the request
     * is built.
     */
    public Observable<BaseResult<UserMarketingMatEntity>> getMarketingMat(Map map) {
        return api.getMarketingMat(map);
    }

}
