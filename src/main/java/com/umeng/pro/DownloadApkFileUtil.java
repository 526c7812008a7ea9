package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;

import com.alvetec.shoppingguide.model.db.Update_Info_Bean;

import java.io.File;

/**
 * Tells whether the APK of an update is already downloaded: the file exists and its MD5 matches
 * the one the server announced.
 */
public class DownloadApkFileUtil {

    public static boolean isApkDownloaded(Context context, Update_Info_Bean updateInfo) {
        // Without an announced MD5 the file cannot be verified, so it counts as not downloaded.
        if (updateInfo == null || TextUtils.isEmpty(updateInfo.getMd5_file())) {
            return false;
        }
        String path = DownloadAppHelper.getApkPath();
        // isFile is checked first, so a missing file never reaches the hash.
        return new File(path).isFile() && Md5Util.checkFileMd5(path, updateInfo.getMd5_file());
    }
}
