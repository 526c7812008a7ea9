/*
 * Exposes the app's main REST calls as RxJava Flowables. Each method passes its parameter map
 * straight to the matching ExApi endpoint. The ExApi proxy is created once, when the enum constant
 * is initialised, from the shared MainRetrofitClient, so the first use of CommonApi also builds
 * that Retrofit instance and its interceptors. With Retrofit's RxJava2 adapter, no request is sent
 * until the returned Flowable is subscribed.
 */
package com.alvetec.shoppingguide.util;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CpsMtBean;
import com.dtk.lib_base.entity.CpsMtCheckAliMamaBean;
import com.dtk.lib_base.entity.CpsMtListBean;
import com.dtk.lib_base.entity.GoodsThingsBean;
import com.dtk.lib_base.entity.HomeMsgBean;
import com.dtk.lib_base.entity.JdShareBean;
import com.dtk.lib_base.entity.PddRedBean;
import com.dtk.lib_base.entity.SearchCpsSwitchBean;
import com.dtk.lib_base.entity.ShareContentBean;
import com.dtk.lib_base.entity.SuperRedPackResponse;
import com.dtk.lib_base.entity.ThingsCategoryBean;
import com.dtk.lib_net.api.ExApi;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * A single-constant enum, so the JVM creates exactly one instance on first access.
 */
public enum CommonApi {
    INSTANCE;

    /**
     * Created during enum initialisation; an exception thrown here surfaces as an initializer
     * error the first time INSTANCE is touched.
     */
    private ExApi api = MainRetrofitClient.getInstance().getRetrofit().create(ExApi.class);

    public Flowable<BaseResult<ThingsCategoryBean>> getCategories(Map<String, String> params) {
        return api.getCategoryList(params);
    }

    public Flowable<BaseResult<GoodsThingsBean>> getThingList(Map<String, String> params) {
        return api.getThingListByID(params);
    }

    public Flowable<BaseResult<ShareContentBean>> getShareContent(Map<String, String> params) {
        return api.getShareContentBeanByType(params);
    }

    public Flowable<BaseResult<SearchCpsSwitchBean>> getCpsSwitch(Map<String, String> params) {
        return api.getCpsSwitch(params);
    }

    public Flowable<BaseResult<List<HomeMsgBean>>> getHomeMsgs(Map<String, String> params) {
        return api.getHomeMsgList(params);
    }

    public Flowable<BaseResult<SuperRedPackResponse>> getSuperRedPacketConfig(Map<String, String> params) {
        return api.getSuperRedPacketConfig(params);
    }


    /**
     * The raw Map parameters here and below accept any key and value types; how they are encoded
     * is left to the ExApi declarations.
     */
    public Flowable<BaseResult<JdShareBean>> getJdShareStr(Map o) {
        return api.getJdGoodShareStr(o);
    }
    public Flowable<BaseResult<PddRedBean>> getPddShare(Map o) {
        return api.getPddShare(o);
    }

    public Flowable<BaseResult<List<CpsMtListBean>>> getMtList(Map o) {
        return api.getMtList(o);
    }

    public Flowable<BaseResult<CpsMtCheckAliMamaBean>> getAliMamaInfo(Map o) {
        return api.getAliMamaInfo(o);
    }

    public Flowable<BaseResult<CpsMtBean>> getMtInfo(Map o) {
        return api.getMtInfo(o);
    }

}
