package com.umeng.pro;

/**
 * Callbacks of a {@link FileDownloadTask}, all on the main thread.
 */
public interface FileDownloadListener {

    /** The task with this id has started. */
    void onStart(int taskId);

    /** The file is complete at this path. */
    void onSuccess(String path);

    /** The download failed; a partial file has been removed. */
    void onFailure();

    /** Bytes received so far out of the total (total is -1 when the server does not say). */
    void onProgress(int taskId, float current, float total);

    /** The task was paused (not used by single-shot downloads). */
    void onPause();

    /** The task was cancelled before it finished. */
    void onCancel();
}
