package com.umeng.pro;

import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Picks the Android executor when android.os.Build is present and reports a non-zero SDK level.
 */
public class StatPlatform {

    private static final StatPlatform instance = createPlatform();

    public static StatPlatform getInstance() {
        // Logs on every call.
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

    public Executor getExecutor() {
        // Each call builds a new pool of up to 4 core threads, so every execute2 call creates a
        // pool of its own.
        StatThreadPool pool = new StatThreadPool();
        return pool.getExecutor();
    }

    public Object execute2(Runnable command) {
        getExecutor().execute(command);
        return null;
    }

    static class AndroidPlatform extends StatPlatform {
        @Override
        public Executor getExecutor() {
            StatThreadPool pool = new StatThreadPool();
            return pool.getExecutor();
        }
    }

}
