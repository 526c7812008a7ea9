/*
 * Keeps one string under a classify key in the private "PushIntentHelper" preferences file, with
 * clear, set and get methods that reopen the file through the application singleton and commit
 * writes synchronously.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvetec.shoppingguide.GuideApplication;

public class PushIntentPreferences {
    private static final String PREF_NAME = "PushIntentHelper";

    /**
     * 接收到消息意图的分类
     */
    private static final String KEY_PUSH_INTENT_CLASSIFY = "push_intent_classify";

    public static void clear() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    public static void setPushIntentClassify(String classify) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_PUSH_INTENT_CLASSIFY, classify);
        editor.commit();
    }

    public static String getPushIntentClassify() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Defaults to null rather than an empty string, so callers must null-check when no
        // classify has been stored or after clear().
        return sharedPreferences.getString(KEY_PUSH_INTENT_CLASSIFY, null);
    }
}
