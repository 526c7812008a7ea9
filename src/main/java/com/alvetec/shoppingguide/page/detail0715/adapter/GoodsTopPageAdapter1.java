/*
 * Supplies a ViewPager with pages taken straight from a caller-owned fragment list by index, with
 * the page count equal to the list size.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class GoodsTopPageAdapter1 extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public GoodsTopPageAdapter1(FragmentManager fm , List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * The empty body skips the superclass step, so a page that leaves the retained range is not
     * detached by this adapter.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container , int position , @NonNull Object object) {

    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
