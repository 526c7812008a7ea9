/*
 * Stateless lookups against Android's PackageManager and ActivityManager: whether a package is
 * installed, whether an explicit component resolves to an activity, and whether a given activity
 * class is at the top of the foreground task. Each method returns false, rather than throwing,
 * when the target is absent.
 */
package com.umeng.pro;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PackageUtil {

    public static boolean isPackageInstalled(Context context, String packageName) {

        // A null or empty name returns false at once. Otherwise a NameNotFoundException from
        // getApplicationInfo is the not-installed signal, and GET_UNINSTALLED_PACKAGES also
        // matches apps that were removed but kept their data.
        if (packageName == null || "".equals(packageName)) return false;

        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }


    }


    public static boolean isActivityResolvable(Context context, String packageName, String activityName) {
        // Builds an explicit intent from the package and class names and asks the package manager
        // for a match; a null result means no activity resolves.
        Intent intent = new Intent();
        intent.setClassName(packageName, activityName);
        return context.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null;
    }

    /**
     * 判断是否应用存在
     */
    private static boolean hasInstalledPackage(Context context, String packageName) {

        final PackageManager packageManager = context.getApplicationContext().getPackageManager();

        // Lists every installed package and checks membership by exact package name; a null list
        // leaves the name list empty, so the result is false.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        List<String> packageNames = new ArrayList<>();

        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageNameFromList = packageInfos.get(i).packageName;
                packageNames.add(packageNameFromList);
            }

        }

        if (packageNames.contains(packageName)) {
            return true;
        }

        return false;
    }

    /**
     * 判断某一Activity是否做为前台程序显示
     *
     * @return 是否在前台显示，true则是，false则不是
     */
    public static boolean isAppForeground(Context context, String activityName) {
        LogUtils.debug("ObserveOtherAppUtil_isForeground---->" + activityName);

        // A null context or an empty name returns false before any system service is looked up.
        if (null == context || TextUtils.isEmpty(activityName)) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads only the first running task and compares its top activity's fully qualified class
        // name exactly, so a simple class name never matches.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);

        if (null != runningTaskInfos && runningTaskInfos.size() > 0) {
            String activity = runningTaskInfos.get(0).topActivity.getClassName();
            return activityName.equals(activity);
        } else {
            return false;
        }
    }
}
