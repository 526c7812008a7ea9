/*
 * Wraps each cloud bill endpoint of UserCloudService. Every method puts its arguments as strings
 * into a fresh HashMap and lets RequestBuilder.buildCommonParams combine that map with the
 * application context. It then returns the service's Flowable, set to subscribe on the io
 * scheduler and deliver on the Android main thread. No state is kept between calls, so the methods
 * can run in any order. Subscribing, lifecycle binding and checking result codes are left to the
 * caller.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import android.content.Context;

import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.MyCloudServiceInfoBean;
import com.dtk.lib_base.entity.MyCloudServiceLoginInfoBean;
import com.dtk.lib_base.entity.MyGroupListBean;
import com.dtk.lib_base.entity.SourceGroupListBean;
import com.dtk.lib_base.entity.WxEmpowerBean;

import java.util.HashMap;
import java.util.List;
import com.google.gson.JsonElement;
import com.umeng.pro.RequestBuilder;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds the parameter map for each cloud bill request, passes it through RequestBuilder.b with the
 * application context, and applies the same c and a scheduling to every call.
 */
public class CloudBillModel {
    public Flowable<BaseResult<MyCloudServiceInfoBean>> getCloudServiceInfo(Context context, String sid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sid", sid);
        // The application context is passed instead of the caller's context, so the parameter
        // builder gets the app-wide context rather than the screen's.
        return UserCloudService.INSTANCE.getMyCloudServiceInfo(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<MyCloudServiceLoginInfoBean>> getCloudServiceLoginInfo(Context context, String slotId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("slotId", slotId);
        return UserCloudService.INSTANCE.getMyCloudServiceLoginInfo(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<MyCloudServiceLoginInfoBean>> getSlotLoginInfo(Context context, String slotId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("slotId", slotId);
        // Sends the same slotId map as getCloudServiceLoginInfo but calls loopGetCloudLoginInfo,
        // the endpoint that the presenter's loadSlotLoginInfo uses.
        return UserCloudService.INSTANCE.loopGetCloudLoginInfo(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<List<MyGroupListBean>>> getGroupList(Context context, String slotId, String wechatId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("slotId", slotId);
        // Both ids come from the view. HashMap accepts null values, so a missing id is put into
        // the map as null rather than rejected here.
        map.put("wechatId", wechatId);
        return UserCloudService.INSTANCE.getMyGroup(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<JsonElement>> updateCloudStatus(Context context, int id, String slotId, boolean status) {
        HashMap<String, String> map = new HashMap<>();
        // The int is turned into text by string concatenation, e.g. 42 becomes "42".
        map.put("id", "" + id);
        // The group switch codes true as "1" and false as "2". updateWxStatus uses different
        // digits, so the two mappings must not be merged.
        map.put("status", status ? "1" : "2");
        map.put("slotId", slotId);
        return UserCloudService.INSTANCE.openOrCloseGroup(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<JsonElement>> updateWxStatus(Context context, String wxId, boolean status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("wx_id", wxId);
        // Here true sends "0" and false sends "1", which is a different digit scheme from the
        // group switch.
        map.put("status", status?"0":"1");
        return UserCloudService.INSTANCE.openOrCloseFriend(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<WxEmpowerBean>> getWxEmpower(Context context,String code) {
        HashMap<String, String> map = new HashMap<>();
        // The authorization code that loadWxEmpower hands over is sent unchanged.
        map.put("code", code);
        return UserCloudService.INSTANCE.saveWxEmpowerCode(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an empty map, so only what RequestBuilder.b adds goes with the request.
     */
    public Flowable<BaseResult<List<SourceGroupListBean>>> getSourceGroups(Context context) {
        HashMap<String, String> map = new HashMap<>();
        return UserCloudService.INSTANCE.getSourceGroupList(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<JsonElement>> setSourceGroup(Context context,String id,Integer groupId) {
        HashMap<String, String> map = new HashMap<>();
        // id arrives already as text, because bindSourceGroup converts its int before calling.
        map.put("id", id);
        // groupId is a boxed Integer, so concatenation turns 12 into "12" and a null into the text
        // "null".
        map.put("sourceId", ""+groupId);
        return UserCloudService.INSTANCE.setSourceGroup(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<JsonElement>> logoutCloud(Context context, String slotId) {
        HashMap<String, String> map = new HashMap<>();
        // Logout needs only the slot id, which the presenter reads from the view.
        map.put("slotId", slotId);
        return UserCloudService.INSTANCE.cloudBillLoginOut(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
