/*
 * Holds three pieces of server configuration in memory (an app config, a search switch bean and a
 * user config bean) and mirrors each into one SharedPreferences file as fastjson text. init must
 * run first: it opens the preferences, restores the cached app config, then requests a fresh one
 * whose success overwrites both memory and cache. Each fetch method follows one pattern: the
 * request runs on the RxJava io scheduler, results arrive on the Android main thread, a success
 * code saves and reports the data, and anything else reaches the callback as a failure.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alvetec.shoppingguide.model.db.App_Config;
import com.alvetec.shoppingguide.model.response.ResponseAppConfig;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.util.CommonApi;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxySysUserConfigBean;
import com.dtk.lib_base.entity.SearchCpsSwitchBean;
import com.dtk.lib_net.api.DtkApi;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;

/**
 * App初始化相关数据管理器
 */
public class InitDataManager {

    /**
     * Serves both as the preferences file name and as the key under which the app config JSON is
     * stored.
     */
    private static final String PREFS_INIT_DATA = "InitDataInfo";
    private static final String KEY_USER_CONFIG = "init_data_user_config_java";
    private static final String KEY_CPS_SWITCH = "init_data_cps_switch";

    /**
     * appConfig配置
     */
    private App_Config appConfig;

    /**
     * Set only by init; every save and load method dereferences it, so any of them running before
     * init throws.
     */
    private SharedPreferences prefs;

    public App_Config getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(App_Config appConfig) {
        this.appConfig = appConfig;
    }

    private SearchCpsSwitchBean cpsSwitch;

    public SearchCpsSwitchBean getCpsSwitch() {
        return cpsSwitch;
    }

    public void setCpsSwitch(SearchCpsSwitchBean cpsSwitch) {
        this.cpsSwitch = cpsSwitch;
    }

    private ProxySysUserConfigBean proxyUserConfig;

    public ProxySysUserConfigBean getProxyUserConfig() {
        return proxyUserConfig;
    }

    public void setProxyUserConfig(ProxySysUserConfigBean proxyUserConfig) {
        this.proxyUserConfig = proxyUserConfig;
    }

    /**
     * Holder idiom: INSTANCE is created lazily on the first getInstance call, and class loading
     * keeps it single.
     */
    private static class InitDataManagerHolder {
        private static final InitDataManager INSTANCE = new InitDataManager();
    }

    public static InitDataManager getInstance() {
        return InitDataManagerHolder.INSTANCE;
    }


