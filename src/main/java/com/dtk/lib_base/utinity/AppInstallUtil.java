package com.dtk.lib_base.utinity;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether another app is installed. */
public final class AppInstallUtil {

    private AppInstallUtil() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            // Flags 0 ask for existence only; an unknown package throws NameNotFoundException,
            // which means not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
