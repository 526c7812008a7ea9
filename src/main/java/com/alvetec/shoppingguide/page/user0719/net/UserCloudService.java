/*
 * Forwards the cloud-service calls of ExUserApi: token, share config, bill lists and status,
 * purchase records, service list and purchase, WeChat login info, QR code and status, group lists
 * and switches, source group, logout and order sync. Each method passes its parameter map straight
 * to the proxy and returns the proxy's Flowable unchanged. The proxy comes from RetrofitClient's
 * Retrofit, as in UserApiService, but each enum calls create() itself, so the two hold separate
 * proxy objects of one interface.
 */
package com.alvetec.shoppingguide.page.user0719.net;

import com.umeng.pro.RetrofitClient;
import com.dtk.lib_base.entity.AppUmShareConfigBean;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.dtk.lib_base.entity.CloudBillStatusBean;
import com.dtk.lib_base.entity.CloudServiceListBean;
import com.dtk.lib_base.entity.CloudWxLoginCodeBean;
import com.dtk.lib_base.entity.MyCloudAllGroupListBean;
import com.dtk.lib_base.entity.MyCloudBillListBean;
import com.dtk.lib_base.entity.MyCloudOrderStatus;
import com.dtk.lib_base.entity.MyCloudServiceBuyBean;
import com.dtk.lib_base.entity.MyCloudServiceInfoBean;
import com.dtk.lib_base.entity.MyCloudServiceLoginInfoBean;
import com.dtk.lib_base.entity.MyGroupListBean;
import com.dtk.lib_base.entity.SourceGroupListBean;
import com.dtk.lib_base.entity.UserQiNiuTokenEntity;
import com.dtk.lib_base.entity.WxEmpowerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.gson.JsonElement;
import io.reactivex.Flowable;

/**
 * Enum singleton over ExUserApi, but built from SybezoRetrofitClient rather than
 * RetrofitProvider. That client's "urlname" handling decides which host each "cms_go" call
 * reaches.
 */
public enum UserCloudService {

    INSTANCE;
    private ExUserApi api;

    UserCloudService() {
        // Runs once, when INSTANCE is first touched; a failure here leaves the enum unusable for
        // the life of its class loader (ExceptionInInitializerError first, then
        // NoClassDefFoundError).
        api = RetrofitClient.getInstance().getRetrofit().create(ExUserApi.class);
    }



    public Flowable<BaseResult<UserQiNiuTokenEntity>> getQiNiuToken(Map<String, String> map) {
        return api.userGetQiNiuToken(map);
    }

    /**
     * Takes a raw Map, so key and value types go unchecked at compile time; the map becomes the
     * query parameters of the share-config request.
     */
    public Flowable<BaseResult<AppUmShareConfigBean>> getUmShareData(Map params) {
        return api.syncUmShareData(params);
    }

    public Flowable<BaseResult<List<MyCloudBillListBean>>> getMyCloudBillList(Map<String, String> params) {
        return api.getMyCloudBillList(params);
    }

    public Flowable<BaseResult<CloudBillStatusBean>> getCloudBillStatus(Map<String, String> params) {
        return api.getCloudBillStatusById(params);
    }

    public Flowable<BaseResult<ArrayList<BuyCloudBillRecordBean>>> getBuyCloudBillRecordList(Map<String, String> params) {
        return api.getBuyCloudBillRecordList(params);
    }

    public Flowable<BaseResult<List<CloudServiceListBean>>> getCloudServiceList(Map<String, String> params) {
        return api.getCloudServiceList(params);
    }

    /**
     * Forwards to the interface method spelled buyCloudServcice, which issues a GET to the
     * order-creation endpoint.
     */
    public Flowable<BaseResult<MyCloudServiceBuyBean>> buyCloudService(Map<String, String> params) {
        return api.buyCloudServcice(params);
    }

    //==================订单结束

    public Flowable<BaseResult<MyCloudServiceInfoBean>> getMyCloudServiceInfo(Map<String, String> params) {
        return api.getMyCloudServiceInfo(params);
    }


    public Flowable<BaseResult<MyCloudServiceLoginInfoBean>> getMyCloudServiceLoginInfo(Map<String, String> params) {
        return api.getMyCloudServcieLoginInfo(params);
    }


    /**
     * Calls the login-status endpoint rather than the login-info one used above, with the same
     * result type; one subscription sends one request, so polling means resubscribing, for example
     * with repeat or a timer.
     */
    public Flowable<BaseResult<MyCloudServiceLoginInfoBean>> loopGetCloudLoginInfo(Map<String, String> params) {
        return api.loopGetCloudLoginInfo(params);
    }


    public Flowable<BaseResult<List<MyGroupListBean>>> getMyGroup(Map<String, String> params) {
        return api.getMyGroup(params);
    }



    public Flowable<BaseResult<List<MyCloudAllGroupListBean>>> getMyAllGroupList(Map<String, String> params) {
        return api.getMyAllGroupList(params);
    }


    public Flowable<BaseResult<JsonElement>> saveChooseCloudGroup(Map<String, String> params) {
        return api.saveChooseCloudGroup(params);
    }


    public Flowable<BaseResult<JsonElement>> openOrCloseGroup(Map<String, String> params) {
        return api.openOrCloseGroup(params);
    }


    public Flowable<BaseResult<JsonElement>> openOrCloseFriend(Map<String, String> params) {
        return api.openOrCloseFriend(params);
    }


    public Flowable<BaseResult<CloudWxLoginCodeBean>> getCloudWxLoginCode(Map<String, String> params) {
        return api.getCloudWxLoginCode(params);
    }

    public Flowable<BaseResult<WxEmpowerBean>> saveWxEmpowerCode(Map<String, String> params) {
        return api.saveWxEmpowerCode(params);
    }

    public Flowable<BaseResult<List<SourceGroupListBean>>> getSourceGroupList(Map<String, String> params) {
        return api.getSourceGroupList(params);
    }


    public Flowable<BaseResult<JsonElement>> setSourceGroup(Map<String, String> params) {
        return api.setSourceGroup(params);
    }

    public Flowable<BaseResult<JsonElement>> cloudBillLoginOut(Map<String, String> params) {
        return api.cloudBillLoginOut(params);
    }

    /**
     * Despite the list-style name, the request goes to the pay-result check and yields a single
     * MyCloudOrderStatus.
     */
    public Flowable<BaseResult<MyCloudOrderStatus>> syncOrderList(Map<String, String> params) {
        return api.syncOrderList(params);
    }
}
