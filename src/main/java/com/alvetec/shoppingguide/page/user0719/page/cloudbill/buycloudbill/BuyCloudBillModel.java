package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CloudServiceListBean;
import com.dtk.lib_base.entity.MyCloudServiceBuyBean;
import com.umeng.pro.bae;
import com.umeng.pro.dld;
import com.umeng.pro.dmn;
import com.umeng.pro.enn;

import java.util.HashMap;
import java.util.List;

public class BuyCloudBillModel {

  public dld<BaseResult<List<CloudServiceListBean>>> getServiceList(Context context,
      int serviceId) {
    HashMap<String, String> params = new HashMap<>();
    // The id is sent as the string field "sid"; an id of 0 becomes "0".
    params.put("sid", serviceId + "");
    // The request is built with bae.b from the params and the application context, and the
    // scheduler calls enn.b and dmn.a are chained onto the stream.
    return UserCloudService.INSTANCE.getCloudServiceList(
        bae.b(params, context.getApplicationContext()))
        .c(enn.b())
        .a(dmn.a());
  }

  public dld<BaseResult<MyCloudServiceBuyBean>> createBuyOrder(Context context, int id) {
    HashMap<String, String> params = new HashMap<>();
    // The order request sends the service id as "aid".
    params.put("aid", id + "");
    return UserCloudService.INSTANCE.buyCloudService(
        bae.b(params, context.getApplicationContext()))
        .c(enn.b())
        .a(dmn.a());
  }

}