    /**
     * Order matters: the cached config is loaded synchronously first, so getAppConfig has a value
     * right away when one was cached. The network result replaces it later, and a network failure
     * keeps the cached value.
     */
    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_INIT_DATA, Context.MODE_PRIVATE);
        loadAppConfig(context);
        fetchAppConfig(context, new ResultCallback<App_Config>() {

            @Override
            public void onSuccess(App_Config result) {
                // If the server reports success without data, this sets appConfig to null while
                // the cache keeps the old text, because saveAppConfig skips null.
                setAppConfig(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 获取App配置
     */
    public void fetchAppConfig(Context context, ResultCallback callback) {
        // Only the route parameter r is added here; the map then goes through
        // RequestBuilder.buildCommonParams with the context.
        Map<String, String> params = new HashMap<>();
        params.put("r", "center/initial-config");
        // A client is built on every call. subscribeOn(io) keeps the request off the main thread,
        // and observeOn(mainThread) delivers results on the main thread.
        RetrofitApiClient.create2("http://mapi.example/")
                .getAppConfig(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseAppConfig>() {
                    @Override
                    public void onNext(ResponseAppConfig responseAppConfig) {
                        handleResponse(responseAppConfig);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }

                    // Status 0 is success: the data is cached and then passed on. Any other status
                    // becomes a Throwable whose message is the status number; e.g. status 3 gives
                    // message "3".
                    public void handleResponse(ResponseAppConfig responseAppConfig) {
                        if (responseAppConfig.getStatus() == 0) {
                            saveAppConfig(responseAppConfig.getData());
                            if (callback != null) {
                                callback.onSuccess(responseAppConfig.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(new Throwable(responseAppConfig.getStatus() + ""));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Null data is dropped without touching memory or cache. commit writes synchronously, so the
     * cache is on disk before the success callback runs.
     */
    private void saveAppConfig(App_Config appConfig) {
        if (appConfig == null) {
            return;
        }
        setAppConfig(appConfig);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREFS_INIT_DATA, JSON.toJSONString(appConfig));
        editor.commit();
    }

    private void loadAppConfig(Context context) {

        String appConfigJson = prefs.getString(PREFS_INIT_DATA, "");
        // A missing or empty entry leaves appConfig unchanged. Malformed JSON is caught and
        // logged, which also leaves it unchanged.
        if (TextUtils.isEmpty(appConfigJson)) {
            return;
        }
        try {
            App_Config appConfig = JSON.parseObject(appConfigJson, App_Config.class);
            if (appConfig != null) {
                setAppConfig(appConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取CpsSwitch
     */
    public void fetchCpsSwitch(Context context, ResultCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        CommonApi.INSTANCE.getCpsSwitch(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<SearchCpsSwitchBean>>() {
                    @Override
                    public void accept(BaseResult<SearchCpsSwitchBean> searchCpsSwitchResult) throws Exception {
                        // Success needs both code 1 and status 0, but the failure Throwable
                        // carries only the status; e.g. code 2 with status 0 fails with message
                        // "0".
                        if (searchCpsSwitchResult.getCode() == 1&&searchCpsSwitchResult.getStatus()==0) {
                            saveCpsSwitch(searchCpsSwitchResult.getData());
                            if (callback != null) {
                                callback.onSuccess(searchCpsSwitchResult.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(new Throwable(searchCpsSwitchResult.getStatus() + ""));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * Same caching as the app config, under its own key in the same file.
     */
    private void saveCpsSwitch(SearchCpsSwitchBean cpsSwitch) {
        if (cpsSwitch == null) {
            return;
        }
        setCpsSwitch(cpsSwitch);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_CPS_SWITCH, JSON.toJSONString(cpsSwitch));
        editor.commit();
    }

    private void loadCpsSwitch(Context context) {
        // Empty text leaves cpsSwitch untouched; parse errors are logged and swallowed.
        String cpsSwitchJson = prefs.getString(KEY_CPS_SWITCH, "");
        if (TextUtils.isEmpty(cpsSwitchJson)) {
            return;
        }
        try {
            SearchCpsSwitchBean cpsSwitch = JSON.parseObject(cpsSwitchJson, SearchCpsSwitchBean.class);
            if (cpsSwitch != null) {
                setCpsSwitch(cpsSwitch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取代理系统配置信息
     */
    public void fetchProxyUserConfig(Context context, ResultCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        DtkApi.INSTANCE.getProxyUserConfig(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ProxySysUserConfigBean>>() {
                    @Override
                    public void accept(BaseResult<ProxySysUserConfigBean> userConfigResult) throws Exception {
                        // Only code 0 is checked here, unlike the switch fetch, while the failure
                        // message still uses the status rather than the code.
                        if (userConfigResult.getCode() == 0) {
                            saveProxyUserConfig(userConfigResult.getData());
                            if (callback != null) {
                                callback.onSuccess(userConfigResult.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(new Throwable(userConfigResult.getStatus() + ""));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(throwable);
                        }
                    }
                });
    }

    private void saveProxyUserConfig(ProxySysUserConfigBean proxyUserConfig) {
        if (proxyUserConfig == null) {
            return;
        }
        setProxyUserConfig(proxyUserConfig);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_USER_CONFIG, JSON.toJSONString(proxyUserConfig));
        editor.commit();
    }

    private void loadProxyUserConfig(Context context) {

        // Empty text leaves proxyUserConfig untouched; parse errors are logged and swallowed.
        String userConfigJson = prefs.getString(KEY_USER_CONFIG, "");
        if (TextUtils.isEmpty(userConfigJson)) {
            return;
        }
        try {
            ProxySysUserConfigBean userConfig = JSON.parseObject(userConfigJson, ProxySysUserConfigBean.class);
            if (userConfig != null) {
                setProxyUserConfig(userConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The fetch methods take this as a raw type, so T is not checked, and onSuccess can receive
     * null when a success response carries no data.
     */
    public interface ResultCallback<T> {
        void onSuccess(T t);

        void onFailure(Throwable throwable);
    }
}
