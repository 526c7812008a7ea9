package com.alvetec.shoppingguide.page.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.IntentDataBean;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The brand detail screen, opened as IntentRouter.openBrandDetail opens it, shows the served
 * brand's name and its goods (brand/detail-info, brand/get-goods-by-brand).
 */
@RunWith(RobolectricTestRunner.class)
public class BrandDetailActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsBrandAndItsGoods() throws Exception {
        backend.GuideBackend.startShared();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class);
        intent.putExtra("intent_param", "501");
        intent.putExtra("intentBean", new IntentDataBean("品牌", 1, "501"));
        BrandDetailActivity activity = Robolectric.buildActivity(BrandDetailActivity.class, intent).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.swipe_target);
        for (int i = 0; i < 400 && !hasText(recycler, "Plain Wear Store"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals("品牌详情", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        assertTrue(hasText(recycler, "Plain Wear Store"));
        // The brand header, the shop's goods and the list footer.
        assertTrue(recycler.getAdapter().getItemCount() > 2);
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
