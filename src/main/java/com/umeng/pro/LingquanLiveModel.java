/*
 * Requests pages of a goods module from the "product/lingquan-live" route through
 * DetailExRepository. Both methods send pageNo and a fixed pageSize of 20, pass the map through
 * RequestBuilder.buildCommonParams with the application context, and subscribe on IoScheduler
 * while observing on MainScheduler.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.page.detail0715.net.DetailExRepository;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleGoods;
import com.dtk.lib_base.entity.BaseResult;

import java.util.HashMap;
import java.util.Map;

public class LingquanLiveModel implements HomeModuleContract.HomeModuleModel {

    @Override
    public Observable<BaseResult<ModuleGoods>> fetchLingquanLive(Context context, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        params.put("pageNo", page + "");
        params.put("pageSize", "20");
        return DetailExRepository
                .INSTANCE
                .getHomeGoodsListData(RequestBuilder.buildCommonParams(params, context
                        .getApplicationContext()))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get());
    }

    @Override
    public Observable<BaseResult<ModuleGoods>> fetchLingquanLivePage(Context context, int page, String dataTrackParam) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        params.put("pageNo", page + "");
        params.put("pageId", dataTrackParam);
        params.put("pageSize", "20");
        return DetailExRepository
                .INSTANCE
                .getHomeGoodsListData(RequestBuilder.buildCommonParams(params, context
                        .getApplicationContext()))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get());
    }
}
