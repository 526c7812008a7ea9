package com.alvetec.shoppingguide;

import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The application Robolectric runs in every test (it picks "Test" + the manifest's application
 * class by name). It starts the backend stand-in before GuideApplication.onCreate sends its first
 * requests: the app's shared OkHttp client is built there, and it takes the https trust store as it
 * stands then, so a backend started later in a test is never trusted over https.
 */
public class TestGuideApplication extends GuideApplication {

    @Override
    public void onCreate() {
        try {
            backend.GuideBackend.startShared();
        } catch (IOException e) {
            throw new IllegalStateException("the backend stand-in did not start", e);
        }
        enableClicks();
        super.onCreate();
    }

    /**
     * ButterKnife's click listeners share one static flag: a click clears it and posts its reset to
     * the main looper. A test that ends before that post runs leaves every bound click dead for the
     * tests after it in the same JVM, so each test starts with clicks enabled, as a new process does.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
