package com.alvetec.shoppingguide.page.index.shogakuin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A business-school article opens with its title in the bar and its url in the web view; a signed-in
 * user's login goes with it, but not to an outside site the page links to.
 */
@RunWith(RobolectricTestRunner.class)
public class ShogakuinDetailWebActivityTest {

    @Test
    public void showsTitleAndLoadsUrl() {
        String url = "http://academy.example/#/sxy/detail?id=7";
        ShogakuinDetailWebActivity activity = Robolectric.buildActivity(ShogakuinDetailWebActivity.class,
                ShogakuinDetailWebActivity.createIntent(RuntimeEnvironment.getApplication(), "Lesson 7", url, 1))
                .setup().get();

        QMUITopBar topBar = (QMUITopBar) activity.findViewById(R.id.top_bar);
        assertEquals("Lesson 7", topBar.getmTitleView().getText().toString());
        WebView web = (WebView) activity.findViewById(R.id.web_shogakuin_detail);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void loginCookieStaysWithTheAppsHosts() throws Exception {
        LoginFlow.signIn("13800000391");
        String url = "http://academy.example/#/sxy/detail?id=8";
        ShogakuinDetailWebActivity activity = Robolectric.buildActivity(ShogakuinDetailWebActivity.class,
                ShogakuinDetailWebActivity.createIntent(RuntimeEnvironment.getApplication(), "Lesson 8", url, 1))
                .setup().get();
        WebView web = (WebView) activity.findViewById(R.id.web_shogakuin_detail);
        // The article links to a goods page on Taobao and the user follows it.
        String outside = "https://s.click.taobao.com/t?e=8";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, outside);

        assertTrue(CookieManager.getInstance().getCookie(url).contains("token="));
        assertNull(CookieManager.getInstance().getCookie(outside));
    }
}
