package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.Glide;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cloud-bill buy records screen opens with its title and starts loading the records.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCloudRecordActivityTest {

    @After
    public void tearDown() {
        // Glide keeps one instance for the whole process; tearing it down keeps it from passing to
        // the next test.
        Glide.tearDown();
    }

    @Test
    public void opensWithItsTitle() {
        // setup() takes the screen through create, start and resume, so the title is read without
        // idling the main looper.
        BuyCloudRecordActivity activity = Robolectric.buildActivity(BuyCloudRecordActivity.class,
                BuyCloudRecordActivity.createIntent(RuntimeEnvironment.application, "")).setup().get();

        QMUITopBar topBar = (QMUITopBar) activity.findViewById(R.id.top_bar);
        assertEquals("云发单", topBar.getmTitleView().getText().toString());
    }
}
