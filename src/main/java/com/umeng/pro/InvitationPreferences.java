/*
 * Persists invitation settings in the private "InvitationHelper" preferences file. A show-code
 * flag and an invite code have their own setters, and four further values are saved together and
 * read back as an InvitationBean. Every method reopens the file through the application singleton,
 * and every write uses commit, so it completes synchronously.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.helper.InvitationBean;

public class InvitationPreferences {
    private static final String PREF_NAME = "InvitationHelper";

    /**
     * 是否显示邀请码
     */
    private static final String KEY_IS_SHOW_INVITE_CODE = "app_is_show_invite_code";

    /**
     * 我的邀请码
     */
    private static final String KEY_INVITE_CODE = "app_invite_code";

    /**
     * 是否显示邀请
     */
    private static final String KEY_INVITE_SHOW = "app_invite_show";

    /**
     * 邀请获得积分数量
     */
    private static final String KEY_INVITE_INTEGRAL = "app_invite_integral";

    /**
     * 兑换比例
     */
    private static final String KEY_INVITE_RATIO = "app_invite_ratio";

    /**
     * 是否显示 regret 窗口
     */
    private static final String KEY_SHOW_REGRET_WINDOW = "app_show_regret_window";


    /**
     * Wipes every key in this file, including the invite code and the regret-window value.
     */
    public static void clear() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 设置是否显示邀请码
     */
    public static void setIsShowInviteCode(int isshow) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_IS_SHOW_INVITE_CODE, isshow);
        editor.commit();
    }

    /**
     * 获取是否显示邀请码设置
     */
    public static int getIsShowInviteCode() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 when the flag was never set or after clear().
        return sharedPreferences.getInt(KEY_IS_SHOW_INVITE_CODE, 0);
    }

    /**
     * 设置我的邀请码
     */
    public static void setInviteCode(String inviteCode) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_INVITE_CODE, inviteCode);
        editor.commit();
    }

    /**
     * 获取我的邀请码
     */
    public static String getInviteCode() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns an empty string until setInviteCode stores a value.
        return sharedPreferences.getString(KEY_INVITE_CODE, "");
    }

    /**
     * 保存邀请设置
     */
    public static void saveInvitation(int show, String integral, String ratio, int showRegretWindow) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // All four values go into one editor and are written by a single commit.
        editor.putInt(KEY_INVITE_SHOW, show);
        editor.putString(KEY_INVITE_INTEGRAL, integral);
        editor.putString(KEY_INVITE_RATIO, ratio);
        editor.putInt(KEY_SHOW_REGRET_WINDOW, showRegretWindow);
        editor.commit();
    }


    /**
     * 保存邀请设置（不含 regret 窗口状态）
     */
    public static void saveInvitationWithoutRegret(int show, String integral, String ratio) {
        // Same as saveInvitation, but leaves the regret-window value untouched, so whatever was
        // stored before, or the default 0 read by getInvitationBean, survives.
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_INVITE_SHOW, show);
        editor.putString(KEY_INVITE_INTEGRAL, integral);
        editor.putString(KEY_INVITE_RATIO, ratio);
        editor.commit();
    }

    /**
     * Builds a fresh InvitationBean from the four keys written by saveInvitation; the invite code
     * and the show-code flag are not included.
     */
    public static InvitationBean getInvitationBean() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        InvitationBean invitationBean = new InvitationBean();
        // Missing keys fall back to 0 for the two ints and to an empty string for integral and
        // ratio, so a bean is returned even before any save.
        invitationBean.setInviteShow(sharedPreferences.getInt(KEY_INVITE_SHOW, 0));
        invitationBean.setIntegral(sharedPreferences.getString(KEY_INVITE_INTEGRAL, ""));
        invitationBean.setRatio(sharedPreferences.getString(KEY_INVITE_RATIO, ""));
        invitationBean.setShow_regret_window(sharedPreferences.getInt(KEY_SHOW_REGRET_WINDOW, 0));
        return invitationBean;
    }
}
