package com.alvetec.shoppingguide.page.detail0715;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.tlj.ShareTextFragment;
import com.alvetec.shoppingguide.page.tlj.bean.ShareInfo;
import com.jush.shj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share-text page of the tlj share screen shows the share text and copies it. */
@RunWith(RobolectricTestRunner.class)
public class TljShareTextFragmentTest {

    @Test
    public void showsAndCopiesTheShareText() {
        // A plain FragmentActivity hosts the fragment, so the test does not depend on the share
        // screen.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareInfo info = new ShareInfo();
        info.setText("Gift money（10 yuan）for you");
        ShareTextFragment fragment = ShareTextFragment.newInstance(info);
        // commitNow adds the fragment right away, so getView() is not null on the next lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        TextView content = (TextView) fragment.getView().findViewById(R.id.tv_share_content);
        // The same string, full-width brackets included, must come back unchanged on screen and
        // from the clipboard.
        assertEquals("Gift money（10 yuan）for you", content.getText().toString());

        fragment.getView().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the text in the first item of the primary clip.
        assertEquals("Gift money（10 yuan）for you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
