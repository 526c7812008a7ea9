package com.dtk.lib_view.loadstatusview;

import android.app.Application;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jush.shj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The status view shows one state at a time, hides for content and reports retries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadStatusViewTest {

    private Activity activity;
    private LoadStatusView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new LoadStatusView(activity);
        // The view is set as the activity's content so its children are looked up in an attached
        // hierarchy.
        activity.setContentView(view);
    }

    private void assertShown(int shownId) {
        // Exactly one of the three state children may be visible at a time. Using the resource
        // entry name as the failure message tells which one failed.
        int[] ids = {R.id.lib_view_status_loading, R.id.lib_view_status_empty, R.id.lib_view_status_error};
        for (int id : ids) {
            assertEquals(activity.getResources().getResourceEntryName(id),
                    id == shownId ? View.VISIBLE : View.GONE, view.findViewById(id).getVisibility());
        }
    }

    @Test
    public void switchesBetweenStates() {
        // A new view starts visible, in the loading state.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertShown(R.id.lib_view_status_loading);

        view.showEmpty();
        assertShown(R.id.lib_view_status_empty);

        view.showError();
        assertShown(R.id.lib_view_status_error);

        view.showContent();
        // showContent hides the whole view, not just its state children. showLoading makes it
        // visible again.
        assertEquals(View.GONE, view.getVisibility());

        view.showLoading();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertShown(R.id.lib_view_status_loading);
    }

    @Test
    public void retryIsReported() {
        int[] clicks = {0};
        view.setRetryClickListener(v -> clicks[0]++);
        view.showError();
        // The retry button and the whole error area report to the same listener, so two clicks are
        // counted.
        view.findViewById(R.id.lib_view_status_retry).performClick();
        view.findViewById(R.id.lib_view_status_error).performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void customEmptyAndFailedViews() {
        // Only the text given to setEmpty is checked here; the first argument is 0.
        view.setEmpty(0, "您还没有自己的粉丝哦~");
        view.showEmpty();
        assertEquals("您还没有自己的粉丝哦~",
                ((TextView) view.findViewById(R.id.lib_view_status_empty_text)).getText().toString());

        int[] clicks = {0};
        view.setRetryClickListener(v -> clicks[0]++);
        TextView failed = new TextView(activity);
        // A custom failed view stays hidden until showError. It then replaces the built-in error
        // view, carries the retry listener and hides again on showLoading.
        view.setCustomFailedView(failed);
        assertEquals(View.GONE, failed.getVisibility());
        view.showError();
        assertEquals(View.VISIBLE, failed.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.lib_view_status_error).getVisibility());
        failed.performClick();
        assertEquals(1, clicks[0]);

        view.showLoading();
        assertEquals(View.GONE, failed.getVisibility());
    }
}
