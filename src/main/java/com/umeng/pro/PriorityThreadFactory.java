/*
 * Creates named threads that set themselves to a given Android priority when they start.
 */
package com.umeng.pro;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {

    private final int priority;
    private final String namePrefix;
    private final AtomicInteger threadCounter = new AtomicInteger();

    public PriorityThreadFactory(String namePrefix, int priority) {
        this.namePrefix = namePrefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Names come out as prefix-0, prefix-1 and so on, and the atomic counter keeps them
        // distinct when threads are created concurrently.
        String threadName = namePrefix + "-" + threadCounter.getAndIncrement();
        return new Thread(runnable, threadName) {
            @Override
            public void run() {
                // Set inside run because setThreadPriority changes the calling thread; if done in
                // newThread, it would change the caller's thread instead.
                android.os.Process.setThreadPriority(PriorityThreadFactory.this.priority);
                super.run();
            }
        };

    }

}
