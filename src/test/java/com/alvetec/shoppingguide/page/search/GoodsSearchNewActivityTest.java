package com.alvetec.shoppingguide.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.bumptech.glide.Glide;
import com.jush.shj.R;
import com.umeng.pro.SearchWordsDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The old search screen lists the stored search history; searching a typed word switches to the
 * result area and records the word in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchNewActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsHistoryAndSearchesTypedWord() {
        Goods_Search_History history = new Goods_Search_History();
        history.setKeyword("连衣裙");
        // The history is stored before the screen is built, so the screen finds it when it loads.
        new SearchWordsDao().insertHistory(history);

        GoodsSearchNewActivity activity = Robolectric.buildActivity(GoodsSearchNewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.getHistoryBase().getVisibility());
        // One tag for the one stored word.
        assertEquals(1, activity.getHistoryFlowLayout().getChildCount());
        assertEquals("重试", activity.getErrorReloadButton().getText().toString());

        activity.getKeywordInput().setText("手机壳");
        activity.getDoSearchView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.getSearchResultBase().getVisibility());
        // "id DESC" lists the newest first. Size 2 means the older word was kept and the new one
        // added once.
        List<Goods_Search_History> stored = new SearchWordsDao().queryAllHistory("id DESC");
        assertTrue(stored.size() == 2 && "手机壳".equals(stored.get(0).getKeyword()));
    }
}
