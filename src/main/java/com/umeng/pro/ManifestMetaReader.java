/*
 * Fetches this package's ApplicationInfo with its meta-data bundle, looking up the package by the
 * name ContextUtil reports. It then reads the named string and trims one character from each end.
 * If the package lookup fails, the result stays an empty string.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.socialize.utils.ContextUtil;

/**
 * 读取AndroidManifest中的meta-data，并去掉首尾各一个字符
 */

public class ManifestMetaReader {

    public static String getMetaDataString(Context context,String name) {
        String metaData = "";
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getApplicationContext().getPackageManager()
                    .getApplicationInfo(ContextUtil.getPackageName(), PackageManager.GET_META_DATA);
            // getString returns null for a missing key. Null skips the trim below, so in that case
            // the method returns null rather than an empty string.
            metaData=appInfo.metaData.getString(name);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(metaData)) {
            // Example: a stored value "xabcx" becomes "abc", and a two-character value becomes an
            // empty string.
            metaData = metaData.substring(1, metaData.length() - 1);
        }

        return metaData;
    }
}
