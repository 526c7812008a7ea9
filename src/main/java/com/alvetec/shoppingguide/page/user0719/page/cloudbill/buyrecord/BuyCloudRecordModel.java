/*
 * Builds the requests for the purchase-record screen: one for the record list and one for an
 * order's status. Each method adds the common parameters through RequestBuilder using the
 * application context and calls UserCloudService. It subscribes on the io scheduler and delivers
 * results on the Android main thread, so presenter callbacks can touch views.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;

import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.dtk.lib_base.entity.MyCloudOrderStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.umeng.pro.RequestBuilder;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BuyCloudRecordModel
{
    public BuyCloudRecordModel(){}

    /**
     * The record list takes no parameters of its own. Only what RequestBuilder.b adds to the empty map is
     * sent.
     */
    public Flowable<BaseResult<ArrayList<BuyCloudBillRecordBean>>> fetchRecords(Context context){
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> datas = RequestBuilder.buildCommonParams(params, context.getApplicationContext());
        return UserCloudService.INSTANCE
                .getBuyCloudBillRecordList(datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<MyCloudOrderStatus>> fetchOrderStatus(Context context, String orderId){
        HashMap<String, String> params = new HashMap<>();
        // String concatenation turns a null orderId into the text "null" rather than storing a
        // null value.
        params.put("orderNumber", ""+orderId);
        Map<String, String> datas = RequestBuilder.buildCommonParams(params, context.getApplicationContext());
        return UserCloudService.INSTANCE
                .syncOrderList(datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
