/*
 * Feeds a ViewPager with one fragment per tab. The fragment list supplies the pages and their
 * count, and the tab list gives each page's title by the same index. setData and updateData both
 * swap in new lists and call notifyDataSetChanged, which makes the pager drop and rebuild every
 * page because getItemPosition answers POSITION_NONE. Both lists must be set before the pager
 * first asks for a count.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alvetec.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.dtk.lib_base.log.LogUtil;
import com.dtk.lib_base.mvp.BaseFragment;

import java.util.List;

public class NineNewListFgAdapter extends FragmentStatePagerAdapter {

    private List<NineNewTabBean> tabBeans;
    private List<BaseFragment> fragments;

    public NineNewListFgAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<NineNewTabBean> tabs,List<BaseFragment> fragments) {
        this.tabBeans = tabs;
        this.fragments = fragments;
        LogUtil.log("NineNewListFgAdapter--fragments->" + fragments.size());
        notifyDataSetChanged();
    }

    public void updateData(List<NineNewTabBean> tabBeans, List<BaseFragment> fragments) {
        this.tabBeans = tabBeans;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public BaseFragment getFragment(int pos) {
        return fragments.get(pos);
    }

    @Override
    public Fragment getItem(int position) {

        return getFragment(position);
    }

    @Override
    public int getCount() {

        return fragments.size();

    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Indexes tabBeans with the fragment position, so tabBeans needs at least as many entries
        // as fragments, in the same order.
        NineNewTabBean item = tabBeans.get(position);
        return item.getTitle();
    }
}
