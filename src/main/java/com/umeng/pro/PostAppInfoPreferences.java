/*
 * Remembers one int under a version-code key in the private "PostAppInfoHelper" preferences file,
 * with a clear, a setter and a getter that each reopen the file through the application singleton.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvetec.shoppingguide.GuideApplication;

public class PostAppInfoPreferences {
    private static final String PREF_NAME = "PostAppInfoHelper";

    /**
     * 上次记录的版本号
     */
    private static final String KEY_CURRENT_VERSION_CODE = "current_version_code";

    public static void clear() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        // commit writes synchronously, so the wipe is on disk before the method returns.
        editor.commit();
    }

    public static void setCurrentVersionCode(int currentVersionCode) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_CURRENT_VERSION_CODE, currentVersionCode);
        editor.commit();
    }

    public static int getCurrentVersionCode() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no version code has been stored yet or after clear().
        return sharedPreferences.getInt(KEY_CURRENT_VERSION_CODE, 0);
    }
}
