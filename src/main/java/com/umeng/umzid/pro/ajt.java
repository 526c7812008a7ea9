package com.umeng.umzid.pro;

import android.content.Context;

import com.alvetec.shoppingguide.util.DtkApi;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CpsMtBean;
import com.dtk.lib_base.entity.CpsMtCheckAliMamaBean;
import com.dtk.lib_base.entity.CpsMtListBean;

import java.util.HashMap;
import java.util.List;

/**
 * 美团
 */
public class ajt implements ajf.b {
    @Override
    public dld<BaseResult<List<CpsMtListBean>>> a(Context context, int page) {
        // All three calls start from an empty parameter map passed to bae.b, then subscribe on
        // enn.b() and observe on dmn.a().
        HashMap<String, String> params = new HashMap<>();

        return DtkApi.INSTANCE.getMtList(bae.b(params, context))
                .c(enn.b())
                .a(dmn.a());
    }

    @Override
    public dld<BaseResult<CpsMtCheckAliMamaBean>> a(Context context) {
        HashMap<String, String> params = new HashMap<>();

        return DtkApi.INSTANCE.getAliMamaInfo(bae.b(params, context))
                .c(enn.b())
                .a(dmn.a());
    }

    @Override
    public dld<BaseResult<CpsMtBean>> b(Context context) {
        HashMap<String, String> params = new HashMap<>();

        return DtkApi.INSTANCE.getMtInfo(bae.b(params, context))
                .c(enn.b())
                .a(dmn.a());
    }

}
