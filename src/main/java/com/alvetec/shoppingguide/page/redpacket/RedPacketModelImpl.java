/*
 * Builds the four network requests for the red-packet screen. Each request merges its own fields
 * with RequestBuilder's common parameters and calls CommonApi or PrivilegeApi. Each returns a
 * Flowable subscribed on the io scheduler and observed on the main thread. The class holds no
 * state, so one instance can serve any number of calls.
 */
package com.alvetec.shoppingguide.page.redpacket;

import com.umeng.pro.RequestBuilder;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alvetec.shoppingguide.util.CommonApi;
import com.alvetec.shoppingguide.util.PrivilegeApi;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.JdShareBean;
import com.dtk.lib_base.entity.PddRedBean;
import com.dtk.lib_base.entity.SuperRedPackResponse;
import com.dtk.lib_base.entity.TbActivityPrivilege;
import com.umeng.pro.Base64Util;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RedPacketModelImpl implements RedPacketContract.Model {
    @Override
    public Flowable<BaseResult<SuperRedPackResponse>> getSuperRedPacket(Context context) {
        // Every call subscribes on Schedulers.io() and delivers on AndroidSchedulers.mainThread(), so callers receive results on
        // that thread.
        return CommonApi.INSTANCE.getSuperRedPacketConfig(RequestBuilder.buildCommonParams(new HashMap<>(), context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取超级红包淘宝转链接接口
     */
    @Override
    public Flowable<BaseResult<TbActivityPrivilege>> getTbPrivilege(Context context, HashMap<String, String> params) {
        // The TB parameters are merged with common ones by RequestBuilder.buildCommonParams, turned into JSON and passed
        // through Base64Util.encode before sending.
        Map<String, String> stringMap = RequestBuilder.buildCommonParams(params, context);
        // Unlike the other three requests, this endpoint takes a single encoded string rather than
        // a parameter map.
        return PrivilegeApi.INSTANCE.requestPrivilege(Base64Util.encode(JSON.toJSONString(stringMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取超级红包京东转链接口
     */
    @Override
    public Flowable<BaseResult<JdShareBean>> getJdShare(Context context, String url) {
        // The JD link goes under the key activeLink, while the PDD request below uses the key url,
        // so each endpoint has its own key name.
        Map<String, String> params = new HashMap<>();
        params.put("activeLink", url);
        return CommonApi.INSTANCE.getJdShareStr(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取超级红包拼多多转链接口
     */
    @Override
    public Flowable<BaseResult<PddRedBean>> getPddRed(Context context, String url) {
        // A fresh map per call keeps parameters from one request out of the next.
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        return CommonApi.INSTANCE.getPddShare(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
