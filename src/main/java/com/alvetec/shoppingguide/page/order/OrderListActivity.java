package com.alvetec.shoppingguide.page.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.dtk.lib_base.util.TitleBarUtil;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

/**
 * 我的订单: one OrderListFragment per order state as tabs, plus the floating question-mark button
 * (imgOrderListQs, slid aside by the lists while they scroll) that opens order retrieval.
 */
public class OrderListActivity extends AppCompatActivity {

    private static final String[] TITLES = {"全部", "即将到账", "已到账", "已失效"};

    /** Floating help button; the list fragments move it out of the way while scrolling. */
    public ImageView imgOrderListQs;

    public static Intent newIntent(Context context) {
        return new Intent(context, OrderListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Registered with ActivityCollector here and removed in onDestroy; keep the two calls
        // paired.
        ActivityCollector.getInstance().addActivity(this);

        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        TitleBarUtil.adaptTitleBar(this, topBar, false);
        topBar.setTitle("我的订单");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        imgOrderListQs = (ImageView) findViewById(R.id.img_order_list_qs);
        imgOrderListQs.setOnClickListener(v -> startActivity(OrderSearchActivity.newIntent(this)));

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // With the limit equal to the tab count (4), every tab's fragment stays alive, so
        // switching tabs does not rebuild a list or lose its scroll position.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when it has no fragment for the position
                // yet. Reordering TITLES changes which position each tab passes.
                return OrderListFragment.newInstance(position, TITLES[position], position, true);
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
        // setupWithViewPager builds the tabs from getPageTitle, so it has to follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
