/*
 * Stores pop-up and poster control values in the private "PopControllerHelper" preferences file:
 * two int values and five long values, each with a setter and a getter. Every accessor opens the
 * file through the application singleton. Setters write one key and commit synchronously, and
 * getters return 0 for keys never written.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvetec.shoppingguide.GuideApplication;

public class PopControllerPreferences {
    private static final String PREF_NAME = "PopControllerHelper";

    /**
     * 首页pop关闭状态
     */
    private static final String KEY_INDEX_POP_CLOSE_STATUS = "index_pop_close_status";

    /**
     * Holds a long, written by setWelcomePopControl from its last_time argument.
     */
    private static final String KEY_WELCOME_POP_CONTROL = "welcome_pop_control";

    /**
     * Holds a long written by setToolsOtherBuyIntervalTime.
     */
    private static final String KEY_TOOLS_OTHER_BUY_INTERVAL_TIME = "tools_other_buy_interval_time";

    /**
     * Holds a long id written by setToolsNoticeId.
     */
    private static final String KEY_TOOLS_NOTICE_ID = "tools_notice_id";


    /**
     * 推荐海报状态
     */
    private static final String KEY_RECOMMEND_POSTER = "recommend_poster";

    /**
     * 推荐海报关闭时间
     */
    private static final String KEY_RECOMMEND_POSTER_CLOSE_TIME = "recommend_poster_close_time";

    /**
     * 推荐海报超时时间
     */
    private static final String KEY_RECOMMEND_POSTER_TIMEOUT = "recommend_poster_timeout";

    /**
     * Resets all seven keys at once; afterwards every getter here returns 0.
     */
    public static void clear() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 设置首页pop关闭状态
     */
    public static void setIndexPopCloseStatus(int show) {
        // Each setter re-fetches the preferences and opens its own editor, so two setters called
        // in a row make two separate commits.
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_INDEX_POP_CLOSE_STATUS, show);
        editor.commit();
    }

    /**
     * 获取首页pop关闭状态
     */
    public static int getIndexPopCloseStatus() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // 0 is also the value returned when the status was never set.
        return sharedPreferences.getInt(KEY_INDEX_POP_CLOSE_STATUS, 0);
    }

    public static void setWelcomePopControl(long last_time) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored with putLong; reading this key back with getInt instead would fail, because the
        // stored type differs.
        editor.putLong(KEY_WELCOME_POP_CONTROL, last_time);
        editor.commit();
    }

    public static long getWelcomePopControl() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 until setWelcomePopControl has run or after clear().
        return sharedPreferences.getLong(KEY_WELCOME_POP_CONTROL, 0);
    }

    public static void setToolsOtherBuyIntervalTime(long time) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_TOOLS_OTHER_BUY_INTERVAL_TIME, time);
        editor.commit();
    }

    public static long getToolsOtherBuyIntervalTime() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 if no interval has been saved.
        return sharedPreferences.getLong(KEY_TOOLS_OTHER_BUY_INTERVAL_TIME, 0);
    }


    public static void setToolsNoticeId(long id) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_TOOLS_NOTICE_ID, id);
        editor.commit();
    }

    public static long getToolsNoticeId() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no notice id is stored, so a stored 0 cannot be told apart from an unset
        // id.
        return sharedPreferences.getLong(KEY_TOOLS_NOTICE_ID, 0);
    }


    public static void setRecommendPoster(int recommendPoster) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as an int, unlike the close-time and timeout keys beside it, which are longs.
        editor.putInt(KEY_RECOMMEND_POSTER, recommendPoster);
        editor.commit();
    }

    public static int getRecommendPoster() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedPreferences.getInt(KEY_RECOMMEND_POSTER, 0);
    }


    public static void setRecommendPosterCloseTime(long recommendPosterCloseTime) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Written separately from the timeout, so the close time and the timeout are never
        // committed together here.
        editor.putLong(KEY_RECOMMEND_POSTER_CLOSE_TIME, recommendPosterCloseTime);
        editor.commit();
    }


    public static long getRecommendPosterCloseTime() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no close time has been stored.
        return sharedPreferences.getLong(KEY_RECOMMEND_POSTER_CLOSE_TIME, 0);
    }


    public static void setRecommendPosterTimeout(long recommendPosterTimeout) {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each write replaces the previous timeout; nothing here combines it with the close time.
        editor.putLong(KEY_RECOMMEND_POSTER_TIMEOUT, recommendPosterTimeout);
        editor.commit();
    }


    public static long getRecommendPosterTimeout() {
        SharedPreferences sharedPreferences = GuideApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 until a timeout is stored or after clear().
        return sharedPreferences.getLong(KEY_RECOMMEND_POSTER_TIMEOUT, 0);
    }
}
