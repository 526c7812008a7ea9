/*
 * Follows the same enqueue path as LogUploader but drives a LogSenderLite, with one singleton
 * created by the first getInstance call. Replies return through the LogUploadCallback methods,
 * which only flip the uploading flag. onResponse also schedules a Runnable with an empty body on
 * the StatPlatform executor, so an accepted upload clears no stored data.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public class LogUploaderLite implements LogUploadCallback {

    private final static String TAG = "bbt";

    private LogSenderLite sender;

    private AtomicReference<LogSenderLite> senderRef;

    private NetClient httpClient;

    private Boolean uploading = false;

    private static LogUploaderLite instance;

    private Context appContext;

    private LogUploaderLite(Context appContext) {
        this.appContext = appContext;
        initSender();
    }

    public static synchronized LogUploaderLite getInstance(Context appContext) {
        if (instance == null) {
            instance = new LogUploaderLite(appContext);
        }
        return instance;
    }

    private void initSender() {
        httpClient = createHttpClient();
        this.senderRef = new AtomicReference<LogSenderLite>();
        this.sender = new LogSenderLite(appContext, this);
    }

    /**
     * Returns without sending when the network is unavailable or the log is null or empty.
     */
    public void enqueue(String log) {
        if (!AppInfoUtil.isNetworkAvailable(appContext)) {
            return;
        }
        if (TextUtils.isEmpty(log)) {
            return;
        }
        // Afterwards senderRef holds the sender, and that is what lets flushPending reach it.
        // Before any enqueue, flushPending does nothing.
        senderRef.set(sender);
        senderRef.getAndSet(sender).post(log);
    }

    public void flushPending() {
        if (senderRef.get() != null) {
            senderRef.get().retryLater();
        }
    }

    /**
     * Create instance of httpclient.
     */
    public NetClient createHttpClient() {
        // The 50000 ms timeout lands on NetClient's static client, which it shares with
        // LogUploader's sender.
        if (httpClient == null) {
            httpClient = new NetClient();
            httpClient.setTimeout(50000);
        }
        return httpClient;
    }

    @Override
    public void onPrepare() {
        uploading = true;
    }

    @Override
    public void onSuccess() {
        uploading = true;
    }

    @Override
    public void onResponse() {
        uploading = false;
        StatPlatform.getInstance().execute2(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @Override
    public void onFailure() {
        uploading = false;
    }

    @Override
    public void onClear() {
        uploading = false;
    }

}
