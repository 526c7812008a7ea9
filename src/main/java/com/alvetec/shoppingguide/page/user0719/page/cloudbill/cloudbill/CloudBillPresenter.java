/*
 * Connects CloudBillContract.View2 to CloudBillModel. Each contract method reads the ids it needs
 * from the view, gets a Flowable from the model, applies as(getView().bindToLifecycle()), and
 * subscribes with a result handler and an error handler. A code equal to ApiCodes.CODE_SUCCESS
 * hands the data to the matching show method. A few methods give codes 6000017 or 6000020 their
 * own branch, and every other code or stream error goes to an error callback. The only state is
 * the model created in the constructor.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import android.content.Context;

import com.dtk.lib_base.entity.SourceGroupListBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.umeng.pro.ApiCodes;

/**
 * Each method reads its ids from the view, sends one request, and routes a success code equal to
 * ApiCodes.CODE_SUCCESS to a show method and anything else to an error method.
 */
public class CloudBillPresenter extends BasePresenter<CloudBillContract.View2> implements CloudBillContract.Presenter {
    /**
     * Created once in the constructor and never replaced. The model keeps no state, so one
     * instance serves every request.
     */
    private CloudBillModel model;

    public CloudBillPresenter() {
        super();
        this.model = new CloudBillModel();
    }

    @Override
    public void loadCloudServiceInfo(Context context) {
        // getView() is called when the request is built and again inside both callbacks, so a view
        // must be attached both when the call starts and when the result arrives.
        model.getCloudServiceInfo(context,getView().getSid())
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    // A null result, a non-success code and a stream error all end in
                    // showLoadError.
                    if (result!= null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        getView().showCloudServiceInfo(result.getData());
                    } else {
                        getView().showLoadError();
                    }
                }, e -> {
                    getView().showLoadError();
                });
    }

    @Override
    public void loadLoginInfo(Context context) {
        model.getCloudServiceLoginInfo(context, getView().getSlotId())
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result!= null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        // Data from the getCloudServiceLoginInfo endpoint goes to
                        // showSlotLoginInfo, not showLoginInfo.
                        getView().showSlotLoginInfo(result.getData());
                    } else {
                        getView().showLoadError();
                    }
                }, e -> {
                    getView().showLoadError();
                });
    }

    @Override
    public void loadSlotLoginInfo(Context context) {
        model.getSlotLoginInfo(context, getView().getSlotId())
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result!= null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        // Data from loopGetCloudLoginInfo goes to showLoginInfo.
                        getView().showLoginInfo(result.getData());
                    } else {
                        getView().showLoadError();
                    }
                }, e -> {
                    getView().showLoadError();
                });
    }

    @Override
    public void loadGroupList(Context context) {
        model.getGroupList(context, getView().getSlotId(), getView().getWechatId())
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result!= null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        getView().showGroupList(result.getData());
                    } else if (result.getCode() == 6000020) {
                        getView().showMessage(result.getMsg());
                    } else {
                        getView().showLoadError();
                    }
                }, e -> {
                    getView().showLoadError();
                });
    }

    @Override
    public void updateCloudStatus(Context context,int id, boolean status) {
        model.updateCloudStatus(context, id, getView().getSlotId(), status)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    if(result!= null&& result.getCode() == ApiCodes.CODE_SUCCESS){
                        // The requested status is passed back on both paths, so the view knows
                        // which state the call was aiming for whether it succeeded or failed.
                        getView().updateSwitch(status);
                    }else{
                        getView().showSwitchError(status,result.getMsg());
                    }
                }, e -> {
                    // A stream error sends a fixed text in place of a server message.
                    getView().showSwitchError(status,"操作异常");
                });
    }

    @Override
    public void updateWxStatus(Context context, String wxId, boolean status) {
        model.updateWxStatus(context, wxId, status)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    // There are four outcomes. Success gives (status, true, ""). 6000017 gives
                    // (status, false, "6000017"), the code itself as text. 6000020 shows the
                    // server message. Anything else, like a stream error, gives (status, false,
                    // "").
                    if (result.getCode() == ApiCodes.CODE_SUCCESS)
                        getView().showWxStatusResult(status, true, "");
                    else if (result.getCode() == 6000017){
                        getView().showWxStatusResult(status, false, "" + result.getCode());
                    }else if (result.getCode() == 6000020){
                        getView().showMessage(result.getMsg());
                    } else{
                        getView().showWxStatusResult(status, false, "");
                    }
                }, e -> {
                    getView().showWxStatusResult(status, false, "");
                });
    }

    @Override
    public void loadWxEmpower(Context context, String code) {
        model.getWxEmpower(context, code)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result!= null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        getView().showWxEmpower(result.getData());
                    } else {
                        // For a non-success code the server's msg is passed on as it is. A stream
                        // error passes a fixed text instead.
                        getView().showWxEmpowerError(result.getMsg());
                    }
                }, e -> {
                    getView().showWxEmpowerError("微信授权异常");
                });
    }

    @Override
    public void loadSourceGroups(Context context) {
        model.getSourceGroups(context)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result!= null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        getView().showSourceGroups(result.getData());
                    } else {
                        getView().showSourceGroupError(result.getMsg());
                    }
                }, e -> {
                    getView().showSourceGroupError("获取来源群列表异常");
                });
    }

    @Override
    public void bindSourceGroup(Context context, int id, SourceGroupListBean sourceGroup) {
        // The int id is sent as text, e.g. 7 becomes "7", and the chosen group's own id becomes
        // the sourceId.
        model.setSourceGroup(context, ""+id, sourceGroup.getId())
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result!= null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        // On success the view gets back the same SourceGroupListBean that was
                        // passed in; the response data is not read.
                        getView().showSourceGroup(sourceGroup);
                    } else {
                        // As in updateWxStatus, 6000017 is reported as its code text ("6000017")
                        // rather than the message, so the view can tell it apart from other
                        // failures.
                        if (result.getCode() == 6000017){
                            getView().showSetSourceError("" + result.getCode());
                        } else {
                            getView().showSetSourceError(result.getMsg());
                        }
                    }
                }, e -> {
                    getView().showSetSourceError("设置源头群异常");
                });
    }

    @Override
    public void logout(Context context) {
        model.logoutCloud(context, getView().getSlotId())
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result!= null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        // onLogoutSuccess takes no data, and only the result code is checked.
                        getView().onLogoutSuccess();
                    } else {
                        getView().showLogoutError(result.getMsg());
                    }
                }, e -> {
                    getView().showLogoutError("退出登录异常");
                });
    }
}
