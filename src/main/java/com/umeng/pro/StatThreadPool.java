/*
 * Builds the ThreadPoolExecutor behind StatPlatform, whose threads run at background priority with
 * names of the form paf-stat-thread-pool-N.
 */
package com.umeng.pro;

import android.os.Process;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class StatThreadPool {

    private static final int CORE_POOL_SIZE = 4;
    private static final int MAX_POOL_SIZE = 6;
    private static final int KEEP_ALIVE_SECONDS = 4;
    private static final String THREAD_NAME_PREFIX = "paf-stat-thread-pool";

    private final Executor executor;

    public StatThreadPool() {
        ThreadFactory threadFactory = new PriorityThreadFactory(THREAD_NAME_PREFIX, Process.THREAD_PRIORITY_BACKGROUND);
        // The deque is unbounded, so it never refuses a task. Because ThreadPoolExecutor adds
        // threads beyond the core size only when the queue refuses one, at most four threads run
        // and further tasks wait in order.
        BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<Runnable>();
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }

    public Executor getExecutor() {
        return executor;
    }

}
