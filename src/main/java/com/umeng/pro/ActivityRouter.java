/*
 * Builds a path-to-Activity table by scanning the app's own dex entries for classes carrying
 * ActivityRoute, then starts activities by path. registerActivities must run before navigateTo,
 * because lookups only see what the static registry already holds.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityRouter {
    /**
     * A concurrent map, so the scan and lookups may touch it from different threads.
     */
    static Map<String, Class<? extends Activity>> activityRegistry = new ConcurrentHashMap<>();

    /**
     * 扫描Activity以注册路由
     */
    public static void registerActivities(Context context) {
        try {
            DexFile df = new DexFile(context.getPackageResourcePath());
            Enumeration<String> enumeration = df.entries();

            while (enumeration.hasMoreElements()) {
                String name = enumeration.nextElement();
                // Only names containing both "activity" and "Activity" are loaded:
                // com.x.activity.MainActivity passes, while com.x.ui.MainActivity is skipped.
                if (name.contains("activity") && name.contains("Activity")) {//快速筛选
                    Class<?> clazz = Class.forName(name);
                    if (clazz.isAnnotationPresent(ActivityRoute.class)) {
                        ActivityRoute route = clazz.getAnnotation(ActivityRoute.class);
                        // A later class with the same path replaces the earlier entry.
                        activityRegistry.put(route.path(), (Class<? extends Activity>) clazz);
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面跳转
     */
    public void navigateTo(Activity activity,String path) throws ClassNotFoundException {
        if (!activityRegistry.containsKey(path)) {
            throw new ClassNotFoundException();
        }
        Intent intent = new Intent(activity, activityRegistry.get(path));
        activity.startActivity(intent);
    }


}
