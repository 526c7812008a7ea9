/*
 * Keeps two ints in the private "ViewThemesHelper" preferences file: a layout manager mode and a
 * pick-title selection, each with a setter and a getter. Every call reopens the file through the
 * application singleton, and setters commit synchronously.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvetec.shoppingguide.GuideApplication;

public class ViewThemesPreferences {
    private static final String PREF_NAME = "ViewThemesHelper";

    /**
     * 当前 Layout Manager 的模式
     */
    private static final String KEY_LAYOUT_MANAGER_MODEL = "layout_manager_model";

    /**
     * 精选主题筛选标题选择
     */
    private static final String KEY_LAYOUT_HOME_PICK_TITLE = "layout_home_pick_title";

    /**
     * Wipes both keys, so the mode falls back to 50002 and the title selection to 0.
     */
    public static void clear() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 设置当前 Layout Manager 的模式
     */
    public static void setLayoutManagerModel(int model) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_LAYOUT_MANAGER_MODEL, model);
        editor.commit();
    }

    /**
     * 获取当前 Layout Manager 的模式
     */
    public static int getLayoutManagerModel() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Same key and 50002 default as RecyclerLayoutPreferences, but stored in a separate file,
        // so setting one does not change the other.
        return sharedPreferences.getInt(KEY_LAYOUT_MANAGER_MODEL, 50002);
    }


    /**
     * 获取精选主题筛选标题选择
     */
    public static int getLayoutHomePickTitle() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no selection has been stored.
        return sharedPreferences.getInt(KEY_LAYOUT_HOME_PICK_TITLE, 0);
    }

    /**
     * 设置精选主题筛选标题选择
     */
    public static void setLayoutHomePickTitle(int key) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Written with its own commit, independent of the layout mode.
        editor.putInt(KEY_LAYOUT_HOME_PICK_TITLE, key);
        editor.commit();

    }


}
