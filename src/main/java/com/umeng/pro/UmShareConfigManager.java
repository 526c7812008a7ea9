/*
 * Loads share and analytics keys from the server, caches them as JSON in SharedPreferences and
 * pushes them into the Umeng SDK and its WeChat, QQ and Weibo platform settings. init must run
 * first: it opens the preferences, applies any cached config at once, then fetches. A successful
 * fetch caches and applies the new config, and a failed one applies the cache again. The enabled
 * checks read only the config held in memory.
 */
package com.umeng.pro;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.dtk.lib_base.entity.AppUmShareConfigBean;
import com.dtk.lib_base.entity.BaseResult;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UmShareConfigManager {

    private static final String PREFS_UM_SHARE_CONFIG = "UmShareConfig";

    private static UmShareConfigManager instance;

    private SharedPreferences prefs;

    public static synchronized UmShareConfigManager getInstance() {
        if (instance == null) {
            synchronized (UmShareConfigManager.class) {
                if (instance == null) {
                    instance = new UmShareConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Last config loaded or saved; until then it is null, which makes every enabled check return
     * false.
     */
    private AppUmShareConfigBean shareConfig;

    public void init(Application application) {
        prefs = application.getApplicationContext()
                .getSharedPreferences(PREFS_UM_SHARE_CONFIG, Context.MODE_PRIVATE);
        loadShareConfig(application);
        fetchShareConfig(application);
    }

    /**
     * 获取服务端分享配置
     */
    private void fetchShareConfig(Application application) {
        HashMap<String, String> params = new HashMap<>();
        UserCloudService.INSTANCE.getUmShareData(RequestBuilder.buildCommonParams(params, application.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<AppUmShareConfigBean>>() {
                    @Override
                    public void accept(BaseResult<AppUmShareConfigBean> appUmShareConfigBean) throws Exception {
                        // Only StatusCodes.success counts; any other code leaves memory, cache and
                        // SDK settings untouched.
                        if (appUmShareConfigBean.getCode() == StatusCodes.success) {
                            saveShareConfig(application, appUmShareConfigBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadShareConfig(application);
                    }
                });
    }


    /**
     * Null data is dropped. Memory, cache and SDK setup are updated in that order, so the cache
     * already holds the config if applying it throws.
     */
    private void saveShareConfig(Application application, AppUmShareConfigBean shareConfig) {
        if (shareConfig == null) {
            return;
        }
        this.shareConfig = shareConfig;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREFS_UM_SHARE_CONFIG, JSON.toJSONString(shareConfig));
        editor.commit();
        applyShareConfig(application, this.shareConfig);
    }

    private void loadShareConfig(Application application) {
        // Parse and apply share one try block, so a malformed cache or a failing apply is only
        // logged. Text that parses to null sets shareConfig to null and applies nothing.
        String json = prefs.getString(PREFS_UM_SHARE_CONFIG, "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            shareConfig = JSON.parseObject(json, AppUmShareConfigBean.class);
            applyShareConfig(application, shareConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public AppUmShareConfigBean getShareConfig() {
        return shareConfig;
    }

    /**
     * Expects all four parts (umeng, wx, qq, weibo) to be non-null, since each getter result is
     * used unchecked; a null part throws partway, leaving the earlier SDK settings in place.
     */
    public void applyShareConfig(Application application, AppUmShareConfigBean shareConfig) {
        if (shareConfig == null) {
            return;
        }
        String key;
        //-----------初始化分享所用----------------------------------
        //友盟日志统计
        key = shareConfig.getUmeng().getApp_key();
        // The channel is fixed to "app", the device type is phone, and the last argument, the push
        // secret, is empty.
        UMConfigure.init(application
                , key
                , "app"//渠道名称
                , UMConfigure.DEVICE_TYPE_PHONE
                , "");
        //友盟分享
        //分享配置信息
        UMShareAPI.get(application);
        //微信分享key配置
        key = shareConfig.getWx().getApp_key();
        String secret = shareConfig.getWx().getApp_secret();
        PlatformConfig.setWeixin(key, secret);
        // Each platform gets the same FileProvider authority, the package name plus
        // ".fileprovider", which has to match a provider the app declares.
        PlatformConfig.setWXFileProvider(AppInfoUtil.getPackageName(application) + ".fileprovider");
        //QQ分享
        //qq分享配置信息
        key = shareConfig.getQq().getApp_key();
        secret = shareConfig.getQq().getApp_secret();
        PlatformConfig.setQQZone(key, secret);
        PlatformConfig.setQQFileProvider(AppInfoUtil.getPackageName(application) + ".fileprovider");
        //sina分享
        //【sina】
        key = shareConfig.getWeibo().getApp_key();
        secret = shareConfig.getWeibo().getApp_secret();
        // Weibo also takes a fixed redirect address as its third argument.
        PlatformConfig.setSinaWeibo(key, secret, "http://sns.whalecloud.com");
        PlatformConfig.setSinaFileProvider(AppInfoUtil.getPackageName(application) + ".fileprovider");
        // SDK logging follows BuildFlags.DEBUG.
        UMConfigure.setLogEnabled(BuildFlags.DEBUG);
    }

    /**
     * 微信分享是否开启
     */
    public boolean isWechatShareEnabled() {
        // True only when a config is loaded, its wx part exists and is_show equals 1; any other
        // value hides WeChat sharing.
        boolean ret = true;
        AppUmShareConfigBean umConfig = getShareConfig();
        if (umConfig != null
                && umConfig.getWx() != null
                && umConfig.getWx().getIs_show() == 1) {
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * qq分享是否开启
     */
    public boolean isQqShareEnabled() {
        // Same rule as for WeChat, applied to the qq part.
        boolean ret = true;
        AppUmShareConfigBean umConfig = getShareConfig();
        if (umConfig != null
                && umConfig.getQq() != null
                && umConfig.getQq().getIs_show() == 1) {
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * 微博分享是否开启
     */
    public boolean isWeiboShareEnabled() {
        // Same rule, applied to the weibo part.
        boolean ret = true;
        AppUmShareConfigBean umConfig = getShareConfig();
        if (umConfig != null && umConfig.getWeibo() != null
                && umConfig.getWeibo().getIs_show() == 1) {
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }


    /**
     * Same is_show rule, applied to the umeng part.
     */
    public boolean isUmengEnabled() {
        if (getShareConfig() != null
                && getShareConfig().getUmeng() != null
                && getShareConfig().getUmeng().getIs_show() == 1) {
            return true;
        }
        return false;
    }

}
