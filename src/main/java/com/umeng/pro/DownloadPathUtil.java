package com.umeng.pro;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where downloaded media are saved: the app's external "Download" folder, or its private files
 * folder when no external storage is mounted.
 */
public class DownloadPathUtil {

    public static String getFilePath(Context context, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            // The path is returned whether or not mkdirs succeeds.
            dir.mkdirs();
        }
        // A null fileName throws NullPointerException here, because File(File, String) rejects a
        // null child.
        return new File(dir, fileName).getAbsolutePath();
    }
}
