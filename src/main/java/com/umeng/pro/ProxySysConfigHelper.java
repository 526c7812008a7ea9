/*
 * Persists the two share-goods switches of a ProxySysSwitchBean in a private preferences file and
 * rebuilds a bean from it; save and clear write synchronously with commit().
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.dtk.lib_base.entity.ProxySysSwitchBean;

public class ProxySysConfigHelper {

    /**
     * This file is separate from PointSysConfigHelper's, so its identically named keys hold
     * independent values.
     */
    private static final String PREF_NAME = "ProxySysConfigHelper";

    private static final String SHARE_GOODS_SWITCH = "shareGoodsSwitch";
    private static final String SHARE_GOODS_ORIGIN_SWITCH = "shareGoodsOriginSwitch";

    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Both switches are written in one commit, replacing any earlier values.
     */
    public static void save(Context context, ProxySysSwitchBean proxySysSwitchBean) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(SHARE_GOODS_SWITCH, proxySysSwitchBean.getShareGoodsSwitch());
        editor.putInt(SHARE_GOODS_ORIGIN_SWITCH, proxySysSwitchBean.getShareGoodsOriginSwitch());
        editor.commit();
    }

    public static ProxySysSwitchBean load(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A new bean is built on each call, and switches that were never saved read as 0.
        ProxySysSwitchBean proxySysSwitchBean = new ProxySysSwitchBean();
        proxySysSwitchBean.setShareGoodsSwitch(sp.getInt(SHARE_GOODS_SWITCH,0));
        proxySysSwitchBean.setShareGoodsOriginSwitch(sp.getInt(SHARE_GOODS_ORIGIN_SWITCH,0));
        return proxySysSwitchBean;
    }
}
