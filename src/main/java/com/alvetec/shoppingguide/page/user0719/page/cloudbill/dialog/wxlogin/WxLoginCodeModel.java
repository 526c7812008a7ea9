package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.content.Context;

import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CloudWxLoginCodeBean;
import com.umeng.pro.bae;
import com.umeng.pro.dld;
import com.umeng.pro.dmn;
import com.umeng.pro.enn;

import java.util.HashMap;

public class WxLoginCodeModel {


    /**
     * Returned stream does its work on one scheduler and delivers on another, so callers can touch
     * views from the result.
     */
    public dld<BaseResult<CloudWxLoginCodeBean>> requestLoginCode(Context context , String slotId){

        HashMap<String, String> map = new HashMap<>();
        map.put("slotId", slotId);

        // Application context keeps the request from holding on to the dialog's context.
        return UserCloudService.INSTANCE.getCloudWxLoginCode(bae.b(map, context.getApplicationContext()))
                .c(enn.b())
                .a(dmn.a());
    }

}
