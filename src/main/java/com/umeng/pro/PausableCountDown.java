package com.umeng.pro;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 可暂停的倒计时
 */

public abstract class PausableCountDown {

    /**
     * The total countdown duration in millis.
     */
    private final long millisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long countDownInterval;

    private long pauseRemaining;
    private long stopTimeInFuture;
    private boolean cancelled = false;
    private boolean paused = false;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public PausableCountDown(long millisInFuture, long countDownInterval) {
        // For intervals over 1000 ms, 15 ms is added to the total. Example: 10000 ms with a 1000
        // ms interval stays 10000, while with a 2000 ms interval it becomes 10015.
        this.millisInFuture = countDownInterval > 1000 ? (millisInFuture + 15) : millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    /**
     * stop the countdown and save the countdown time
     */
    public final synchronized void pause() {
        if (cancelled) {
            return;
        }
        paused = true;
        // The remaining time is measured against elapsedRealtime, so time spent paused does not
        // count. Pausing before start() leaves stopTimeInFuture at 0, which gives a negative
        // remainder, and resume() then finishes at once.
        pauseRemaining = stopTimeInFuture - SystemClock.elapsedRealtime();
        handler.removeMessages(MSG_TICK);
    }

    /**
     * start the countdown form the saved countdown time
     */
    public final synchronized void resume() {
        // Resume has effect only after a pause. Cancel blocks it until start() is called again.
        if (cancelled || !paused) {
            return;
        }
        paused = false;
        startTimer(pauseRemaining);
    }

    /**
     * Start the countdown.
     */
    public final synchronized void start() {
        startTimer(millisInFuture);
    }

    /**
     * start the countdown timer
     *
     * @param millisCountDown the countdown time
     * @return the countdown
     */
    private synchronized PausableCountDown startTimer(long millisCountDown) {
        // Starting clears the cancelled flag but not paused. A start() after pause() still stops
        // at the first tick until resume().
        cancelled = false;
        // A zero or negative duration calls onFinish synchronously on the caller's thread and
        // sends no ticks.
        if (millisCountDown <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisCountDown;
        // The first tick is sent at once, so onTick runs right after start, before any interval
        // passes.
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

    private static final int MSG_TICK = 1;

///////////////////////////////////////////////////////////////////////////
// 内部类
///////////////////////////////////////////////////////////////////////////

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (PausableCountDown.this) {
                if (cancelled || paused) {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) {
                        delay += countDownInterval;
                    }

                    // never schedule the next tick past the end of the countdown
                    delay = Math.min(delay, stopTimeInFuture - SystemClock.elapsedRealtime());
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };
}
