/*
 * Persists the eight integer flags of a PointInfoBean in a private preferences file and rebuilds a
 * bean from it. save and clear write synchronously through commit(), so the data is on disk when
 * they return, and load always returns a new bean.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.dtk.lib_base.entity.PointInfoBean;

public class PointSysConfigHelper {

    /**
     * This file name is private to this class. ProxySysConfigHelper uses the same share-goods key
     * names in its own file, so the two never overwrite each other.
     */
    private static final String PREF_NAME = "PointSysConfigHelper";

    private static final String DISPLAY_SIGN = "displaySign";
    private static final String HAS_SIGN = "hasSign";
    private static final String MAIN_SWITCH = "mainSwitch";
    private static final String OPEN_MALL = "openMall";
    private static final String HAS_MALL_GOODS = "hasMallGoods";
    private static final String WITHDRAW_STATUS = "withdrawStatus";
    private static final String SHARE_GOODS_SWITCH = "shareGoodsSwitch";
    private static final String SHARE_GOODS_ORIGIN_SWITCH = "shareGoodsOriginSwitch";

    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Each flag goes to its own key, and all eight land in one commit, so a reader never sees half
     * of a save.
     */
    public static void save(Context context, PointInfoBean pointInfoBean) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(DISPLAY_SIGN, pointInfoBean.getDisplaySign());
        editor.putInt(HAS_SIGN, pointInfoBean.getHasSign());
        editor.putInt(MAIN_SWITCH, pointInfoBean.getMainSwitch());
        editor.putInt(OPEN_MALL, pointInfoBean.getOpenMall());
        editor.putInt(HAS_MALL_GOODS, pointInfoBean.getHasMallGoods());
        editor.putInt(WITHDRAW_STATUS, pointInfoBean.getWithdrawStatus());
        editor.putInt(SHARE_GOODS_SWITCH, pointInfoBean.getShareGoodsSwitch());
        editor.putInt(SHARE_GOODS_ORIGIN_SWITCH, pointInfoBean.getShareGoodsOriginSwitch());
        editor.commit();
    }

    public static PointInfoBean load(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Missing keys read as 0, so after clear() or before any save every flag on the returned
        // bean is 0.
        PointInfoBean data = new PointInfoBean();
        data.setDisplaySign(sp.getInt(DISPLAY_SIGN,0));
        data.setHasSign(sp.getInt(HAS_SIGN,0));
        data.setMainSwitch(sp.getInt(MAIN_SWITCH,0));
        data.setOpenMall(sp.getInt(OPEN_MALL,0));
        data.setHasMallGoods(sp.getInt(HAS_MALL_GOODS,0));
        data.setWithdrawStatus(sp.getInt(WITHDRAW_STATUS,0));
        data.setShareGoodsSwitch(sp.getInt(SHARE_GOODS_SWITCH,0));
        data.setShareGoodsOriginSwitch(sp.getInt(SHARE_GOODS_ORIGIN_SWITCH,0));

        return data;
    }
}
