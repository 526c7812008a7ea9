package com.alvetec.shoppingguide.page.index;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.aindex.adapter.IndexFragmentAdapterFix;
import com.dtk.lib_base.mvp.BaseFragment;

import org.robolectric.Robolectric;

import java.util.concurrent.TimeUnit;

/**
 * Test help for the index tabs: opens the index screen against the backend stand-in, waits for
 * answers that come back on other threads, and brings one tab to the front.
 */
public final class IndexTabs {

    /** A state the test waits for. */
    public interface Condition {
        boolean holds();
    }

    private IndexTabs() {
    }

    /** The index screen once its tabs, served by the backend stand-in, are set up. */
    public static IndexActivity open() throws Exception {
        // The shared backend is started before the index is built, so the tabs have something to
        // load.
        backend.GuideBackend.startShared();
        final IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // A set adapter means the served tabs have been set up.
                return activity.getViewPager().getAdapter() != null;
            }
        });
        return activity;
    }

    /** Selects the first tab holding a fragment of the given class and returns that fragment. */
    public static <T extends BaseFragment> T show(IndexActivity activity, Class<T> type) {
        IndexFragmentAdapterFix adapter = (IndexFragmentAdapterFix) activity.getViewPager().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            BaseFragment fragment = adapter.getFragment(i);
            if (type.isInstance(fragment)) {
                activity.getViewPager().setCurrentItem(i, false);
                // Advances the looper clock 100 ms, so the page switch and its posted work run
                // before the fragment is used.
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                return type.cast(fragment);
            }
        }
        // Fails loudly rather than returning null when no tab holds the class.
        throw new AssertionError("no tab holds " + type.getSimpleName());
    }

    /**
     * Runs the main looper (its clock too, so layout passes and delayed posts run) until the
     * condition holds, for at most ten seconds of real time.
     */
    public static void waitUntil(Condition condition) throws InterruptedException {
        // At most 400 rounds: 10 s on the looper clock and at least 10 s of real sleep. The
        // condition is checked only after an idle, so even a condition already true gets one idle.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
            if (condition.holds()) {
                return;
            }
            // The real sleep gives other threads time to deliver their answers to the main looper.
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting");
    }
}
