package com.alvetec.shoppingguide.page.detail0715.net;

import com.umeng.pro.RetrofitClient;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.entity.JdGoodsDetailBean;
import com.dtk.lib_base.entity.JdShareBean;
import com.dtk.lib_base.entity.PddAuthUrlBean;
import com.dtk.lib_base.entity.PddGoodsDetailBean;
import com.dtk.lib_base.entity.PddShareBean;
import com.dtk.lib_base.entity.ProxySysSwitchBean;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 仓库
 *
 */
public enum DetailPlatformRepository {
    INSTANCE;
    private DetailExApi api;

    /**
     * The constructor runs once, at enum initialization, so every method shares the single proxy
     * it creates.
     */
    DetailPlatformRepository() {
        // Uses RetrofitClient, unlike DetailExRepository, so the cms_go endpoints here are
        // created through that client's configuration.
        api = RetrofitClient.getInstance().getRetrofit().create(DetailExApi.class);
    }

    /**
     * Only this method declares Map<String, String>. The others take a raw Map and rely on
     * unchecked conversion.
     */
    public Flowable<BaseResult<List<DetailOthersBuyBean>>> getOthersBuyData(Map<String, String> request) {
        return api.getOthersBuyData(request);
    }

    /**
     * DetailExRepository has a method with the same name that calls the same endpoint through a
     * different Retrofit client. The repository a caller picks decides which client configuration
     * applies.
     */
    public Flowable<BaseResult<ProxySysSwitchBean>> getProxyShareGoodsSysSwitch(Map request) {
        return api.getProxyShareGoodsSysSwitch(request);
    }

    public Flowable<BaseResult<JdGoodsDetailBean>> getJdGoodsDetails(Map request) {
        return api.getJdGoodsDetails(request);
    }

    public Flowable<BaseResult<JdShareBean>> getJdGoodShareStr(Map request) {
        return api.getJdGoodShareStr(request);
    }

    public Flowable<BaseResult<PddGoodsDetailBean>> getPddGoodsDetail(Map request) {
        return api.getPddGoodsDetail(request);
    }

    public Flowable<BaseResult<PddShareBean>> getPddShare(Map request) {
        return api.getPddShare(request);
    }

    public Flowable<BaseResult<Boolean>> getPidRid(Map request) {
        return api.getPidRid(request);
    }

    public Flowable<BaseResult<Integer>> getPddAuthStatus(Map request) {
        return api.getPddAuthStatus(request);
    }

    public Flowable<BaseResult<PddAuthUrlBean>> getPddAuthUrl(Map request) {
        return api.getPddAuthUrl(request);
    }
}
