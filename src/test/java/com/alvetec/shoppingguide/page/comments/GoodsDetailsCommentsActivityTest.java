package com.alvetec.shoppingguide.page.comments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alvetec.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The comments screen asks the backend for the goods' comments (get-comment-list); for a goods
 * nobody has commented on, the screen ends on its empty state, not on loading or the error.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsCommentsActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void servedAnswerEndsTheLoading() throws Exception {
        GoodsDetailNewBean goods = new GoodsDetailNewBean();
        goods.setId("2002");
        goods.setGoods_id("600000012");
        // The goods id goes both as the first argument and in the bean.
        Intent intent = GoodsDetailsCommentsActivity.createIntent(RuntimeEnvironment.getApplication(), "2002", "",
                "1", goods, GoodsDetailsCommentsActivity.PAGE_TYPE_COMMENTS);
        GoodsDetailsCommentsActivity activity =
                Robolectric.buildActivity(GoodsDetailsCommentsActivity.class, intent).setup().get();

        View empty = null;
        // The empty view may not exist until the status view is set up, so it is looked up again
        // on every try. There are at most 400 tries of 25 ms.
        for (int i = 0; i < 400 && (empty == null || empty.getVisibility() != View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            empty = activity.findViewById(R.id.lib_view_status_empty);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        // With both loading and error gone, the empty view comes from a finished answer, not a
        // failed one.
        assertEquals(View.GONE, activity.findViewById(R.id.lib_view_status_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lib_view_status_error).getVisibility());
    }
}
