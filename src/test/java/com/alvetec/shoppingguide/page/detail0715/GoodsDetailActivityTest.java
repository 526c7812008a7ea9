package com.alvetec.shoppingguide.page.detail0715;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.detail0715.detailtb.GoodsDetailsTbFragment;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods detail host shows a Taobao goods the backend serves in the Taobao detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void taobaoDetailShowsServedTitleAndPrice() throws Exception {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId("1001");
        bean.setOrigin("dtk");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("intentBean", bean);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();

        Fragment shown = null;
        for (int i = 0; i < 400 && !(shown instanceof GoodsDetailsTbFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.detail_ac_content);
        }
        assertTrue(shown instanceof GoodsDetailsTbFragment);
        shadowOf(Looper.getMainLooper()).idle();

        String texts = texts(shown.getView());
        assertTrue(texts, texts.contains("Cotton T-shirt, round neck"));
        assertTrue(texts, texts.contains("29.9"));
    }

    /** The texts of the visible views under the root, laid out first, one a line. */
    public static String texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
