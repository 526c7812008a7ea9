package com.alvetec.shoppingguide.page.proxy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.dtk.lib_base.util.TitleBarUtil;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

/**
 * 收益提现: hosts the Taobao-earnings and other-earnings withdraw pages as two tabs.
 */
public class EarningsWithdrawActivity extends AppCompatActivity {

    /**
     * Its length sets the page count. getItem maps position 0 to Taobao and every other position
     * to other earnings, so a new title needs its own branch there.
     */
    private static final String[] TITLES = {"淘宝收益", "其他收益"};

    public static Intent newIntent(Context context) {
        return new Intent(context, EarningsWithdrawActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_earnings_withdraw);
        // Added here and removed in onDestroy, so every registration is paired with a removal.
        ActivityCollector.getInstance().addActivity(this);

        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        TitleBarUtil.adaptTitleBar(this, topBar, false);
        topBar.setTitle("收益提现");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("提现记录", R.id.qmui_topbar_item_right_menu1)
                .setOnClickListener(v -> startActivity(EarningsWithdrawListActivity.newIntent(this)));

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it holds no fragment for that
                // position, so each call makes a new instance.
                return position == 0 ? TaoEarningsWithDrawFragment.newInstance()
                        : OtherEarningsWithDrawFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The tab titles come from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy.
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
