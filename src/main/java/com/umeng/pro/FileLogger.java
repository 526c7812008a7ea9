/*
 * Logs messages to Logcat and, when a directory is configured, appends them to daily files. Every
 * level method funnels into log, which stamps time and thread on the caller and queues the work on
 * one background thread. That worker prints to Logcat and, if the priority passes the shared
 * level, goes through writeWithTag and writeToFile. writeToFile builds the line, resolves the
 * dated file path and appends to it. setConfig or setLevel mutate static state read by later
 * tasks, so configure before logging.
 */
package com.umeng.pro;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class FileLogger {
    private static final String FILE_DATE_PATTERN = "yyyyMMdd";
    private static final String TIME_PATTERN = "MM-dd HH:mm:ss.ms";
    private static final String DOT = ".";
    private static final String LOG_EXTENSION = ".log";
    /**
     * This formatter is touched only inside tasks on the single executor thread, so its calls
     * never overlap one another.
     */
    private static final DateFormat timeFormat =
            new SimpleDateFormat(TIME_PATTERN, Locale.getDefault());
    private static final DateFormat fileDateFormat =
            new SimpleDateFormat(FILE_DATE_PATTERN, Locale.getDefault());

    /**
     * Holds the target directory for log files. While it is null or empty, lines reach only Logcat
     * and file output is dropped.
     */
    private static String logDir;
    /**
     * Sets the file threshold. A line is written to file only when its priority is at least this
     * value.
     */
    private static int level = Log.DEBUG;
    /**
     * One worker thread runs tasks in submission order, so file lines keep call order and appends
     * never interleave.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static void setConfig(String dir, int lvl) {
        logDir = dir;
        level = lvl;
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable tr) {
        log(Log.INFO, tag, msg, tr);
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        log(Log.VERBOSE, tag, msg, tr);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        log(Log.ERROR, tag, msg, tr);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        log(Log.DEBUG, tag, msg, tr);
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        log(Log.WARN, tag, msg, tr);
    }

    public static void log(final int priority, final String tag, final String msg) {
        log(priority, tag, msg, null);
    }

    /**
     * Time and thread id are read here on the calling thread, before queuing, so the record shows
     * when and where the call happened rather than when the worker ran.
     */
    public static void log(final int priority, final String tag, final String msg,
                           final Throwable tr) {
        final long timeMillis = System.currentTimeMillis();
        final long threadTid = Thread.currentThread().getId();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String time = timeFormat.format(new Date(timeMillis));
                // Logcat output ignores the level. The message is prefixed with the caller's
                // thread id and followed by the stack trace text.
                Log.println(priority, tag, threadTid + "/"
                        + msg + "\n" + Log.getStackTraceString(tr));
                // With the default DEBUG (3), a VERBOSE (2) call is skipped for the file, while a
                // WARN (5) call is written.
                if (level <= priority) {
                    writeWithTag(tag, time, msg, tr);
                }
            }
        });
    }

    public static void setLevel(int lvl) {
        level = lvl;
    }

    private static void writeWithTag(String tag, String time, String msg, Throwable tr) {
        // An empty module goes in as the file tag, so every entry shares one file per day and the
        // log tag appears only inside the line.
        writeToFile("", tag, time, msg, tr);
    }

    private static void writeToFile(String tag, String subTag, String time,
                                    String msg, Throwable tr) {
        // logDir为空，表明尚未初始化，直接丢掉
        if (TextUtils.isEmpty(logDir)) {
            return;
        }
        String data = buildLogLine(subTag, time, msg, tr);
        String logFile = getLogFilePath(tag);
        appendToFile(data, logFile);
    }

    private static String buildLogLine(String subTag, String time, String msg, Throwable tr) {
        StringBuilder sb = new StringBuilder();
        // Produces lines such as "<time>: net: connected". When a throwable is present, its stack
        // trace follows on the next lines.
        sb.append(time).append(": ").append(subTag).append(": ").append(msg).append("\n");
        if (tr != null) {
            String stackTrace = Log.getStackTraceString(tr);
            sb.append(stackTrace).append("\n");
        }
        return sb.toString();
    }

    /**
     * Opens the file in append mode on every call. It returns false for empty data or path, or
     * when writing throws, and prints the exception rather than rethrowing it.
     */
    private static boolean appendToFile(String data, String path) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(path, true));
            writer.write(data);
            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Uses the date at the moment of the call, not the record's time. For example, module "audio"
     * gives "<yyyyMMdd>.audio.log", and an empty module gives "<yyyyMMdd>.log".
     */
    static String buildFileName(String module) {
        StringBuilder builder = new StringBuilder();
        builder.append(fileDateFormat.format(new Date()));
        if (!TextUtils.isEmpty(module)) {
            builder.append(DOT).append(module);
        }
        builder.append(LOG_EXTENSION);
        return builder.toString();
    }

    /**
     * Creates the directory on demand before building the path, so the first write of a day also
     * creates the folder.
     */
    private static String getLogFilePath(String module) {
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return logDir + "/" + buildFileName(module);
    }
}
