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
import com.umeng.pro.dld;

import java.util.List;
import java.util.Map;

public enum CommonApi {
    INSTANCE;

    private ExApi api = MainRetrofitClient.getInstance().getRetrofit().create(ExApi.class);

    public dld<BaseResult<ThingsCategoryBean>> getCategories(Map<String, String> params) {
        return api.getCategoryList(params);
    }

    public dld<BaseResult<GoodsThingsBean>> getThingList(Map<String, String> params) {
        return api.getThingListByID(params);
    }

    public dld<BaseResult<ShareContentBean>> getShareContent(Map<String, String> params) {
        return api.getShareContentBeanByType(params);
    }

    public dld<BaseResult<SearchCpsSwitchBean>> getCpsSwitch(Map<String, String> params) {
        return api.getCpsSwitch(params);
    }

    public dld<BaseResult<List<HomeMsgBean>>> getHomeMsgs(Map<String, String> params) {
        return api.getHomeMsgList(params);
    }

    public dld<BaseResult<SuperRedPackResponse>> getSuperRedPacketConfig(Map<String, String> params) {
        return api.getSuperRedPacketConfig(params);
    }


    public dld<BaseResult<JdShareBean>> getJdShareStr(Map o) {
        return api.getJdGoodShareStr(o);
    }
    public dld<BaseResult<PddRedBean>> getPddShare(Map o) {
        return api.getPddShare(o);
    }

    public dld<BaseResult<List<CpsMtListBean>>> getMtList(Map o) {
        return api.getMtList(o);
    }

    public dld<BaseResult<CpsMtCheckAliMamaBean>> getAliMamaInfo(Map o) {
        return api.getAliMamaInfo(o);
    }

    public dld<BaseResult<CpsMtBean>> getMtInfo(Map o) {
        return api.getMtInfo(o);
    }

}
