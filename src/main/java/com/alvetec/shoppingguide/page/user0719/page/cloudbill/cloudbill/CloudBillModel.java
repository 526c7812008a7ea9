package com.alvetec.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import android.content.Context;

import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.MyCloudServiceInfoBean;
import com.dtk.lib_base.entity.MyCloudServiceLoginInfoBean;
import com.dtk.lib_base.entity.MyGroupListBean;
import com.dtk.lib_base.entity.SourceGroupListBean;
import com.dtk.lib_base.entity.WxEmpowerBean;
import com.umeng.pro.bae;
import com.umeng.pro.bqd;
import com.umeng.pro.dld;
import com.umeng.pro.dmn;
import com.umeng.pro.enn;

import java.util.HashMap;
import java.util.List;

/**
 * Builds the parameter map for each cloud bill request, passes it through bae.b with the
 * application context, and applies the same c and a scheduling to every call.
 */
public class CloudBillModel {
    public dld<BaseResult<MyCloudServiceInfoBean>> getCloudServiceInfo(Context context, String sid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sid", sid);
        // The application context is used so the request does not hold the caller's activity.
        return UserCloudService.INSTANCE.getMyCloudServiceInfo(bae.b(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }

    public dld<BaseResult<MyCloudServiceLoginInfoBean>> getCloudServiceLoginInfo(Context context, String slotId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("slotId", slotId);
        return UserCloudService.INSTANCE.getMyCloudServiceLoginInfo(bae.b(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }

    public dld<BaseResult<MyCloudServiceLoginInfoBean>> getSlotLoginInfo(Context context, String slotId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("slotId", slotId);
        return UserCloudService.INSTANCE.loopGetCloudLoginInfo(bae.b(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }

    public dld<BaseResult<List<MyGroupListBean>>> getGroupList(Context context, String slotId, String wechatId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("slotId", slotId);
        map.put("wechatId", wechatId);
        return UserCloudService.INSTANCE.getMyGroup(bae.b(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }

    /**
     * The id is sent as a decimal string, for example 42 becomes "42"; status true maps to "1",
     * false to "2".
     */
    public dld<BaseResult<bqd>> updateCloudStatus(Context context, int id, String slotId, boolean status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("status", status ? "1" : "2");
        map.put("slotId", slotId);
        return UserCloudService.INSTANCE.openOrCloseGroup(bae.b(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }

    /**
     * Note the opposite mapping from updateCloudStatus: true sends "0" and false sends "1". Keep
     * the two distinct when editing either.
     */
    public dld<BaseResult<bqd>> updateWxStatus(Context context, String wxId, boolean status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("wx_id", wxId);
        map.put("status", status?"0":"1");
        return UserCloudService.INSTANCE.openOrCloseFriend(bae.b(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }

    public dld<BaseResult<WxEmpowerBean>> getWxEmpower(Context context,String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        return UserCloudService.INSTANCE.saveWxEmpowerCode(bae.b(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }

    /**
     * Sends an empty map, so only what bae.b adds goes with the request.
     */
    public dld<BaseResult<List<SourceGroupListBean>>> getSourceGroups(Context context) {
        HashMap<String, String> map = new HashMap<>();
        return UserCloudService.INSTANCE.getSourceGroupList(bae.b(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }

    /**
     * A null groupId is sent as the string "null", since string concatenation does not fail on
     * null.
     */
    public dld<BaseResult<bqd>> setSourceGroup(Context context,String id,Integer groupId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("sourceId", ""+groupId);
        return UserCloudService.INSTANCE.setSourceGroup(bae.b(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }

    public dld<BaseResult<bqd>> logoutCloud(Context context, String slotId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("slotId", slotId);
        return UserCloudService.INSTANCE.cloudBillLoginOut(bae.b(map, context.getApplicationContext()))
                .c(enn.b()).a(dmn.a());
    }
}
