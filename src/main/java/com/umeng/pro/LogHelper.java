/*
 * Exposes a public static logging facade over FileLogger. Each call passes its message through
 * format and forwards tag, text and throwable to the matching level. setLogConfig must run first
 * for anything to reach a file. uiLog, resLog and audioLog log at info level under fixed tags.
 */
package com.umeng.pro;

public class LogHelper {

    public static final void setLogConfig(String logDir, int level) {
        FileLogger.setConfig(logDir, level);
    }

    public static final void verbose(String tag, String msg) {
        FileLogger.verbose(tag, format(msg));
    }

    public static final void verbose(String tag, String msg, Throwable tr) {
        FileLogger.verbose(tag, format(msg), tr);
    }

    public static final void debug(String tag, String msg) {
        FileLogger.debug(tag, format(msg));
    }

    public static final void debug(String tag, String msg, Throwable tr) {
        FileLogger.debug(tag, format(msg), tr);
    }

    public static final void info(String tag, String msg) {
        FileLogger.info(tag, format(msg));
    }

    public static final void info(String tag, String msg, Throwable tr) {
        FileLogger.info(tag, format(msg), tr);
    }

    public static final void warn(String tag, String msg) {
        FileLogger.warn(tag, format(msg));
    }

    public static final void warn(String tag, String msg, Throwable tr) {
        FileLogger.warn(tag, format(msg), tr);
    }

    /**
     * Logs only a throwable. An empty message is forwarded, so the entry carries just the stack
     * trace.
     */
    public static final void warn(String tag, Throwable tr) {
        FileLogger.warn(tag, format(""), tr);
    }

    public static final void error(String tag, String msg) {
        FileLogger.error(tag, format(msg));
    }

    public static final void error(String tag, String msg, Throwable tr) {
        FileLogger.error(tag, format(msg), tr);
    }

    /**
     * Uses the fixed tag "ui", and the next two methods use "RES" and "AudioRecorder", so callers
     * need not repeat tags.
     */
    public static final void uiLog(String msg) {
        FileLogger.info("ui", format(msg));
    }

    public static final void resLog(String msg) {
        FileLogger.info("RES", format(msg));
    }

    public static final void audioLog(String msg) {
        FileLogger.info("AudioRecorder", format(msg));
    }

    /**
     * 返回一个文件名称用于输入日志
     *
     * @param suffix 文件名称后缀
     * @return 返回完整的文件名称，不包含路径信息，比如20160513.audio.log
     */
    public static String getLogFileName(String suffix) {
        // Returns only the name, for example "<yyyyMMdd>.audio.log" for suffix "audio", which
        // callers join with the configured directory.
        return FileLogger.buildFileName(suffix);
    }

    /**
     * Serves as the single point where every message passes before logging. It currently returns
     * the text unchanged.
     */
    private static String format(String msg) {
        // 暂时直接使用原始消息
        return msg;
    }
}
