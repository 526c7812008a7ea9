package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.alvetec.shoppingguide.model.db.App_Config;
import com.alvetec.shoppingguide.model.db.Update_Info_Bean;
import com.alvetec.shoppingguide.model.response.ResponseAppUpdate;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.MyCloudBillListBean;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.entity.PersonalToolsBean;
import com.dtk.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_net.api.DtkApi;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the "Mine" tab: loads the user block, earnings, points, tool lists, update and
 * cloud-bill state, and hands each to the view's show* callbacks.
 */
public class PersonalPresenter extends BasePresenter<PersonalContract.View2> {

    /** Download page of the app, shared by "share the app"; filled from the served initial config. */
    public String shareUrl = "";

    /**
     * Stays 0 until setProxyFlag is called, so the proxy-only tools are left out until then.
     */
    private int proxyFlag;

    /**
     * Does nothing for signed-out users. The view is updated only if it is still attached and the
     * status is success. Failures are only printed.
     */
    public void loadTopUsers(Context context) {
        if (!UserManager.getInstance().isLoggedIn(context)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        DtkApi.INSTANCE.getMineTopUser(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isViewAttached() && result != null && result.getStatus() == ApiCodes.SUCCESS) {
                        getView().showTopUsers(result.getData());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Same guards as loadTopUsers: signed-in only, attached view, success status.
     */
    public void loadEarnings(Context context) {
        if (!UserManager.getInstance().isLoggedIn(context)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        DtkApi.INSTANCE.getMineEarnings(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isViewAttached() && result != null && result.getStatus() == ApiCodes.SUCCESS) {
                        getView().showEarnings(result.getData());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Unlike the earnings calls, this runs without a sign-in check. Both point callbacks get the
     * same data object.
     */
    public void loadPointInfo(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "integral/get-center-integral");
        RetrofitApiClient.create2("http://api.shop.example/").getPointInfo(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (isViewAttached() && response != null && response.getData() != null) {
                        getView().showPointInfo(response.getData());
                        getView().showPointDetail(response.getData());
                    }
                }, Throwable::printStackTrace);
    }

    /** 1 when the signed-in user is a proxy (agent), 0 otherwise; picks the tool list. */
    public void setProxyFlag(Context context, int flag) {
        this.proxyFlag = flag;
    }

    public void loadTkConfigs(Context context) {
        // A cached config that has tools is shown without a request. Otherwise it is loaded,
        // cached, then shown.
        ResponsePersonalTkConfigActivity.DataBean config = AppConfigCache.getInstance().getPersonalConfig();
        if (config != null && config.getTools() != null) {
            showTkConfigs(config.getTools());
            return;
        }
        AppConfigCache.getInstance().loadPersonalConfig(context.getApplicationContext(),
                new AppConfigCache.Callback2<ResponsePersonalTkConfigActivity.DataBean>() {
            @Override
            public void onSuccess(ResponsePersonalTkConfigActivity.DataBean data) {
                // Saved before the null checks, so whatever came back replaces the cached config.
                AppConfigCache.getInstance().savePersonalConfig(data);
                if (data != null && data.getTools() != null) {
                    showTkConfigs(data.getTools());
                }
            }

            @Override
            public void onError2(Throwable t) {
                // Errors are only printed; the view keeps whatever it already shows.
                t.printStackTrace();
            }
        });
    }

    private void showTkConfigs(List<PersonalTkConfigBean> tools) {
        if (isViewAttached()) {
            getView().showTkConfigs(tools);
        }
    }

    public void loadPersonalTools(Context context) {
        App_Config config = InitDataManager.getInstance().getAppConfig();
        // Without the initial config, the share link and the help link are empty strings.
        shareUrl = config == null ? "" : config.getApp_share_download();
        ArrayList<PersonalToolsBean> tools = new ArrayList<>();
        tools.add(tool("我的收藏", 9));
        tools.add(tool("我的足迹", 10));
        tools.add(tool("积分商城", 11));
        // Proxy users get two extra tools here. The order of the adds is the order shown in the
        // list.
        if (proxyFlag == 1) {
            tools.add(tool("分享记录", 7));
            tools.add(tool("营销素材", 12));
        }
        tools.add(tool("邀请好友", 6));
        tools.add(tool("新手教程", 8));
        tools.add(tool("分享APP", 2));
        tools.add(tool("意见反馈", 3));
        tools.add(tool("联系客服", 1));
        tools.add(tool("检查更新", 5));
        PersonalToolsBean help = tool("帮助中心", 4);
        help.setJump_value(config == null ? "" : config.getAbout());
        tools.add(help);
        tools.add(tool("订单找回", -1));
        tools.add(tool("淘宝授权", 13));
        if (isViewAttached()) {
            getView().showTools(tools);
            // The mine tab asks for its tools once its modules are rendered or their configuration
            // failed to load, so the skeleton over the modules goes now.
            ((MineFragment) getView()).hideSkeleton();
        }
    }

    private PersonalToolsBean tool(String name, int jumpType) {
        PersonalToolsBean bean = new PersonalToolsBean();
        bean.setName(name);
        bean.setJump_type(jumpType);
        bean.setJump_value("");
        bean.setPicResourceId(R.drawable.icon_personal_tool);
        bean.setShow(true);
        return bean;
    }

    /** The Mine page shows no search banner; nothing is requested. */
    public void loadSearchBanner(Context context) {
    }

    /** Shows the update dialog when the last update check stored a newer version than this one. */
    public void loadUpdateInfo(Context context) {
        // Only the first stored row is used; with no stored row there is nothing to show.
        List<Update_Info_Bean> list = new UpdateInfoDaoImpl().queryWhere("id=id", "id");
        if (list.isEmpty()) {
            return;
        }
        Update_Info_Bean latest = list.get(0);
        // Shown only for a strictly higher version code than the installed one.
        if (latest.getLatest_version_code() > AppInfoUtil.getVersionCode(context) && isViewAttached()) {
            getView().showUpdateInfo(latest);
        }
    }

    /** Finds the cloud bill in use and reports its state, for signed-in users only. */
    public void loadCloudBillStatus(Context context) {
        // A null context or a signed-out user sends no request.
        if (context == null || !UserManager.getInstance().isLoggedIn(context)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        UserCloudService.INSTANCE.getMyCloudBillList(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result == null || result.getCode() != ApiCodes.CODE_SUCCESS || result.getData() == null) {
                        return;
                    }
                    // Only the first bill with status 1 is followed up; a list without one ends
                    // here.
                    for (MyCloudBillListBean bill : result.getData()) {
                        if (bill.getStatus() == 1) {
                            loadCloudBillStatus(context, bill.getId());
                            return;
                        }
                    }
                }, Throwable::printStackTrace);
    }

    private void loadCloudBillStatus(Context context, final int id) {
        Map<String, String> params = new HashMap<>();
        // The bill id is sent as sid and handed back to the view as text.
        params.put("sid", id + "");
        UserCloudService.INSTANCE.getCloudBillStatus(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isViewAttached() && result != null && result.getCode() == ApiCodes.CODE_SUCCESS
                            && result.getData() != null) {
                        getView().showCloudBillStatus(result.getData(), String.valueOf(id));
                    }
                }, Throwable::printStackTrace);
    }

    /** "Check for updates": asks the server and shows the update dialog, or says it is current. */
    public void checkAppUpdate(Activity activity, Fragment fragment, int versionCode, String channel) {
        AppUpdateHelper.checkAppUpdate(activity, versionCode, channel, new AppUpdateHelper.UpdateCallback() {
            @Override
            public void onUpdate(ResponseAppUpdate response) {
                if (isViewAttached() && response != null && response.getData() != null) {
                    getView().showUpdateInfo(response.getData());
                }
            }

            @Override
            public void onNoUpdate() {
                // Shown even when the view is detached, since no view call is made.
                ToastUtil.show("已是最新版本");
            }
        }, 60002);
    }

    /** Opens the page a tool points at once Taobao authorization is in place. */
    public void loadTbAuthJump(Context context, String jumpValue) {
        // Loading is dismissed first. The page opens whether or not the view is still attached.
        if (isViewAttached()) {
            getView().dismissLoading();
        }
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl(jumpValue);
        IntentRouter.openWebPage(context, false, null, bean);
    }
}
