package com.alvetec.shoppingguide;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.alvetec.shoppingguide.model.SystemDt;
import com.umeng.pro.AppConfigCache;
import com.umeng.pro.CrashHandler;
import com.umeng.pro.InitDataManager;
import com.umeng.pro.UcmManager;
import com.umeng.pro.UmShareConfigManager;

import org.litepal.LitePal;

/**
 * The app's Application: a process-wide singleton that tracks the screen in the foreground, sets up
 * what the screens expect at start (crash handler, LitePal database, share SDK) and keeps the
 * colour theme and placeholder image the server configures.
 */
public class GuideApplication extends Application {
    /**
     * Set in onCreate; the static getters below return null before onCreate has run.
     */
    private static GuideApplication instance;
    /**
     * Only the last created or resumed screen. Pausing and stopping leave it set, so it can hold a
     * screen that is no longer visible.
     */
    private static Activity currentActivity;

    private SystemDt.DataEntity.CustomColorEntity customColor;
    private int goodsStyle;
    private BitmapDrawable placeholder;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the inits below, so code they call can already reach the application
        // through the static getters.
        instance = this;
        CrashHandler.getInstance().register(this);
        // LitePal must be initialised before any of its models is read or saved.
        LitePal.initialize(this);
        AppConfigCache.getInstance().init(this);
        InitDataManager.getInstance().init(this);
        // Share platforms (Umeng, WeChat, QQ, Weibo): the cached config at once, then the server's.
        UmShareConfigManager.getInstance().init(this);
        // User hierarchy and level names: the cached ones at once, then the server's.
        UcmManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Also set on create, so a new screen is current during its own onCreate, before
                // it resumes.
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed screen is the current one. An older screen
                // destroyed after the next one resumed must not wipe the reference.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static GuideApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /** The foreground screen when there is one, else the application. */
    public static Context getCurrentContext() {
        return currentActivity != null ? currentActivity : instance;
    }

    /**
     * May be null when no screen exists or the current one was destroyed.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The server's colour theme (three colours), or null until the system config arrived. */
    public SystemDt.DataEntity.CustomColorEntity getCustomColor() {
        return customColor;
    }

    /**
     * Same field as getCustomColor; null until applyTheme(CustomColorEntity) is called.
     */
    public SystemDt.DataEntity.CustomColorEntity getCustomColorEntity() {
        return customColor;
    }

    public SystemDt.DataEntity.CustomColorEntity getAppConfig() {
        return customColor;
    }

    public void applyTheme(SystemDt.DataEntity.CustomColorEntity customColor) {
        this.customColor = customColor;
    }

    /** The goods list style the server chose. */
    public void applyTheme(int goodsStyle) {
        this.goodsStyle = goodsStyle;
    }

    /** The server's placeholder image for pictures still loading, or null. */
    public void setPlaceholder(BitmapDrawable placeholder) {
        this.placeholder = placeholder;
    }
}
