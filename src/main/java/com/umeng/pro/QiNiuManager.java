/*
 * Wraps a single Qiniu UploadManager behind a lazily created singleton. init must run before any
 * upload; it builds the manager with connect and response timeouts, HTTPS and a fixed zone. The
 * two upload methods send a File or a path string under a given key and token. They turn the SDK's
 * completion and progress callbacks into UploadCallback calls.
 */
package com.umeng.pro;

import android.app.Application;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

/**
 * @Description: 七牛上传管理器
 */
public class QiNiuManager {

    private UploadManager uploadManager;

    /**
     * The holder class is loaded the first time getInstance touches it. That load creates exactly
     * one instance, with class initialization providing the thread safety and no explicit locking.
     */
    private static class SingletonHolder {
        private static volatile QiNiuManager INSTANCE = new QiNiuManager();
    }

    private QiNiuManager() {
    }

    public static QiNiuManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Application application) {
        Configuration config = new Configuration.Builder()
                .connectTimeout(10) // 链接超时
                .useHttps(true)     // https上传
                .responseTimeout(60) // 服务器响应超时
                .zone(FixedZone.zone0) // 设置机房
                .build();
        // Each call to init replaces the previous manager. Upload calls made before init have no
        // manager to put through.
        uploadManager = new UploadManager(config, 3);
    }

    /**
     * 上传
     *
     * @param file     上传文件
     * @param token    上传凭证
     * @param callback 上传回调
     */
    public void uploadFile(File file, String key, String token, final UploadCallback callback) {
        // A null callback skips the put call entirely, so nothing is uploaded. Otherwise, the
        // UploadOptions progress handler forwards each percent to onProgress, and its other
        // options stay null or false.
        if (callback != null)
            uploadManager.put(file, key, token, (key1, info, response) -> {
                LogHelper.debug("QiNiuManager", "uploadFile---response--" + response);
                // The completion handler receives the key, a ResponseInfo and the response body.
                // isOK decides between onSuccess and onFailure, and onFailure gets info.error as
                // its message.
                if (info.isOK()) {
                    callback.onSuccess(key1);
                    LogHelper.debug("QiNiuManager", "uploadFile---onSuccess-key-" + key1);
                } else {
                    callback.onFailure(key1, info.error);
                    LogHelper.debug("QiNiuManager", "onFailed---error-key-" + key1 + "-error-" + info.error);
                }
            }, new UploadOptions(null, null, false, (key1, percent) -> callback.onProgress(percent), null));
        return;
    }

    /**
     * 上传
     *
     * @param fileStringPath 上传路径
     * @param token          上传凭证
     * @param callback       上传回调
     */
    public void uploadFilePath(String fileStringPath, String key, String token, UploadCallback callback) {
        if (callback != null) {
            // Same flow as uploadFile, except the SDK reads the file from this path string.
            uploadManager.put(fileStringPath, key, token, (key1, info, response) -> {
                LogHelper.debug("QiNiuManager", "uploadFile---response--" + response);
                if (info.isOK()) {
                    callback.onSuccess(key1);
                    LogHelper.debug("QiNiuManager", "uploadFile---onSuccess-key-" + key1);
                } else {
                    callback.onFailure(key1, info.error);
                    LogHelper.debug("QiNiuManager", "onFailed---error-key-" + key1 + "-error-" + info.error);
                }
            }, new UploadOptions(null, null, false, (key1, percent) -> callback.onProgress(percent), null));
        }
    }
}
