/*
 * StatAgentImpl.upload passes JSON to enqueue, which hands it to the one LogSender; the sender's
 * reply comes back here through the LogUploadCallback methods. Only onResponse does more than set
 * the uploading flag: it schedules StatAgentBI.deleteLatestData on the StatPlatform executor. The
 * instance and its sender are created on the first getInstance call, and later calls ignore their
 * Context.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_stat.db.helper.StatAgentBI;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Singleton that sends serialized logs through one LogSender and clears the sent data once the
 * server accepts them.
 */
public class LogUploader implements LogUploadCallback {

    private final static String TAG = "bbs";

    private LogSender sender;

    private AtomicReference<LogSender> senderRef;

    private NetClient httpClient;

    private Boolean uploading = false;

    private static LogUploader instance;

    private Context appContext;

    private LogUploader(Context appContext) {
        this.appContext = appContext;
        initSender();
    }

    public static synchronized LogUploader getInstance(Context appContext) {
        if (instance == null) {
            instance = new LogUploader(appContext);
        }
        return instance;
    }

    private void initSender() {
        httpClient = createHttpClient();
        this.senderRef = new AtomicReference<LogSender>();
        this.sender = new LogSender(appContext, this);
    }

    /**
     * Drops the log instead of queueing it when the network is down or the string is null or
     * empty. Since deletion happens only in onResponse, the stored data is kept for a later
     * upload.
     */
    public void enqueue(String log) {
        if (!AppInfoUtil.isNetworkAvailable(appContext)) {
            return;
        }
        if (TextUtils.isEmpty(log)) {
            return;
        }
        // Setting and then swapping in the same sender leaves senderRef holding it, which
        // flushPending relies on. Before the first enqueue, senderRef is empty and flushPending
        // does nothing.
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
        // setTimeout is static on NetClient, so the 50000 ms timeout applies to the shared client
        // used by every sender, not just this one.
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
                StatAgentBI.deleteLatestData();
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
