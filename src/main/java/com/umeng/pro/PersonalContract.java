/*
 * Declares the contract for the personal page, split into view, model and presenter interfaces
 * with no implementation here. View2 receives the data to display. Model returns RxJava Observable
 * or Flowable streams, most wrapping their result in BaseResult, plus one list it returns
 * directly. Presenter takes the page's click and navigation events, mostly given only a Context.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.MyCloudBillListBean;
import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_base.entity.ResponseSearchBanner;
import com.dtk.lib_base.mvp.BaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public interface PersonalContract {
    /**
     * Extends BaseView with one show method per block of the page; tk config lists arrive as an
     * ArrayList or a List depending on the method.
     */
    interface View2 extends BaseView {
        void showUpdateInfo(com.alvetec.shoppingguide.model.db.Update_Info_Bean info);

        void showCloudBillStatus(com.dtk.lib_base.entity.CloudBillStatusBean bean, String requestId);

        void showPointInfo(com.dtk.lib_base.entity.PointInfoBean pointInfo);

        void showEarnings(com.dtk.lib_base.entity.ProxyMineEarningsModel earnings);

        void showTopUsers(com.dtk.lib_base.entity.ProxyMineTopUserModel topModel);

        void showSearchBanner(com.dtk.lib_base.entity.ResponseSearchBanner response);

        void showTkConfigList(ArrayList<com.dtk.lib_base.entity.PersonalTkConfigBean> moduleConfigList);

        void showTkConfigs(List<com.dtk.lib_base.entity.PersonalTkConfigBean> moduleConfigList);

        void showPointDetail(com.dtk.lib_base.entity.PointInfoBean pointInfo);

        void showBannerDetail(com.dtk.lib_base.entity.ResponseSearchBanner response);

        void showTools(ArrayList<com.dtk.lib_base.entity.PersonalToolsBean> toolsList);

        void showTkConfigGrid(List<com.dtk.lib_base.entity.PersonalTkConfigBean> moduleConfigList);

        void dismissLoading();
    }


    /**
     * Each fetch returns a stream for the caller to subscribe to and schedule; only
     * getLocalTkConfig hands back its list directly.
     */
    interface Model {
        Observable<BaseResult<PointInfoBean>> fetchPointInfo(Context mContext);

        /**
         * The search banner is offered both as a Flowable and, below, as an Observable of the same
         * response type.
         */
        Flowable<ResponseSearchBanner> fetchSearchBannerObservable(Context mContext);

        Observable<com.dtk.lib_base.entity.ResponseSearchBanner> fetchSearchBanner(Context mContext);

        Observable<com.dtk.lib_base.entity.ResponsePersonalTkConfigActivity> fetchTkConfig(Context mContext);

        Observable<BaseResult<com.dtk.lib_base.entity.ProxyMineTopUserModel>> fetchProxyTopUsers(Context mContext);

        Observable<BaseResult<com.dtk.lib_base.entity.ProxyMineEarningsModel>> fetchProxyEarnings(Context mContext);

        /**
         * Synchronous: returns the list at once, chosen by the int type argument.
         */
        ArrayList<com.dtk.lib_base.entity.PersonalTkConfigBean> getLocalTkConfig(Context mContext, int type);

        /**
         * Unlike the other fetches, this one takes a prepared parameter map instead of a Context.
         */
        Observable<BaseResult<List<MyCloudBillListBean>>> fetchCloudBillList(Map<String, String> params);

        /**
         * The status lookup is keyed by the id string; View2.showCloudBillStatus receives a status
         * bean together with a request id string.
         */
        Observable<BaseResult<com.dtk.lib_base.entity.CloudBillStatusBean>> fetchCloudBillStatus(Context mContext, String id);

        Observable<BaseResult<Integer>> fetchUnreadCount(Context mContext);

    }

    /**
     * Click handlers get the Context to act from; openPage also takes an Activity, a Fragment, a
     * type code and a tips string.
     */
    interface Presenter {
        /**
         * Returns the tools list synchronously, with the same element type that View2.showTools
         * displays.
         */
        ArrayList<com.dtk.lib_base.entity.PersonalToolsBean> getTools(Context mContext);

        void openPage(Activity activity, Fragment fragment, int type, String tips);

        void onLogoutClick(Context mContext);

        void onLoginClick(Context mContext);

        void onSettingsClick(Context mContext);

        void onHelpClick(Context mContext);

        void onToolClick(Context mContext, int type);

        void onPointsClick(Context mContext);

        void onMineClick(Context mContext);

        void onCloudBillClick(Context mContext);

        void onEarningsClick(Context mContext);

        void onBannerClick(Context mContext, String url);
    }

}
