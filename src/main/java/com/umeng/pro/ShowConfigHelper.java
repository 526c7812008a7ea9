/*
 * Stores display bookkeeping in one private preferences file: a status for the point-share intro,
 * the shown and to-show versions of the new-user intro, and when an auth dialog was last shown.
 * Each setter commits synchronously and each getter falls back to a fixed default, so readers work
 * before anything is saved. clear removes all of these together.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.dtk.lib_base.entity.NewIntroControlBean;

public class ShowConfigHelper {
    private static final String PREF_NAME = "ShowConfigHelper";

    /**
     * These key strings name the stored entries and must stay unchanged, or values saved earlier
     * become unreachable.
     */
    private static final String POINT_SHARE_INTRO = "point_share_intro";
    private static final String NEW_USER_INTRO_SHOW_VERSION_KEY =
            "NEW_USER_INTRO_SHOW_VERSION";
    private static final String NEW_USER_INTRO_SHOULD_VERSION_KEY =
            "NEW_USER_INTRO_SHOULD_VERSION";

    private static final String TB_AUTH_DIALOG_LAST_SHOW_TIME_KEY =
            "point_share_goods_tb_auth_dialog_last_show_time";

    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    public static void setPointShareIntro(Context context, int displayStatus) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(POINT_SHARE_INTRO, displayStatus);
        editor.commit();
    }

    public static int getPointShareIntro(Context context) {

        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 until setPointShareIntro has stored a status.
        return sp.getInt(POINT_SHARE_INTRO, 0);

    }

    public static void saveNewIntro(Context context, NewIntroControlBean introControlBean) {

        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Both versions are written in one commit, so they are replaced together.
        editor.putString(NEW_USER_INTRO_SHOW_VERSION_KEY, introControlBean.getShowedVersion());
        editor.putString(NEW_USER_INTRO_SHOULD_VERSION_KEY, introControlBean.getShouldShowVersion());
        editor.commit();

    }

    public static NewIntroControlBean loadNewIntro(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        NewIntroControlBean bean = new NewIntroControlBean();
        // Missing versions read back as the given default, so a bean is returned even before
        // saveNewIntro runs.
        bean.setShowedVersion(sp.getString(NEW_USER_INTRO_SHOW_VERSION_KEY, ""));
        bean.setShouldShowVersion(sp.getString(NEW_USER_INTRO_SHOULD_VERSION_KEY, ""));
        return bean;
    }

    public static void setTbAuthDialogLastShowTime(Context context, long timeMillis) {

        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(TB_AUTH_DIALOG_LAST_SHOW_TIME_KEY, timeMillis);
        editor.commit();

    }

    public static long getTbAuthDialogLastShowTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no time was ever stored; otherwise it returns whatever millisecond count
        // the setter was given.
        return sp.getLong(TB_AUTH_DIALOG_LAST_SHOW_TIME_KEY,0);

    }

}
