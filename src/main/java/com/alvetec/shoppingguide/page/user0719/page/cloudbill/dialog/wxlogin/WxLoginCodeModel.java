/*
 * Builds the login-code request. The slot id goes into a parameter map passed through
 * RequestBuilder.buildCommonParams with the application context. The call runs on the IO scheduler
 * and delivers results on the Android main thread, so the presenter can update views directly.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.content.Context;

import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CloudWxLoginCodeBean;

import java.util.HashMap;
import com.umeng.pro.RequestBuilder;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WxLoginCodeModel {


    public Flowable<BaseResult<CloudWxLoginCodeBean>> requestLoginCode(Context context , String slotId){

        HashMap<String, String> map = new HashMap<>();
        map.put("slotId", slotId);

        return UserCloudService.INSTANCE.getCloudWxLoginCode(RequestBuilder.buildCommonParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
