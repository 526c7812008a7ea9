/*
 * Shows a three-image walkthrough, one image per tap, and then closes itself. initView marks the
 * intro as shown and simulates the first tap, so the first image appears at once. passIntro lets
 * the user leave early.
 */
package com.alvetec.shoppingguide.page.index.things;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.jush.shj.R;
import com.umeng.pro.ReminderStore;

public class ThingsIntroActivity extends BaseMvpActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, ThingsIntroActivity.class);
    }

    private int[] introImages = new int[]{R.mipmap.bg_intro_thing1, R.mipmap.bg_intro_thing2, R.mipmap.bg_intro_thing3};
    private int introIndex = 0;
    @Bind(R.id.layout_intro)
    RelativeLayout layoutIntro;
    @Bind(R.id.img_intross)
    AppCompatImageView imgIntro;

    @OnClick(R.id.img_intross)
    void introClick() {
        // Trace: the first call at index 0 shows image 0 and moves to 1, and the next two taps
        // show images 1 and 2, leaving index 3. The fourth tap sees 3 % 3 == 0 with a non-zero
        // index, so it resets and finishes. The non-zero check lets the very first call through.
        if (introIndex != 0 && introIndex % 3 == 0) {
            introIndex = 0;
            finish();
            return;
        }
        imgIntro.setImageDrawable(getResources().getDrawable(introImages[introIndex]));
        introIndex++;
    }

    @OnClick(R.id.tv_pass_intro)
    void passIntro() {
        layoutIntro.setVisibility(View.GONE);
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
        // The flag is set before any image appears, so the intro counts as shown even if the user
        // skips it at once.
        ReminderStore.setIngredientIntroShown(true);
        // performClick runs the click listener attached to the image, which shows the first image
        // and advances introIndex.
        imgIntro.performClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_things_intro;
    }
}
