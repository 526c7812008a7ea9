/*
 * Builds the privilege request for one item from its pid, relation id, activity id and title, plus
 * fixed flags, the site id and the current time. It returns the request from PrivilegeApi as a
 * Flowable that subscribes on io and delivers on the main thread.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alvetec.shoppingguide.util.PrivilegeApi;
import com.dtk.lib_base.entity.BaseResult;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.Base64Util;
import com.umeng.pro.RequestBuilder;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.dtk.lib_base.entity.TbActivityPrivilege;
import com.dtk.lib_base.utinity.TimeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 权益:获取详情页权益转链
 */
public class TbPrivilegeModelImpl implements TbPrivilegeContract.TbPrivilegeModel {

    @Override
    public Flowable<BaseResult<TbActivityPrivilege>> requestTbPrivilege(Context context, String pid, String relationId, String activityId, String title) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        // Flags are sent as the strings "1" and "0", not as numbers.
        params.put("need_tpwd", "1");
        params.put("need_short_link", "1");
        params.put("need_item_link", "0");
        params.put("relationId", relationId);
        params.put("tkl_tpl_app", "1"); //口令弹框模板
        params.put("activityId", activityId); //阿里妈妈权益活动id
        // title is sent as given.
        params.put("d_title", title); //领取浮层标题
        // The site id comes from the context, as do the common parameters added below.
        params.put("site_id", AppInfoUtil.getSiteId(context)); //渠道备案ID
        // The time is in seconds, not milliseconds: integer division drops the remainder, so 12345
        // ms becomes "12".
        params.put("time", "" + TimeUtil.getCurrentDate().getTime() / 1000);

        // The map from RequestBuilder.buildCommonParams is serialised to JSON and passed through Base64Util.encode to form the request
        // body.
        Map<String, String> map = RequestBuilder.buildCommonParams(params, context);

        return PrivilegeApi.INSTANCE.requestPrivilege(
                Base64Util.encode(JSON.toJSONString(map))
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
