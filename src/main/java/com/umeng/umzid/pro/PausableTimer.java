/*
 * Runs a countdown that calls onTick with the milliseconds left at a fixed interval, calls
 * onFinish once the deadline passes, and can be paused and resumed. Ticks are Handler messages on
 * the Looper of the thread that creates the timer. Each tick schedules the next, and pause or
 * cancel stop the chain by removing pending messages. The public methods and the tick handler
 * synchronize on the timer, so onTick and onFinish run while holding its lock.
 */
package com.umeng.umzid.pro;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PausableTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private long millisRemaining;
    private boolean cancelled = false;
    private boolean paused = false;
    private long stopTimeInFuture;
    private static final int MSG_TICK = 1;

    public PausableTimer(long millisInFuture, long countDownInterval) {
        // An interval above one second adds 15 ms to the total, so 10000 with interval 2000 stores
        // 10015.
        if (countDownInterval > 1000) {
            this.millisInFuture = millisInFuture + 15;
        } else {
            this.millisInFuture = millisInFuture;
        }
        this.countDownInterval = countDownInterval;
    }

    public synchronized final void start() {
        // Removing queued ticks first means a restart never runs two tick chains at once.
        handler.removeMessages(MSG_TICK);
        startTimer(millisInFuture);
    }

    public synchronized final void cancel() {
        // The cancelled flag makes pause, resume and resumeFrom return early, and makes a tick
        // already in flight stop. A later start clears it through startTimer.
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    public synchronized final void pause() {
        if (cancelled) {
            return;
        }

        // Pausing before start or after the deadline does nothing, because stopTimeInFuture is
        // then 0 or already past.
        if (stopTimeInFuture - SystemClock.elapsedRealtime() <= 0) {
            return;
        }
        paused = true;
        millisRemaining = stopTimeInFuture - SystemClock.elapsedRealtime();
        handler.removeMessages(MSG_TICK);
    }

    public synchronized final void resume() {
        if (cancelled || !paused) {
            return;
        }

        paused = false;
        startTimer(millisRemaining);
    }

    // 以指定的剩余时间恢复
    public synchronized final void resumeFrom(long millisInFuture) {
        if (cancelled || !paused) {
            return;
        }

        // Unlike resume, the caller chooses the new remaining time, and the millisRemaining saved
        // by pause is ignored.
        paused = false;
        startTimer(millisInFuture);
    }

    public abstract void onTick(long millisUntilFinished);
    public abstract void onFinish();

    private synchronized PausableTimer startTimer(final long millisUntilFinished) {
        cancelled = false;
        paused = false;
        // A non-positive duration calls onFinish at once on the calling thread, without posting a
        // message.
        if (millisUntilFinished <= 0) {
            onFinish();
            return this;
        }

        stopTimeInFuture = SystemClock.elapsedRealtime() + millisUntilFinished;

        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            synchronized (PausableTimer.this) {
                if (cancelled || paused) {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // 扣除 tick 回调耗时，计算下一次 tick 的延迟
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // 跳过已错过的 tick
                    while (delay < 0)
                    {
                        // countDownInterval must be positive or this loop never ends. With an
                        // interval of 1000 and an onTick that takes 2500 ms, the delay goes from
                        // −1500 to −500 to 500.
                        delay += countDownInterval;
                    }
                    // Clamping to the time left, with a floor of 0, makes the last message arrive
                    // at the deadline, where millisLeft ≤ 0 triggers onFinish.
                    delay = Math.min(delay, Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime()));

                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };
}
