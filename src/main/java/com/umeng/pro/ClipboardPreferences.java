/*
 * Keeps one string in the private "ClipboardStrHelper" preferences file, which is fetched from the
 * application singleton on every call. Writes use commit, so each setter or clear finishes its
 * disk write before returning.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvetec.shoppingguide.GuideApplication;

public class ClipboardPreferences {
    private static final String PREF_NAME = "ClipboardStrHelper";

    /**
     * 复制粘贴板口令
     */
    private static final String KEY_CLIPBOARD_STR = "clipboard_str";


    /**
     * Removes every key in this file, not only the clipboard string.
     */
    public static void clear() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 置入复制粘贴板口令
     */
    public static void setClipboardStr(String clipboardStr) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_CLIPBOARD_STR, clipboardStr);
        editor.commit();
    }

    /**
     * 返回复制粘贴板口令
     */
    public static String getClipboardStr() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been stored or after clear().
        return sharedPreferences.getString(KEY_CLIPBOARD_STR, "");
    }

}
