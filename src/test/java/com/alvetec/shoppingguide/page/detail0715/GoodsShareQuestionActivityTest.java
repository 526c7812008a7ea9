package com.alvetec.shoppingguide.page.detail0715;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alvetec.shoppingguide.page.detail.GoodsShareQuestionActivity;
import com.jush.shj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help page of the share records explains what the records keep. */
@RunWith(RobolectricTestRunner.class)
public class GoodsShareQuestionActivityTest {

    @Test
    public void showsTheExplanation() {
        GoodsShareQuestionActivity activity = Robolectric.buildActivity(GoodsShareQuestionActivity.class).setup().get();

        TextView content = (TextView) activity.findViewById(R.id.tv_question_content);
        // Compares with the string resource rather than a literal, so the check follows the
        // resource's wording.
        assertEquals(activity.getString(R.string.lib_view_share_list_tip), content.getText().toString());
    }
}
