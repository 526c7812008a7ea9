package com.alvetec.shoppingguide.page.point.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.page.point.MyOrderListFragment;
import com.alvetec.shoppingguide.page.point.MyOrderSearchActivity;
import com.alvetec.shoppingguide.page.point.MyOrderView;
import com.dtk.lib_base.entity.OrderTabBean;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the order state tabs of "my orders" (all, pending, arrived, invalid), one
 * MyOrderListFragment each, and wires the reminder bar and the order-search entries.
 */
public class MyOrderPresenterImpl implements MyOrderPresenter {

    /**
     * Array order is tab order and the position passed to each MyOrderListFragment. Reordering it
     * changes which page gets which index.
     */
    private static final String[] TAB_NAMES = {"全部", "即将到账", "已到账", "已失效"};
    /**
     * Passed to every tab page as the page source.
     */
    private static final String PAGE_FROM = "my_order";

    private final MyOrderView view;
    private final BaseFgActivity activity;

    public MyOrderPresenterImpl(MyOrderView view) {
        this.view = view;
        // Taken once here, so the view must return its activity before this presenter is built.
        this.activity = view.getActivity();
    }

    @Override
    public void loadData() {
        // The reminder is only hidden on this screen. Nothing here keeps it closed next time.
        view.getRemindCloseLayout().setOnClickListener(v -> view.getRemindLayout().setVisibility(View.GONE));
        // One listener is shared by the quick-search block and the right button, so both open the
        // search screen.
        View.OnClickListener toSearch = v -> activity.startActivity(new Intent(activity, MyOrderSearchActivity.class));
        view.getQsLayout().setOnClickListener(toSearch);
        view.getRightBtnLayout().setOnClickListener(toSearch);

        final List<OrderTabBean> tabs = new ArrayList<>();
        for (String name : TAB_NAMES) {
            OrderTabBean tab = new OrderTabBean();
            tab.setTabName(name);
            tabs.add(tab);
        }
        // The limit equals the tab count, 4, so every page stays alive and switching tabs does not
        // rebuild one.
        view.getViewPager().setOffscreenPageLimit(tabs.size());
        view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getPageFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only for a position with no fragment in the
                // manager yet. After a restore, the kept fragments come back with their own
                // arguments.
                return MyOrderListFragment.newInstance(tabs.get(position), position, PAGE_FROM);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });

        CommonNavigator navigator = new CommonNavigator(activity);
        // Adjust mode splits the width evenly between the four titles instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(tabs.get(index).getTabName());
                title.setNormalColor(Color.parseColor("#666666"));
                title.setSelectedColor(Color.parseColor("#FE3738"));
                // Clicking a title only moves the pager. The indicator follows through the binding
                // below.
                title.setOnClickListener(v -> view.getViewPager().setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#FE3738"));
                return indicator;
            }
        });
        view.getMagicIndicator().setNavigator(navigator);
        // Binding after setNavigator lets the indicator and titles follow page scrolls and
        // selections.
        ViewPagerHelper.bind(view.getMagicIndicator(), view.getViewPager());
        // No request is made here. The content state is shown as soon as the tabs are built, and
        // each page loads its own list.
        view.showContent();
    }
}
