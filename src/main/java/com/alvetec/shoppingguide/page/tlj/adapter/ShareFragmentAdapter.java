/*
 * Backs a fragment pager with two parallel lists holding one page title and one fragment per
 * position. The page count comes from the fragment list, while getItem and getPageTitle index both
 * lists at the same position, so the two lists must stay the same length.
 */
package com.alvetec.shoppingguide.page.tlj.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dtk.lib_base.mvp.BaseFragment;

import java.util.List;

public class ShareFragmentAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    private List<BaseFragment> fragments;

    public ShareFragmentAdapter(FragmentManager fm, Activity activity) {
        super(fm);
    }

    public void setData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws NullPointerException until setData or replaceData has supplied the lists.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public BaseFragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Appends to the lists stored by the last setData or replaceData, which are held by reference,
     * so the caller's own lists change too; both must be non-null and mutable.
     */
    public void addData(List<String> titles, List<BaseFragment> fragments) {
        for (String s :
            titles) {
            this.titles.add(s);
        }
        for (BaseFragment fragment :
            fragments) {
            this.fragments.add(fragment);
        }
        notifyDataSetChanged();
    }

    public void replaceData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
