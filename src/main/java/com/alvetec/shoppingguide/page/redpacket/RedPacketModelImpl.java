package com.alvetec.shoppingguide.page.redpacket;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alvetec.shoppingguide.util.DtkApi;
import com.alvetec.shoppingguide.util.PrivilegeApi;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.JdShareBean;
import com.dtk.lib_base.entity.PddRedBean;
import com.dtk.lib_base.entity.SuperRedPackResponse;
import com.dtk.lib_base.entity.TbActivityPrivilege;
import com.umeng.pro.ayy;
import com.umeng.pro.bae;
import com.umeng.pro.dld;
import com.umeng.pro.dmn;
import com.umeng.pro.enn;

import java.util.HashMap;
import java.util.Map;

public class RedPacketModelImpl implements RedPacketContract.Model {
    @Override
    public dld<BaseResult<SuperRedPackResponse>> getSuperRedPacket(Context context) {
        // Every call subscribes on enn.b() and delivers on dmn.a(), so callers receive results on
        // that thread.
        return DtkApi.INSTANCE.getSuperRedPacketConfig(bae.b(new HashMap<>(), context))
                .c(enn.b())
                .a(dmn.a());
    }

    /**
     * 获取超级红包淘宝转链接接口
     */
    @Override
    public dld<BaseResult<TbActivityPrivilege>> getTbPrivilege(Context context, HashMap<String, String> params) {
        // The TB parameters are merged with common ones by bae.b, turned into JSON and passed
        // through ayy.c before sending.
        Map<String, String> stringMap = bae.b(params, context);
        return PrivilegeApi.INSTANCE.requestPrivilege(ayy.c(JSON.toJSONString(stringMap)))
                .c(enn.b())
                .a(dmn.a());
    }

    /**
     * 获取超级红包京东转链接口
     */
    @Override
    public dld<BaseResult<JdShareBean>> getJdShare(Context context, String url) {
        Map<String, String> params = new HashMap<>();
        // JD expects the activity link under "activeLink", while PDD expects it under "url".
        params.put("activeLink", url);
        return DtkApi.INSTANCE.getJdShareStr(bae.b(params, context))
                .c(enn.b())
                .a(dmn.a());
    }

    /**
     * 获取超级红包拼多多转链接口
     */
    @Override
    public dld<BaseResult<PddRedBean>> getPddRed(Context context, String url) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        return DtkApi.INSTANCE.getPddShare(bae.b(params, context))
                .c(enn.b())
                .a(dmn.a());
    }
}
