/*
 * Exposes the ExHomeApi calls through one shared object, so callers need no Retrofit setup of
 * their own. Each method forwards its arguments unchanged to the matching interface method and
 * returns that same Flowable. No caching, mapping or thread switching is added here.
 */
package com.alvetec.shoppingguide.page.index0811.net;

import com.alvetec.shoppingguide.page.index.home.bean.ModuleGoods;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.HomePageOfficialDataBean;
import com.dtk.lib_base.entity.HomeTodayUpdateBean;
import com.alvetec.shoppingguide.util.MainRetrofitClient;
import com.google.gson.JsonElement;
import io.reactivex.Flowable;
import okhttp3.RequestBody;

import java.util.Map;

public enum HomeApiRepository {

    /**
     * The enum constant makes a lazily built singleton: the JVM runs the constructor once,
     * thread-safely, on first use of the class. If MainRetrofitClient throws during that run,
     * class initialization fails and every later use of INSTANCE fails too.
     */
    INSTANCE;
    private ExHomeApi api;

    /**
     * Builds the Retrofit service once from MainRetrofitClient; every call below reuses this proxy.
     */
    HomeApiRepository() {
        api = MainRetrofitClient.getInstance().getRetrofit().
                create(ExHomeApi.class);
    }

    public Flowable<BaseResult<HomeTodayUpdateBean>> getTodayGoodsUpdateTotal(Map<String, String> map) {
        return api.getTodayGoodsUpdateTotal(map);
    }

    public Flowable<HomePageSelectedData> getCustomUIHomePage(Map<String, String> option) {
        return api.getCustomUIHomePage(option);
    }

    public Flowable<BaseResult<HomePageOfficialDataBean>> getOfficialModelList(Map<String, String> option) {
        return api.getOfficialModelList(option);
    }

    public Flowable<BaseResult<JsonElement>> getOfficialModelDetail(Map<String, String> option) {
        return api.getOfficialModelDetail(option);
    }

    /**
     * This differs from the interface method userCommitFeedBack only in its name, and the body
     * passes through as given.
     */
    public Flowable<BaseResult<JsonElement>> commitFeedBack(RequestBody feedbackRequest) {
        return api.userCommitFeedBack(feedbackRequest);
    }

    public Flowable<BaseResult<ModuleGoods>> getOfficialGoodsFind(Map<String, String> option) {
        return api.getOfficialGoodsFind(option);
    }

    public Flowable<BaseResult<ModuleGoods>> getOfficialGoodsPicked(Map<String, String> option) {
        return api.getOfficialGoodsPicked(option);
    }
}
