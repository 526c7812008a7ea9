package com.alvetec.shoppingguide.page.index.shogakuin;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvetec.shoppingguide.page.index.shogakuin.adapter.PagerAdapterIntro;
import com.dtk.lib_base.entity.IntroPicEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.jush.shj.R;
import com.umeng.pro.IntroPicContract;
import com.umeng.pro.IntroPicPresenter;
import com.umeng.pro.ReminderStore;

import java.util.List;

/**
 * The business-school intro: pages of pictures, shown once before the academy tab. A tap moves to
 * the next picture; a tap on the last one closes the screen.
 */
public class ShogakuinIntroActivity extends BaseMvpActivity<IntroPicPresenter> implements IntroPicContract.View2 {

    private ViewPager introPager;

    public static Intent createIntent(Context context) {
        return new Intent(context, ShogakuinIntroActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shogakuin_intro;
    }

    @Override
    protected IntroPicPresenter createPresenter() {
        return new IntroPicPresenter();
    }

    @Override
    protected void initView() {
        introPager = (ViewPager) findViewById(R.id.vp_shogakuin_intro);
        // The intro is marked as seen as soon as it opens, so leaving early still counts as seen.
        ReminderStore.saveAcademyIntroStatus(1);
    }

    @Override
    protected void initData() {
        getPresenter().requestIntroPics(getApplicationContext());
    }

    @Override
    public void showIntroPics(final List<IntroPicEntity> data) {
        PagerAdapterIntro adapter = new PagerAdapterIntro(this, data);
        adapter.setOnItemClickListener(new PagerAdapterIntro.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For example, with 3 pictures taps on 0 and 1 move forward and a tap on 2 closes.
                // An empty list offers nothing to tap, so only back leaves.
                if (position + 1 < data.size()) {
                    introPager.setCurrentItem(position + 1);
                } else {
                    finish();
                }
            }
        });
        introPager.setAdapter(adapter);
    }
}
