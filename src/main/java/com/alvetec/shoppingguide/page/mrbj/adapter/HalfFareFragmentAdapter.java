package com.alvetec.shoppingguide.page.mrbj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.alvetec.shoppingguide.model.RushBuyRoundBean;
import com.alvetec.shoppingguide.page.mrbj.HalfFareNewGoodsListFragment;

import java.util.ArrayList;
import java.util.List;

/** Half-price rounds pager: one goods list per round, titled with the round's show text. */
public class HalfFareFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<RushBuyRoundBean> rounds = new ArrayList<>();
    private final String statFrom;

    public HalfFareFragmentAdapter(FragmentManager fm, List<RushBuyRoundBean> rounds, String statFrom) {
        super(fm);
        this.statFrom = statFrom;
        if (rounds != null) {
            // Rounds are copied into this adapter's own list. Later changes to the caller's list
            // show only through updateData.
            this.rounds.addAll(rounds);
        }
    }

    /** Replaces the rounds; every page is rebuilt. */
    public void updateData(List<RushBuyRoundBean> list) {
        rounds.clear();
        if (list != null) {
            rounds.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets its round, its index and statFrom.
        return HalfFareNewGoodsListFragment.newInstance(rounds.get(position), position, statFrom);
    }

    @Override
    public int getCount() {
        return rounds.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return rounds.get(position).getRound_show();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop every existing page on notifyDataSetChanged.
        // Because of this, a changed round list never shows fragments built for old rounds.
        return PagerAdapter.POSITION_NONE;
    }
}
