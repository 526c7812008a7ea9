package com.umeng.pro;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url into a file on a background thread and reports to its listener on the main
 * thread. Status changes (started, finished, failed, cancelled) also go to an optional status
 * listener.
 */
public class FileDownloadTask {

    public static final int STATUS_STARTED = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_CANCELLED = 4;

    /**
     * One client is shared by all tasks, so its connection pool and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final FileDownloadBuilder spec;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private StatusListener statusListener;
    /**
     * volatile because cancel() is called from another thread than the one whose download loop
     * reads the flag.
     */
    private volatile boolean cancelled;

    FileDownloadTask(FileDownloadBuilder spec) {
        this.spec = spec;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void cancel() {
        cancelled = true;
    }

    public void start() {
        final FileDownloadListener listener = spec.listener;
        // Posted before the worker starts, so onStart always reaches the main thread ahead of any
        // progress message.
        post(() -> {
            notifyStatus(STATUS_STARTED, spec.url);
            if (listener != null) {
                listener.onStart(spec.taskId);
            }
        });
        // Every start() spawns a new thread; calling it twice downloads twice into the same file.
        new Thread(this::download, "file-download-" + spec.taskId).start();
    }

    private void download() {
        final FileDownloadListener listener = spec.listener;
        File target = spec.targetFile;
        try {
            Request request = new Request.Builder().url(spec.url).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body is turned into an IOException, so it takes
                // the failure path and the target is deleted.
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // contentLength is -1 when the server gives no length, and that -1 is passed on as
                // total.
                final float total = body.contentLength();
                long received = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Checked once per 8 KB read, so cancel takes effect within one buffer;
                        // the chunk just read is not written.
                        if (cancelled) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        received += read;
                        final float current = received;
                        // One main-thread message is posted per buffer, so a large file queues
                        // many progress callbacks.
                        post(() -> {
                            if (listener != null) {
                                listener.onProgress(spec.taskId, current, total);
                            }
                        });
                    }
                }
            }
            // A set flag deletes the file and reports onCancel, even if every byte had already
            // been written.
            if (cancelled) {
                target.delete();
                post(() -> {
                    notifyStatus(STATUS_CANCELLED, spec.url);
                    if (listener != null) {
                        listener.onCancel();
                    }
                });
                return;
            }
            final String path = target.getAbsolutePath();
            post(() -> {
                notifyStatus(STATUS_FINISHED, path);
                if (listener != null) {
                    listener.onSuccess(path);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including FileNotFoundException when the parent folder could not be
            // made, deletes the partial file and reports the message as the failure status.
            target.delete();
            post(() -> {
                notifyStatus(STATUS_FAILED, e.getMessage());
                if (listener != null) {
                    listener.onFailure();
                }
            });
        }
    }

    private void notifyStatus(int status, Object extra) {
        // Read when each posted event runs on the main thread, so a listener set after start()
        // still receives the events that follow.
        if (statusListener != null) {
            statusListener.onStatus(status, extra);
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public interface StatusListener {
        void onStatus(int status, Object extra);
    }
}
