/*
 * Feeds a ViewPager with fragments and page titles held in two parallel lists that callers set,
 * extend or replace. setData and resetData keep the caller's own list objects, while appendData
 * adds to the lists already held; each ends with notifyDataSetChanged. getItemId keys a page by
 * the fragment object's identity, and getItemPosition reports POSITION_NONE for fragments no
 * longer listed, so swapped-in fragments replace the old ones instead of being matched by
 * position. fragments stays null until setData or resetData runs, so getCount must not be reached
 * before that.
 */
package com.alvetec.shoppingguide.page.index.aindex.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dtk.lib_base.mvp.BaseFragment;

import java.util.List;

public class IndexFragmentAdapterFix extends FragmentPagerAdapter {


    private List<BaseFragment> fragments;
    private List<String> titles;


    public IndexFragmentAdapterFix(final FragmentManager fm, final Activity activity) {
        super(fm);
    }

    public void setData(final List<String> titles,
                        final List<BaseFragment> fragments){
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(final int position) {
        return getFragment(position);
    }

    public BaseFragment getFragment(final int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return titles.get(position);
    }

    /**
     * Adds into whatever lists the adapter holds, which are the caller's lists from setData, so
     * those grow as well; titles and fragments must gain equal counts for titles to match their
     * pages.
     */
    public void appendData(final List<String> titles,
                           final List<BaseFragment> fragments) {
        for (String t : titles){
            this.titles.add(t);
        }

        for (BaseFragment f : fragments){
            this.fragments.add(f);
        }

        notifyDataSetChanged();
    }

    public void resetData(final List<String> titles,
                          final List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;

        notifyDataSetChanged();
    }

    @Override
    public long getItemId(final int position) {
        // FragmentPagerAdapter uses this id to find a stored fragment, so a new fragment at an old
        // position gets a new id and is not mistaken for the previous one.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(final Object object) {
        // indexOf goes by equals; a fragment missing from the current list yields POSITION_NONE,
        // which makes the pager remove its page.
        final int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
