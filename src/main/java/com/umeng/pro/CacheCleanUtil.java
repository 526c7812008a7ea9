/*
 * Measures and clears the app's cache folders. getCacheSize adds up a fixed set of folders with
 * the recursive getDirSize and turns the byte total into a label with formatSize. clearCache walks
 * the same folders in a fixed order, removes entries with deleteOldFiles, and posts Handler
 * messages whose what values rise from 0 to 100 between steps. isSdkAtLeast gates the extra pass
 * over the external cache directory. deleteOldFilesAndDir and deleteOldFilesExcept follow the same
 * walk as deleteOldFiles but also try to remove the directory passed in.
 */
package com.umeng.pro;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.text.DecimalFormat;

public class CacheCleanUtil {

    /**
     * Builds six paths under the internal cache, the external cache and the package's app_webview
     * folder, and adds their recursive sizes. On API 8 and above it also adds the whole external
     * cache directory. A missing or empty folder adds 0, and a zero total becomes "0KB" instead of
     * going through formatSize.
     */
    public static String getCacheSize(Context mContext) {
        String path = mContext.getCacheDir() + "/HttpCache";
        File httpCacheDir = new File(path);
        path = mContext.getCacheDir() + "/image_manager_disk_cache";
        File imageCacheDir = new File(path);
        path = mContext.getCacheDir() + "/glide_image_cache";
        File glideImageCacheDir = new File(path);
        path = mContext.getExternalCacheDir() + "/video-cache";
        LogUtils.debug("CacheCleanUtil_cacheSize--videoCacheDir-->" + path);
        File videoCacheDir = new File(path);
        path = "data/data/" + mContext.getPackageName() + "/app_webview";
        File webViewCacheDir1 = new File(path);
        path = mContext.getCacheDir() + "/org.chromium.android_webview";
        File webViewCacheDir2 = new File(path);
        long cacheSize = 0;
        cacheSize += getDirSize(httpCacheDir);
        cacheSize += getDirSize(imageCacheDir);
        cacheSize += getDirSize(glideImageCacheDir);
        cacheSize += getDirSize(webViewCacheDir1);
        cacheSize += getDirSize(webViewCacheDir2);
        cacheSize += getDirSize(videoCacheDir);
        if (isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            cacheSize += getDirSize(getExternalCacheDir(mContext));
        }
        return cacheSize > 0 ? formatSize(cacheSize) : "0KB";
    }

