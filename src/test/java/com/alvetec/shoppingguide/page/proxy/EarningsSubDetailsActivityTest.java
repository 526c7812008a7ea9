package com.alvetec.shoppingguide.page.proxy;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The earnings sub-detail screen shows the day it was opened for: a "Y年M月D日" date stays as it is
 * for display.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsSubDetailsActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsTheRequestedDay() {
        // The date goes in already in the Y年M月D日 form. Any reformatting of such a date on the
        // screen fails the assertion below.
        Intent intent = EarningsSubDetailsActivity.createIntentByDate(RuntimeEnvironment.application, "1", "2026年12月01日");
        EarningsSubDetailsActivity activity = Robolectric.buildActivity(EarningsSubDetailsActivity.class, intent).setup().get();

        assertEquals("2026年12月01日", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
    }
}
