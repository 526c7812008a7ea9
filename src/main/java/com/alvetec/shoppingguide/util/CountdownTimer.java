package com.alvetec.shoppingguide.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Repeating timer on the main thread: after start(interval, listener) the listener hears onTick
 * every interval with the time elapsed since start, until cancel(), which reports onFinish.
 */
public class CountdownTimer {

    public interface CountdownListener {
        void onTick(long millis);

        void onFinish(long millis);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountdownListener listener;
    private long interval;
    private long startTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // The next tick is posted before the listener runs, so a listener that calls cancel()
            // removes that post and the chain stops.
            handler.postDelayed(this, interval);
            if (listener != null) {
                listener.onTick(System.currentTimeMillis() - startTime);
            }
        }
    };

    public void start(long intervalMillis, CountdownListener listener) {
        // A running timer is cancelled first, so its old listener gets onFinish before the new
        // listener is stored.
        cancel();
        this.listener = listener;
        // At least 1 ms, so a zero or negative interval cannot repost the tick with no delay.
        this.interval = Math.max(1L, intervalMillis);
        this.startTime = System.currentTimeMillis();
        this.running = true;
        handler.postDelayed(tick, interval);
    }

    public void cancel() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(tick);
        // The listener is cleared before onFinish, so a start() made inside onFinish keeps its new
        // listener.
        CountdownListener finished = listener;
        listener = null;
        if (finished != null) {
            finished.onFinish(System.currentTimeMillis() - startTime);
        }
    }
}
