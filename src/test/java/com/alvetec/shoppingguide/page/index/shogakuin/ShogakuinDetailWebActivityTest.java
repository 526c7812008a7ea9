package com.alvetec.shoppingguide.page.index.shogakuin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A business-school article opens with its title in the bar and its url in the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class ShogakuinDetailWebActivityTest {

    @Test
    public void showsTitleAndLoadsUrl() {
        String url = "http://academy.example/#/sxy/detail?id=7";
        // The title and url given to createIntent must come back unchanged in the top bar and the
        // web view.
        ShogakuinDetailWebActivity activity = Robolectric.buildActivity(ShogakuinDetailWebActivity.class,
                ShogakuinDetailWebActivity.createIntent(RuntimeEnvironment.getApplication(), "Lesson 7", url, 1))
                .setup().get();

        QMUITopBar topBar = (QMUITopBar) activity.findViewById(R.id.top_bar);
        assertEquals("Lesson 7", topBar.getmTitleView().getText().toString());
        WebView web = (WebView) activity.findViewById(R.id.web_shogakuin_detail);
        // Exact equality, so the activity must load the url without rewriting it.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
