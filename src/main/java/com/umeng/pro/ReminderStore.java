package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvetec.shoppingguide.GuideApplication;

/**
 * App-level reminders kept in SharedPreferences: the user-agreement answer, the last version
 * that ran, the anonymous statistics uid, when the update dialog was last shown, and whether the
 * "ingredient" intro was seen.
 */
public class ReminderStore {

    /**
     * File name of the preferences; renaming it drops every stored value.
     */
    private static final String PREFS = "reminder_store";

    /**
     * Reads the application context on every call, so it must be set up before first use.
     */
    private static SharedPreferences prefs() {
        return GuideApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** 1 agreed; -1 shows the confirm-again dialog; anything else (0, the default) the first dialog. */
    public static int getAgreeStatus() {
        return prefs().getInt("agree_status", 0);
    }

    public static void saveAgreeStatus(int status) {
        // apply() writes to disk in the background; later reads in this process already see the
        // new value.
        prefs().edit().putInt("agree_status", status).apply();
    }

    public static String getSavedVersion() {
        // Empty string until a version has been saved.
        return prefs().getString("saved_version", "");
    }

    public static void saveVersion(String version) {
        prefs().edit().putString("saved_version", version).apply();
    }

    public static String getUid() {
        // Empty string until a uid has been saved.
        return prefs().getString("stat_uid", "");
    }

    public static void saveUid(String uid) {
        prefs().edit().putString("stat_uid", uid).apply();
    }

    public static long getUpdateDialogTime() {
        // 0 means the update dialog has not been shown yet.
        return prefs().getLong("update_dialog_time", 0L);
    }

    public static void saveUpdateDialogTime(long time) {
        prefs().edit().putLong("update_dialog_time", time).apply();
    }

    public static boolean isIngredientIntroShown() {
        return prefs().getBoolean("ingredient_intro_shown", false);
    }

    public static void setIngredientIntroShown(boolean shown) {
        prefs().edit().putBoolean("ingredient_intro_shown", shown).apply();
    }

    /** 1 once the business-school (academy) intro has been seen, 0 before. */
    public static int getAcademyIntroStatus() {
        return prefs().getInt("academy_intro_status", 0);
    }

    public static void saveAcademyIntroStatus(int status) {
        prefs().edit().putInt("academy_intro_status", status).apply();
    }

    /** Server time (seconds) of the last "new goods today" count shown on the home pick page. */
    public static long getTodayUpdateTime() {
        return prefs().getLong("today_update_time", 0L);
    }

    public static void saveTodayUpdateTime(long serverTime) {
        prefs().edit().putLong("today_update_time", serverTime).apply();
    }
}
