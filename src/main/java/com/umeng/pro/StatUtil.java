/*
 * Thin wrappers over StatSdk that catch any Exception and log it, so analytics failures do not
 * reach the caller, plus helpers that build event keys and properties.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Properties;

public class StatUtil {
    public static void trackClick(Context context, String action, String type, String label, String exts, Properties props) {
        try {
            StatSdk.recordCustomEvent(context, action, type, label, exts, props);
        } catch (Exception e) {
            LogUtils.error("DtkStatUtil-click->" + Log.getStackTraceString(e));
        }
    }

    public static void trackAppInstall(Context context) {
        try {
            StatSdk.recordEvent(context, "install", "install");
        } catch (Exception e) {
            LogUtils.error("DtkStatUtil-onAppInstall->" + Log.getStackTraceString(e));
        }
    }

    public static void trackAppLaunch(Context context) {
        try {
            StatSdk.recordEvent(context, "launch", "launch");
        } catch (Exception e) {
            LogUtils.error("DtkStatUtil-onAppInstall->" + Log.getStackTraceString(e));
        }
    }

    /**
     * Joins with "_" or "/" when both keys are non-empty: (true, "a", "b") gives "a_b"; an empty
     * key1 returns key2 as it is, even null, and an empty key2 returns key1.
     */
    public static String joinKeys(boolean isUnderLine, String key1, String key2) {
        if (!TextUtils.isEmpty(key1)) {
            if (!TextUtils.isEmpty(key2)) {
                if (isUnderLine) {
                    key1 = key1.concat("_").concat(key2);
                } else {
                    key1 = key1.concat("/").concat(key2);
                }
            }

        } else {
            key1 = key2;
        }
        return key1;
    }

    public static Properties mergeBeanIntoProps(Properties props, JumpBean jumpBean) {
        if (jumpBean != null) {
            String kvJson;
            Gson jsonUtils = new Gson();
            // Round-trips the bean through JSON to turn its top-level fields into entries; Gson
            // drops null fields by default, and putAll overwrites keys already in props.
            kvJson = jsonUtils.toJson(jumpBean);
            Properties beanProps = new Properties();
            Type _type = new TypeToken<Properties>() {
            }.getType();
            beanProps = jsonUtils.fromJson(kvJson, _type);
            // props must be non-null whenever jumpBean is.
            props.putAll(beanProps);
        }
        return props;
    }
}
