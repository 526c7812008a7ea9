/*
 * Upload lifecycle events that a sender reports to its owner; LogSender calls onResponse and
 * onFailure.
 */
package com.umeng.pro;

public interface LogUploadCallback {

    void onPrepare();

    void onSuccess();

    void onResponse();

    void onFailure();

    void onClear();

}
