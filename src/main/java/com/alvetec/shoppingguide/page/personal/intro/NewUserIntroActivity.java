package com.alvetec.shoppingguide.page.personal.intro;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.alvetec.shoppingguide.page.index.shogakuin.adapter.PagerAdapterIntro;
import com.dtk.lib_base.entity.IntroPicEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.jush.shj.R;
import com.umeng.pro.IntroPicContract;
import com.umeng.pro.NewUserIntroPresenter;

import java.util.List;

/**
 * New-user introduction: four pictures, the second one telling about rebates when they are open
 * for this user. A tap moves on; the last tap, or "skip", closes the page.
 */
public class NewUserIntroActivity extends BaseMvpActivity<NewUserIntroPresenter> implements IntroPicContract.View2 {
    private static final String EXTRA_PROXY_OPEN = "proxy_open";

    private ViewPager introPager;

    public static Intent createIntent(Activity activity, boolean proxyOpen) {
        Intent intent = new Intent(activity, NewUserIntroActivity.class);
        intent.putExtra(EXTRA_PROXY_OPEN, proxyOpen);
        return intent;
    }

    public static Intent newIntent(Activity activity, boolean proxyOpen) {
        return createIntent(activity, proxyOpen);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_user_intro;
    }

    @Override
    protected NewUserIntroPresenter createPresenter() {
        return new NewUserIntroPresenter();
    }

    @Override
    protected void initView() {
        introPager = (ViewPager) findViewById(R.id.vp_new_user_intro);
        findViewById(R.id.tv_intro_skip).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Without the extra, rebates count as not open (false).
        getPresenter().showIntroPics(getApplicationContext(), getIntent().getBooleanExtra(EXTRA_PROXY_OPEN, false));
    }

    @Override
    public void showIntroPics(List<IntroPicEntity> data) {
        // An empty list closes the page at once instead of leaving an empty pager.
        if (data.isEmpty()) {
            finish();
            return;
        }
        PagerAdapterIntro adapter = new PagerAdapterIntro(this, data);
        adapter.setOnItemClickListener((view, position) -> {
            // Taps on earlier pictures move to the next one, and a tap on the last closes the
            // page. With 4 pictures, positions 0 to 2 advance and position 3 finishes.
            if (position < data.size() - 1) {
                introPager.setCurrentItem(position + 1);
            } else {
                finish();
            }
        });
        introPager.setAdapter(adapter);
    }
}
