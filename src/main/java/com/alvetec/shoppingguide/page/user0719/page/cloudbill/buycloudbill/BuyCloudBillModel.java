/*
 * Builds the two network requests for the buy-service screen as Flowables. Each one puts a single
 * id into a string map, adds the common parameters using the application context, and returns the
 * service call. The call is subscribed on the io scheduler and observed on the main thread.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CloudServiceListBean;
import com.dtk.lib_base.entity.MyCloudServiceBuyBean;

import java.util.HashMap;
import java.util.List;
import com.umeng.pro.RequestBuilder;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BuyCloudBillModel {

  public Flowable<BaseResult<List<CloudServiceListBean>>> getServiceList(Context context,
      int serviceId) {
    HashMap<String, String> params = new HashMap<>();
    // serviceId is sent as text under sid, so it becomes "0" when the activity got no id extra.
    params.put("sid", serviceId + "");
    // The request is built with RequestBuilder.b from the params and the application context, and the
    // scheduler calls Schedulers.b and AndroidSchedulers.a are chained onto the stream.
    return UserCloudService.INSTANCE.getCloudServiceList(
        RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Flowable<BaseResult<MyCloudServiceBuyBean>> createBuyOrder(Context context, int id) {
    HashMap<String, String> params = new HashMap<>();
    // The item id goes under aid, while the list request uses sid.
    params.put("aid", id + "");
    return UserCloudService.INSTANCE.buyCloudService(
        RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

}
