package com.umeng.pro;

import android.os.Environment;

import com.alvetec.shoppingguide.GuideApplication;

import java.io.File;

/**
 * Where the downloaded update APK is kept.
 */
public class DownloadAppHelper {

    private static final String APK_NAME = "update.apk";

    public static String getApkPath() {
        File dir = GuideApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable; the cache
        // directory is the fallback, and the system may clear it.
        if (dir == null) {
            dir = GuideApplication.getContext().getCacheDir();
        }
        return new File(dir, APK_NAME).getAbsolutePath();
    }
}
