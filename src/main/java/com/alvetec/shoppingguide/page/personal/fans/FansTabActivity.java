/*
 * Fan overview screen with three tabs, all, direct and indirect fans, each an AllFansFragment
 * created with the matching type. initView fills the fragment list and hands it to
 * FansTabPagerAdapter on the ViewPager. It then builds a MagicIndicator title strip whose labels
 * come from TAB_TITLES. The strip and pager are linked, so swiping moves the indicator and tapping
 * a title switches the page. The titles list and the fragments list are matched by index, so they
 * must keep the same length and order.
 */
package com.alvetec.shoppingguide.page.personal.fans;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.personal.fans.adapter.FansTabPagerAdapter;
import com.alvetec.shoppingguide.page.personal.fans.fragment.AllFansFragment;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.umeng.pro.ScreenUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 粉丝查看的界面
 */
public class FansTabActivity extends BaseMvpActivity {
    /**
     * Indexes 0, 1 and 2 must line up with the fragments added in initView: all, direct, indirect.
     */
    private static final String[] TAB_TITLES = new String[]{"全部", "直属", "间接"};

    //头布局
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.view_pager)
    ViewPager view_pager;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    //存储数据
    private ArrayList<BaseMvpFragment> fragments = new ArrayList<>();
    //tab的标题名字
    private List<String> titles = Arrays.asList(TAB_TITLES);

    public static Intent newIntent(Context context) {
        return new Intent(context, FansTabActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("粉丝");
        //添加fragment
        fragments.add(AllFansFragment.newInstance(AllFansFragment.TYPE_ALL));
        // Adding order sets tab positions: TYPE_ALL went in first, so position 0 is all fans,
        // position 1 direct and position 2 indirect.
        fragments.add(AllFansFragment.newInstance(AllFansFragment.TYPE_DIRECT));
        fragments.add(AllFansFragment.newInstance(AllFansFragment.TYPE_INDIRECT));
        //适配器的设置
        view_pager.setAdapter(new FansTabPagerAdapter(getSupportFragmentManager(), fragments));
        // With three fragments the limit is 3, so every page stays alive and each tab keeps its
        // loaded list instead of reloading when the user swipes away and back.
        view_pager.setOffscreenPageLimit(fragments.size());
        setupMagicIndicator();
    }

    /**
     * magicindicator处理
     */
    private void setupMagicIndicator() {
        //设置背景色
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width equally instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            //设置标题
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls between tabs.
                SimplePagerTitleView headerTitle = new ColorTransitionPagerTitleView(context);
                headerTitle.setNormalColor(mContext.getResources().getColor(R.color.color_9b9b));
                headerTitle.setSelectedColor(mContext.getResources().getColor(R.color.color_setting_logout));
                headerTitle.setText(titles.get(index));
                // index is the title's position, so tapping title 2 shows the indirect page.
                headerTitle.setOnClickListener(v -> view_pager.setCurrentItem(index));
                return headerTitle;
            }

            //设置下标
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(mContext.getResources().getColor(R.color.color_setting_logout));
                indicator.setLineHeight(ScreenUtil.dpToPx(2.0));
                indicator.setRoundRadius(ScreenUtil.dpToPx(1.0));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Runs after setNavigator. The helper forwards the pager's scroll and selection events to
        // the indicator so the underline tracks swipes.
        ViewPagerHelper.bind(magicIndicator, view_pager);
    }
}
