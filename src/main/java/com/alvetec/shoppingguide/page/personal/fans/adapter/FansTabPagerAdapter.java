/*
 * FragmentStatePagerAdapter that serves the caller's fragment list by position, with fixed titles
 * for the three fan tabs. It keeps the list it is given, so that list's size sets the page count.
 */
package com.alvetec.shoppingguide.page.personal.fans.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dtk.lib_base.mvp.BaseMvpFragment;

import java.util.ArrayList;

/**
 * Tabfragment的Adapter
 */
public class FansTabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Only three titles exist, so getPageTitle works for positions 0 to 2 no matter how many
     * fragments are passed.
     */
    private String[] titles = new String[]{"全部", "直属", "间接"};
    private ArrayList<BaseMvpFragment> fragments = new ArrayList<>();

    public FansTabPagerAdapter(FragmentManager fm, ArrayList<BaseMvpFragment> mFragments) {
        super(fm);
        this.fragments = mFragments;
    }
    /**
     * @return 获取个数
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * @param position 获取标题
     * @return 标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * @param position 获取相应的fragment
     * @return fragment
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that every item has changed, so notifyDataSetChanged
        // rebuilds all pages.
        return POSITION_NONE;
    }
}
