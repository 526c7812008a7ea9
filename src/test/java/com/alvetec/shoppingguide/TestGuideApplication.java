package com.alvetec.shoppingguide;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * The application Robolectric runs in every test (it picks "Test" + the manifest's application
 * class by name). It starts the backend stand-in before GuideApplication.onCreate sends its first
 * requests: the app's shared OkHttp client is built there, and it takes the https trust store as it
 * stands then, so a backend started later in a test is never trusted over https.
 */
public class TestGuideApplication extends GuideApplication {

    /** Tasks started on Schedulers.io() (the app's backend requests) and not yet done. */
    private static final AtomicInteger ioTasks = new AtomicInteger();
    /**
     * A cached pool gives each io task a thread, so requests never wait behind one another.
     */
    private static final ExecutorService ioThreads = Executors.newCachedThreadPool();
    /**
     * The count rises before the task is handed over, so it never reads zero while a task is
     * waiting to start.
     */
    private static final Scheduler io = Schedulers.from(task -> {
        ioTasks.incrementAndGet();
        ioThreads.execute(() -> {
            try {
                task.run();
            } finally {
                // In finally, so a task that throws still counts down. Without it, onTerminate
                // would wait the full timeout.
                ioTasks.decrementAndGet();
            }
        });
    });

    @Override
    public void onCreate() {
        // Installed before the backend and super.onCreate, so every Schedulers.io() use, including
        // the app's first requests, goes through the counting scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            backend.GuideBackend.startShared();
        } catch (IOException e) {
            throw new IllegalStateException("the backend stand-in did not start", e);
        }
        // Done before super.onCreate, so the application's own start registers on the new bus and
        // sees clicks enabled.
        startAsNewProcess();
        super.onCreate();
    }

    /**
     * Robolectric calls this as a test ends, before it clears the main looper for the next test.
     * Work the test left running would post to that looper after it is cleared, and the next
     * test's set-up would run it on a screen of this test before there is an application: a
     * backend answer still on its way, or a countdown (the code screen's 60 seconds) ticking on
     * Schedulers.computation(). So the requests are waited for and the countdowns stopped.
     */
    @Override
    public void onTerminate() {
        try {
            // Waits at most 1000 × 10 ms = 10 s. After that the test ends even with requests still
            // running.
            for (int i = 0; i < 1000 && ioTasks.get() > 0; i++) {
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // shutdown stops the computation workers and the countdowns on them. start brings the
        // scheduler back for the next test.
        Schedulers.computation().shutdown();
        Schedulers.computation().start();
        super.onTerminate();
    }

    /**
     * Static state a new process starts without. ButterKnife's click listeners share one static
     * flag: a click clears it and posts its reset to the main looper. A test that ends before that
     * post runs leaves every bound click dead for the tests after it in the same JVM, so each test
     * starts with clicks enabled. EventBus.getDefault() is static as well, and the screens of
     * earlier tests, never destroyed, stay registered on it: a sign-in in a later test would reload
     * their pages and load their images through the Glide torn down after their test. So each test
     * starts with a new default bus.
     */
    private static void startAsNewProcess() {
        try {
            // The private field names are read by reflection. If a library version renames them,
            // every test fails here with IllegalStateException.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With the static instance null, the next EventBus.getDefault() call builds a new bus.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
