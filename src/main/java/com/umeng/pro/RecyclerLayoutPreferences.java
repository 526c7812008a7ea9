/*
 * Keeps one int, a layout manager mode, in the private "RecyclerLayoutManager" preferences file,
 * with clear, set and get methods that reopen the file through the application singleton and
 * commit writes synchronously.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvetec.shoppingguide.GuideApplication;

public class RecyclerLayoutPreferences {
    private static final String PREF_NAME = "RecyclerLayoutManager";

    /**
     * 当前 Layout Manager 的模式
     */
    private static final String KEY_LAYOUT_MANAGER_MODEL = "layout_manager_model";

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
        // Returns 50002 when nothing is stored or after clear(). ViewThemesPreferences uses the
        // same key and default but a different file, so the two modes are stored independently.
        return sharedPreferences.getInt(KEY_LAYOUT_MANAGER_MODEL, 50002);
    }
}
