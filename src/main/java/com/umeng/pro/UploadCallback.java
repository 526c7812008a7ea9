/*
 * Receives upload results keyed by the upload key; QiNiuManager reports success, failure and
 * progress through it.
 */
package com.umeng.pro;

/**
 * @Description: 文件上传到七牛云回调
 */
public interface UploadCallback {

    void onSuccess(String confirmKey);

    void onFailure(String confirmKey, String error);

    void onProgress(double present);

    void onStart(String confirmKey);

    void onPause(String confirmKey);

    void onCancel(String confirmKey);
}
