/*
 * Supplies the executor that stat work runs on. The static instance is chosen once, at class load:
 * AndroidPlatform when android.os.Build loads and reports a nonzero SDK_INT, otherwise the base
 * class. Both return the same lazily built StatThreadPool executor, and execute2 only submits the
 * task and returns null.
 */
package com.umeng.pro;

import android.os.Build;

import java.util.concurrent.Executor;

public class StatPlatform {

    private static final StatPlatform instance = createPlatform();

    public static StatPlatform getInstance() {
        // Logs the chosen class on every call, not only the first.
        StatLog.info("TcStatInterfacePlatform", instance.getClass().toString());
        return instance;
    }

    private static StatPlatform createPlatform() {
        try {
            Class.forName("android.os.Build");
            if (Build.VERSION.SDK_INT != 0) {
                return new AndroidPlatform();
            }
        } catch (ClassNotFoundException localClassNotFoundException) {
        }
        return new StatPlatform();
    }

    private static Executor executor;

    /**
     * synchronized so that concurrent first calls cannot build two pools.
     */
    private static synchronized Executor sharedExecutor() {
        if (executor == null) {
            StatThreadPool pool = new StatThreadPool();
            executor = pool.getExecutor();
        }
        return executor;
    }

    public Executor getExecutor() {
        // One pool of up to 4 core threads is built on first use and shared by every execute2 call.
        return sharedExecutor();
    }

    public Object execute2(Runnable command) {
        getExecutor().execute(command);
        return null;
    }

    static class AndroidPlatform extends StatPlatform {
        @Override
        public Executor getExecutor() {
            return sharedExecutor();
        }
    }

}
