/*
 * Supplies a ViewPager with one DdqListFragment per rush-buy round, passing each fragment its
 * round, its index and the shared source name and id. The round list can be replaced or appended
 * to, and both paths notify the pager. Because getItemPosition reports every page as gone, each
 * change rebuilds all pages rather than reusing them. Page titles come from each round's display
 * text.
 */
package com.alvetec.shoppingguide.page.ddq.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alvetec.shoppingguide.model.RushBuyRoundBean;
import com.alvetec.shoppingguide.page.ddq.DdqListFragment;
import com.dtk.lib_base.mvp.BaseFragment;

import java.util.List;

public class DdqFragmentAdapter extends FragmentStatePagerAdapter {

    private List<RushBuyRoundBean> rounds;
    private String sourceName;
    private String sourceId;

    public DdqFragmentAdapter(FragmentManager fm, List<RushBuyRoundBean> rounds, String sourceName, String sourceId) {
        super(fm);
        this.rounds = rounds;
        this.sourceName = sourceName;
        this.sourceId = sourceId;

    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    public BaseFragment createFragment(int position) {
        return DdqListFragment.newInstance(rounds.get(position), position, sourceName, sourceId);
    }

    public void addRounds(List<RushBuyRoundBean> list) {
        // Appends to the same list object given to the constructor or setRounds, so the caller's
        // list grows too.
        rounds.addAll(list);
        notifyDataSetChanged();
    }

    public void setRounds(List<RushBuyRoundBean> rounds) {
        this.rounds = rounds;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem and getPageTitle are never reached with it.
        return rounds != null ? rounds.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return rounds.get(position).getRound_show();
    }

    @Override
    public int getItemPosition(Object object) {   //手动调用 notifyDataSetChanged，getItemPosition 会返回 POSITION_NONE 来重新刷新
        return POSITION_NONE;
    }

}
