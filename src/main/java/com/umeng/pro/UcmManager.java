/*
 * Keeps a server-provided map of user-level strings and a hierarchy number, cached as JSON in
 * SharedPreferences. init opens the preferences, restores the cache, then fetches; a successful
 * fetch replaces memory and cache, and a failed one reloads the cache. The getters read only the
 * in-memory map and return null, false or 0 when it is absent.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.UcmBean;
import com.dtk.lib_net.api.DtkApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;

/**
 * UCM配置管理器
 */
public class UcmManager {

    public static final int HIERARCHY_DEFAULT = 0;

    private static final String PREFS_UCM = "UCM";

    private static UcmManager instance;

    private SharedPreferences prefs;
    private Map<String, String> userLevels;
    /**
     * Starts at 0, equal to HIERARCHY_DEFAULT, until a load or save sets it.
     */
    private int hierarchy;


    /**
     * The whole method is synchronized, so the inner null checks always run under the class lock.
     */
    public static synchronized UcmManager getInstance() {
        if (instance == null) {
            synchronized (UcmManager.class) {
                if (instance == null) {
                    instance = new UcmManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_UCM, Context.MODE_PRIVATE);
        loadUcm(context);
        fetchUcm(context);
    }

    /**
     * 获取UCM数据，失败时读取本地缓存
     */
    private void fetchUcm(Context context) {
        HashMap<String, String> params = new HashMap<>();
        DtkApi.INSTANCE.getUcm(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<UcmBean>>() {
                    @Override
                    public void accept(BaseResult<UcmBean> ucmResultBaseResult) throws Exception {
                        if (ucmResultBaseResult.getCode() == 0) {
                            saveUcm(ucmResultBaseResult.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadUcm(context.getApplicationContext());
                    }
                });
    }

    private void saveUcm(UcmBean ucm) {
        if (ucm == null) {
            return;
        }
        LogHelper.info("------", JSON.toJSONString(ucm));
        hierarchy = ucm.getHierarchy();
        // The old map is cleared before replacement. If the new user-level map is null, the old
        // map stays in place but empty, so every lookup then misses.
        if (userLevels != null) {
            userLevels.clear();
        }
        if (ucm.getUserLevel() != null) {
            userLevels = ucm.getUserLevel();
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREFS_UCM, JSON.toJSONString(ucm));
        editor.commit();
    }

    private void loadUcm(Context context) {
        // A missing entry does nothing. A parsed object with a null user-level map keeps the
        // current map but still sets hierarchy.
        String json = prefs.getString(PREFS_UCM, "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            UcmBean ucm = JSON.parseObject(json, UcmBean.class);
            if (ucm != null) {
                if (ucm.getUserLevel() != null) {
                    userLevels = ucm.getUserLevel();
                }
                hierarchy = ucm.getHierarchy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public int getHierarchy() {
        return hierarchy;
    }


    public boolean isFlagEnabled(String key) {
        // Only the exact string "1" counts; "true", " 1" or a missing key all give false.
        if ("1".equals(getUserLevel(key))) {
            return true;
        }
        return false;
    }

    public String getUserLevel(String key) {
        return userLevels != null ? userLevels.get(key) : null;
    }

    /**
     * A missing key or non-numeric text gives 0, because Integer.valueOf throws on null or bad
     * input; e.g. "5" gives 5 and "5a" gives 0.
     */
    public int getUserLevelValue(String key) {
        String level = userLevels != null ? userLevels.get(key) : null;
        try {
            return Integer.valueOf(level);
        } catch (Exception e) {
            return 0;
        }
    }
}
