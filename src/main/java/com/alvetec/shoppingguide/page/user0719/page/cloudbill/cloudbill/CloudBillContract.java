/*
 * Defines the two sides of the cloud bill screen's presenter pairing. The view supplies the sid,
 * slot id and WeChat id that requests need, and it receives each result, message or error. Each
 * presenter call starts one request and takes a Context, which the model turns into the
 * application context when it builds parameters.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import android.content.Context;

import com.dtk.lib_base.entity.MyCloudServiceInfoBean;
import com.dtk.lib_base.entity.MyCloudServiceLoginInfoBean;
import com.dtk.lib_base.entity.MyGroupListBean;
import com.dtk.lib_base.entity.SourceGroupListBean;
import com.dtk.lib_base.entity.WxEmpowerBean;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

public interface CloudBillContract {

    interface View2 extends BaseView {

        void showCloudServiceInfo(MyCloudServiceInfoBean bean);

        void showLoginInfo(MyCloudServiceLoginInfoBean bean);

        void showSourceGroup(SourceGroupListBean bean);

        void showWxEmpower(WxEmpowerBean bean);

        void showMessage(String message);

        void showGroupList(List<MyGroupListBean> beans);

        void updateSwitch(boolean status);

        void showSwitchError(boolean status,String msg);

        /**
         * status echoes the state that was asked for, and result tells whether the server accepted
         * it. msg is either empty or, for one failure code, that code written as text.
         */
        void showWxStatusResult(boolean status, boolean result, String msg);

        void showSlotLoginInfo(MyCloudServiceLoginInfoBean bean);

        void showWxEmpowerError(String message);

        void showSourceGroups(List<SourceGroupListBean> beans);

        void showSourceGroupError(String message);

        void showSetSourceError(String message);

        void showLogoutError(String message);

        /**
         * The presenter reads getSid, getSlotId and getWechatId at the moment it builds each
         * request, so the view must hold current values before any load, update or logout call.
         */
        String getSid();

        String getSlotId();

        String getWechatId();

        void showLoadError();

        void onLogoutSuccess();
    }

    interface Presenter {

        void loadCloudServiceInfo(Context context);

        void loadLoginInfo(Context context);

        void loadSlotLoginInfo(Context context);

        void loadGroupList(Context context);

        void updateCloudStatus(Context context,int id,boolean status);

        void updateWxStatus(Context context, String wxId, boolean status);

        void loadWxEmpower(Context context, String wxCode);

        void loadSourceGroups(Context context);

        void bindSourceGroup(Context context, int id, SourceGroupListBean sourceGroup);

        void logout(Context context);
    }
}
