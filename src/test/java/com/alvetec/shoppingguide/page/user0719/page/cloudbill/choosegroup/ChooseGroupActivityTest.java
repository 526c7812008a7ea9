package com.alvetec.shoppingguide.page.user0719.page.cloudbill.choosegroup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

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
 * The group chooser of the cloud-bill assistant opens with its title for a slot and WeChat id.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseGroupActivityTest {

    @After
    public void tearDown() {
        // Glide keeps one instance for the whole process; tearing it down keeps it from passing to
        // the next test.
        Glide.tearDown();
    }

    @Test
    public void opensWithItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.application, ChooseGroupActivity.class);
        intent.putExtra("slotId", "1");
        intent.putExtra("wechatId", "wx1");
        // An empty list is passed as the groups, so the screen opens with none to show; only its
        // title is checked.
        intent.putExtra("list", new java.util.ArrayList<com.dtk.lib_base.entity.MyGroupListBean>());
        ChooseGroupActivity activity = Robolectric.buildActivity(ChooseGroupActivity.class, intent).setup().get();

        QMUITopBar topBar = (QMUITopBar) activity.findViewById(R.id.top_bar);
        assertEquals("发单助手", topBar.getmTitleView().getText().toString());
    }
}