    /**
     * Returns 0 for null, a plain file or a missing path. Otherwise it adds each file's length.
     * For each subdirectory it adds the length reported for the directory entry itself plus its
     * recursive total. A null from listFiles, as for an unreadable folder, counts as 0.
     */
    public static long getDirSize(File cacheDir) {
        if (cacheDir == null) {
            return 0;
        }
        if (!cacheDir.isDirectory()) {
            return 0;
        }
        long size = 0;
        File[] listFiles = cacheDir.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isFile()) {// 监测出为文件
                    size += file.length();
                } else if (file.isDirectory()) {// 是文件夹->递归
                    size += file.length();
                    size += getDirSize(file);
                }
            }
        }
        return size;
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    /**
     * Picks a unit by binary thresholds and prints two decimals with "#.00": 500 gives "500.00B",
     * 1536 gives "1.50KB" and 5242880 gives "5.00MB". Anything from 10 MiB upward, including 1 GiB
     * and more, collapses to the single label meaning "more than 10MB".
     */
    public static String formatSize(long size) {
        int gradient = 1024;
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size < gradient) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < gradient * gradient) {
            fileSizeString = df.format((double) size / gradient) + "KB";
        } else if (size < gradient * gradient * gradient) {
            if (size < 10 * gradient * gradient) {
                fileSizeString = df.format((double) size / (gradient * gradient)) + "MB";
            } else {
                fileSizeString = "大于 10MB";
            }
        } else {
            fileSizeString = "大于 10MB";
        }
        return fileSizeString;
    }

    /**
     * Runs on the calling thread and blocks while it deletes. Each message is posted before the
     * next folder is cleared, so what=0 arrives before any deletion and what=100 only after the
     * last folder. Each step passes the current time as the cutoff, so any entry last modified
     * before that moment is removed, while the top folders stay in place.
     */
    public static void clearCache(final Context mContext, Handler mHandler) {
        Message message = null;
        message = mHandler.obtainMessage();
        message.what = 0;
        message.sendToTarget();
        String path = mContext.getExternalCacheDir() + "/video-cache";
        LogUtils.debug("CacheCleanUtil_clearCache--videoCacheDir-->" + path);
        File videoCacheDir = new File(path);
        deleteOldFiles(videoCacheDir, System.currentTimeMillis());
        message = mHandler.obtainMessage();
        message.what = 10;
        message.sendToTarget();
        path = mContext.getCacheDir() + "/HttpCache";
        File httpCacheDir = new File(path);
        deleteOldFiles(httpCacheDir, System.currentTimeMillis());
        LogUtils.debug("CacheCleanUtil_clearCache--httpCacheDir-->" + path);
        message = mHandler.obtainMessage();
        message.what = 30;
        message.sendToTarget();
        path = mContext.getCacheDir() + "/image_manager_disk_cache";
        File imageCacheDir = new File(path);
        deleteOldFiles(imageCacheDir, System.currentTimeMillis());
        LogUtils.debug("CacheCleanUtil_clearCache--imageCacheDir-->" + path);
        message = mHandler.obtainMessage();
        message.what = 50;
        message.sendToTarget();
        path = mContext.getCacheDir() + "/glide_image_cache";
        File glideImageCacheDir = new File(path);
        deleteOldFiles(glideImageCacheDir, System.currentTimeMillis());
        LogUtils.debug("CacheCleanUtil_clearCache--glideImageCacheDir-->" + path);
        message = mHandler.obtainMessage();
        message.what = 60;
        message.sendToTarget();
        path = "data/data/" + mContext.getPackageName() + "/app_webview";
        File webViewCacheDir1 = new File(path);
        deleteOldFiles(webViewCacheDir1, System.currentTimeMillis());
        LogUtils.debug("CacheCleanUtil_clearCache--webViewCacheDir1-->" + path);
        message = mHandler.obtainMessage();
        message.what = 80;
        message.sendToTarget();
        if (isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            deleteOldFiles(getExternalCacheDir(mContext), System.currentTimeMillis());
        }
        path = mContext.getCacheDir() + "/org.chromium.android_webview";
        File webViewCacheDir2 = new File(path);
        deleteOldFiles(webViewCacheDir2, System.currentTimeMillis());
        LogUtils.debug("CacheCleanUtil_clearCache--webViewCacheDir2-->" + path);
        message = mHandler.obtainMessage();
        message.what = 100;
        message.sendToTarget();
        return;
    }

    /**
     * 删除指定目录下文件及目录
     */
    public static int deleteOldFiles(File file, long filePath) {
        int deletedFiles = 0;
        // Treats the second argument as a millisecond cutoff compared with lastModified().
        // Subdirectories are emptied by recursion before their own delete is tried, because
        // File.delete fails on a non-empty directory. The count includes both files and
        // directories removed, and the directory passed in is kept. A null or non-directory
        // argument returns 0. An exception stops the walk, but the count gathered so far is still
        // returned.
        if (file != null && file.isDirectory()) {
            try {
                File[] children = file.listFiles();
                if (children == null) {
                    return deletedFiles;
                }
                for (File child : children) {
                    if (child.isDirectory()) {
                        deletedFiles += deleteOldFiles(child, filePath);
                    }
                    if (child.lastModified() < filePath) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    /**
     * Same walk as deleteOldFiles, but after the loop it also tries to delete the directory passed
     * in. That delete succeeds only if nothing inside survived, and its result is not counted.
     * Each recursive call removes the subdirectory itself, so the parent's later delete on that
     * child returns false and removed subdirectories add nothing to the count. A null from
     * listFiles throws inside the try, is printed, and 0 is returned.
     */
    public static int deleteOldFilesAndDir(File file, long filePath) {
        int deletedFiles = 0;
        if (file != null && file.isDirectory()) {
            try {
                for (File child : file.listFiles()) {
                    if (child.isDirectory()) {
                        deletedFiles += deleteOldFilesAndDir(child, filePath);
                    }
                    if (child.lastModified() < filePath) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
                //说明文件夹子文件已经删完，删除空文件夹
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return deletedFiles;
    }

    /**
     * Works like deleteOldFilesAndDir, except that a directory whose name equals the first
     * argument has its contents kept. If the starting directory has that name, the method returns
     * 0. The parent's delete on such a child succeeds only when the child is empty. Only directory
     * names are compared, so an old plain file with that name is still deleted. The third argument
     * is compared directly with lastModified() in milliseconds, and each visited directory's name
     * is printed to standard output.
     */
    public static int deleteOldFilesExcept(String filePath, File file, long seconds) {
        int deletedFiles = 0;
        if (file != null && file.isDirectory()) {
            if (!file.getName().equals(filePath)) {
                System.out.println("dir_name__" + file.getName());
                try {
                    for (File child : file.listFiles()) {
                        if (child.isDirectory()) {
                            deletedFiles += deleteOldFilesExcept(filePath, child, seconds);
                        }
                        if (child.lastModified() < seconds) {
                            if (child.delete()) {
                                deletedFiles++;
                            }
                        }
                    }
                    //说明文件夹子文件已经删完，删除空文件夹
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return deletedFiles;
    }
}
