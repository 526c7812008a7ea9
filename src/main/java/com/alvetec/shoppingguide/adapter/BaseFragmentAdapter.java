package com.alvetec.shoppingguide.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.dtk.lib_base.mvp.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragments with their tab titles; the lists can be replaced as the tabs change.
 */
public class BaseFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<String> titles = new ArrayList<>();
    private final List<BaseFragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager);
    }

    /**
     * Copies both lists, and null leaves that list empty. Does not notify the pager; once it is
     * attached, use updateFragments.
     */
    public void setFragments(List<String> titles, List<BaseFragment> fragments) {
        this.titles.clear();
        this.fragments.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }

    public void updateFragments(List<String> titles, List<BaseFragment> fragments) {
        setFragments(titles, fragments);
        notifyDataSetChanged();
    }

    public BaseFragment getFragmentAt(int position) {
        // Out-of-range positions give null. getItem has no such guard.
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A fragment without a title gets an empty string.
        return position < titles.size() ? titles.get(position) : "";
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // replaced fragments are shown instead of the old ones.
        return PagerAdapter.POSITION_NONE;
    }
}
