/*
 * Static entry point: init stores the Context and flags and initializes StatManager, after which
 * the record methods forward to it. Event recording is posted to one background HandlerThread, so
 * calls return at once and events are stored one at a time in posting order. App start runs on the
 * caller's thread, with the upload itself moved to the StatPlatform pool. Every record and upload
 * call does nothing while StatSdkConstants.DEBUG is false.
 */
package com.umeng.pro;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dtk.lib_stat.db.helper.StatDataConstructBI;

import java.util.Properties;

/**
 * @Description: Entry point of the stat sdk.
 */
public final class StatSdk {

    private static Context appContext;
    private static boolean initialized = false;
    private static Handler workHandler;
    protected static UploadPolicy uploadPolicy;

    static {
        // Started once when the class loads and never stopped; all posted event work runs on its
        // Looper.
        HandlerThread handlerThread = new HandlerThread("TuiStat");
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());
    }

    private StatSdk() {
    }

    /**
     * Must run before any record call, because StatManager keeps the Context from its first
     * getInstance and appContext stays null until this point. isTencent goes into
     * StatSdkConstants.debugLogging and showLog into StatLog.showLog.
     */
    public static void init(Context context, String key, boolean isTencent,boolean showLog) {
        appContext = context;
        StatDataConstructBI.APP_ID = key;
        StatSdkConstants.debugLogging = isTencent;
        StatLog.showLog = showLog;
        // 初始化配置
        StatManager.getInstance(appContext).init();
        // 标记以初始化
        initialized = true;
    }

    /**
     * A null policy resets to UPLOAD_POLICY_WHILE_INITIALIZE and ignores url. A non-null,
     * non-empty url replaces LogConfig.currentLogUrl, but LogSender reads that value when
     * LogUploader first builds it, so this must be called before the first upload for the url to
     * take effect.
     */
    public static void setUploadPolicy(UploadPolicy policy, String url) {
        StatLog.debug("DtkStatSdk---setUploadPolicy--url->"+url);
        if(policy == null){
            uploadPolicy = UploadPolicy.UPLOAD_POLICY_WHILE_INITIALIZE;
        }else{
            uploadPolicy = policy;
            if (url != null && !url.equals("")) {
                LogConfig.currentLogUrl = url;
            }
        }
    }

    public static void recordAppStart() {
        if (StatSdkConstants.DEBUG){
            StatLog.debug("recordAppStart");
            StatManager.getInstance(appContext).recordStart();
        }
    }

    public static void recordAppEnd() {
        if (StatSdkConstants.DEBUG){
            StatLog.debug("recordAppEnd");
            StatManager.getInstance(appContext).recordEnd();
        }
    }

    public static void recordEvent(final Context context, final String category, final String action) {
        if (StatSdkConstants.DEBUG){
            // The Thread serves only as a Runnable: the Handler calls its run on the TuiStat
            // thread, and it is never started as a thread of its own.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    StatManager.getInstance(appContext).recordEvent(context, category, action);
                }
            });
            workHandler.post(thread);
        }
    }

    public static void recordCustomEvent(final Context context, final String category, final String action,
                                 final String partnerId, final String shopId, final Properties argEx) {
        if (StatSdkConstants.DEBUG){
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    StatManager.getInstance(appContext).recordCustomEvent(
                            context, category, action, partnerId, shopId, argEx
                    );
                }
            });
            workHandler.post(thread);
        }
    }

    protected static void upload() {
        if (StatSdkConstants.DEBUG){
            StatManager.getInstance(appContext).upload();
        }
    }


    public enum UploadPolicy {
        UPLOAD_POLICY_WHILE_INITIALIZE,
        UPLOAD_POLICY_WHILE_DESTROY;
    }

}
