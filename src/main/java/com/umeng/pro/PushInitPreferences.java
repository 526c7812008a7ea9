/*
 * Keeps one int in the private "PushInitHelper" preferences file, with clear, set and get methods
 * that each reopen the file through the application singleton and commit writes synchronously.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvetec.shoppingguide.GuideApplication;

public class PushInitPreferences {
    private static final String PREF_NAME = "PushInitHelper";


    /**
     * 当日分类状态
     */
    private static final String KEY_TODAY_CLASSIFY_STATUS = "today_classify_status";

    public static void clear() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }


    public static void setTodayClassifyStatus(int todayClassifyId) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The argument named todayClassifyId is stored under the status key, so the getter returns
        // that same int.
        editor.putInt(KEY_TODAY_CLASSIFY_STATUS, todayClassifyId);
        editor.commit();
    }

    public static int getTodayClassifyStatus() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 when nothing is stored or after clear().
        return sharedPreferences.getInt(KEY_TODAY_CLASSIFY_STATUS, 0);
    }

}
