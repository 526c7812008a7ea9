/*
 * Installs one shared handler as the JVM default for uncaught exceptions and remembers whichever
 * handler was installed before it. register must run before a crash for any logging to happen. On
 * a crash the stack trace goes to StatLog, and then control passes to the earlier handler, or the
 * process is killed if there was none.
 */
package com.umeng.pro;

import android.content.Context;

/**
 * Process-wide handler that logs the crash and then passes the exception on to the previous
 * default handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler
{
    public static CrashHandler instance;

    /**
     * Default handler captured by register. When it is null, uncaughtException kills the process
     * itself instead of delegating.
     */
    private Thread.UncaughtExceptionHandler previousHandler;

    private CrashHandler()
    {
    }

    public void register(Context context)
    {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping self keeps a second register call from storing this object as its own
        // predecessor, which would make a crash recurse forever.
        if (current != this)
        {
            previousHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static CrashHandler getInstance()
    {
        if (instance == null)
        {
            instance = new CrashHandler();
        }
        return instance;
    }


    @Override
    public void uncaughtException(Thread t, Throwable e)
    {
        if (e != null)
        {
            StackTraceElement[] stackTrace = e.getStackTrace();
            StatLog.warn("uncaughtException",stackTrace.length + "---");
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(e.getMessage()).append("\n");
            for (int i = stackTrace.length - 1; i >= 0; i--)
            {
                stringBuffer.append(stackTrace[i].getFileName())
                .append(":")
                .append(stackTrace[i].getClassName())
                .append(stackTrace[i].getMethodName()).append("(")
                .append(stackTrace[i].getLineNumber())
                .append(")").append("\n");
            }
            StatLog.warn("uncaughtException",stringBuffer.toString());
        }
        if (previousHandler != null)
        {
            previousHandler.uncaughtException(t, e);
        }
        else
        {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

}
