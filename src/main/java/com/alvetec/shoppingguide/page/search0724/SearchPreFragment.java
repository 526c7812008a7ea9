/*
 * Hosts the pre-search page: a tab strip and a pager with one child page per platform tab taken
 * from SearchActivity, and it picks a default search from hot words. initView attaches the page
 * listener, builds the indicator and PreAdapter once, and then marks the fragment prepared. The
 * pager and the activity share the selected tab. Page selection writes it to the activity, and
 * onVisible reads it back to move the pager and set each child's visibility hint. This fragment
 * and PreAdapter hold one list of child pages, which is filled by position as pages are
 * instantiated and read when visibility changes.
 */
package com.alvetec.shoppingguide.page.search0724;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.alvetec.shoppingguide.page.search0724.searchjd.SearchPreJdFragment;
import com.alvetec.shoppingguide.page.search0724.searchpdd.SearchPrePddFragment;
import com.alvetec.shoppingguide.page.search0724.searchtb.SearchPreTbFragment;
import com.alvetec.shoppingguide.widget.ColorTitleView;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.alvetec.shoppingguide.widget.LineIndicator;
import com.dtk.lib_base.entity.SearchBannerBean;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchRankBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.PlatformTab;
import com.umeng.pro.SearchHistoryContract;
import com.umeng.pro.SearchHistoryWithRefreshPresenterImpl;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.umeng.pro.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class SearchPreFragment extends BaseMvpLazyFragment implements SearchHistoryContract.SearchHistoryViewWithRefresh {

    @Bind(R.id.search_pre_indicator)
    MagicIndicator search_pre_indicator;
    @Bind(R.id.search_pre_view_pager)
    HackyViewPager search_pre_view_pager;
    /**
     * The hosting SearchActivity, cast from getActivity in several lifecycle steps. onResume
     * dereferences it without a null check.
     */
    private SearchActivity activity;
    private int currentIndex = 0;
    /**
     * Child pages indexed by tab position and shared with PreAdapter. A slot stays null until its
     * page is instantiated.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static SearchPreFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchPreFragment fragment = new SearchPreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Kept apart from createPresenter so it returns the concrete type; this fragment casts
     * getPresenter() to that type to request hot words and history.
     */
    protected SearchHistoryWithRefreshPresenterImpl buildPresenter() {
        return new SearchHistoryWithRefreshPresenterImpl();
    }

    /**
     * The activity must be assigned first because setupViewPager reads its tab list. isPrepared is
     * set before lazyLoad so the guard in lazyLoad can pass.
     */
    @Override
    protected void initView(View view) {
        activity = (SearchActivity) getActivity();
        addPageListener();
        setupViewPager();
        isPrepared = true;
        lazyLoad();
    }

    public void forwardSearch(SearchBean searchBean) {
        if (activity != null) {
            activity.searchKeyword(searchBean);
        }
    }

    private void setupViewPager() {
        // Builds only when the activity has at least one tab and the pager has no adapter yet, so
        // a second call leaves the existing navigator and adapter in place. With a null or empty
        // tab list, the pager stays without pages.
        if (activity.getTabList() != null && !activity.getTabList().isEmpty() && search_pre_view_pager.getAdapter() == null) {
            CommonNavigator headNavigator = new CommonNavigator(getActivity());
            // This adapter reads activity.getTabList() on each call rather than keeping a copy, so
            // its count and labels follow that list.
            headNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return activity.getTabList().size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTitleView headTitleView = new ColorTitleView(context);
                    headTitleView.setNormalColor(context.getResources().getColor(R.color.color_888888));
                    headTitleView.setSelectedColor(context.getResources().getColor(R.color.color_333333));
                    headTitleView.setText(activity.getTabList().get(index).getLabel());
                    headTitleView.setTextSize(15f);
                    headTitleView.setPadding(ScreenUtil.dpToPx(20.0),0,ScreenUtil.dpToPx(20.0),0);
                    // Clicking a title moves the pager to that tab. The indicator follows through
                    // the ViewPagerHelper binding below.
                    headTitleView.setOnClickListener(v -> search_pre_view_pager.setCurrentItem(index));
                    return headTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LineIndicator headIndicator = new LineIndicator(context);
                    headIndicator.setMode(2);
                    headIndicator.setLineWidth(ScreenUtil.dpToPx(17.0));
                    headIndicator.setLineHeight(ScreenUtil.dpToPx(3.0));
                    headIndicator.setRoundRadius(ScreenUtil.dpToPx(2.0));
                    return headIndicator;
                }
            });
            search_pre_indicator.setNavigator(headNavigator);
            // An offscreen limit equal to the tab count keeps every page retained. With 3 tabs,
            // all 3 children are created and none is destroyed on swipes.
            search_pre_view_pager.setOffscreenPageLimit(activity.getTabList().size());
            search_pre_view_pager.setAdapter(new PreAdapter(getChildFragmentManager(), activity.getTabList(), fragments));
            ViewPagerHelper.bind(search_pre_indicator, search_pre_view_pager);
            // Opens on the tab the activity last recorded, so a tab chosen in SearchResultFragment
            // carries over here.
            search_pre_view_pager.setCurrentItem(activity.getSelectedPosition());
        }
    }

    private void addPageListener() {
        search_pre_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (activity != null) {
                    activity.setSelectedPosition(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Assigned before delegating to the base, so the field is already set for anything that
        // base view creation calls back into here.
        activity = (SearchActivity) getActivity();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        activity = (SearchActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Hot words are requested on every resume, so showHotWords can refresh the default search
        // each time the page returns.
        super.onResume();
        ((SearchHistoryWithRefreshPresenterImpl) getPresenter()).requestHotWords(activity.getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (activity != null) {
            currentIndex = activity.getSelectedPosition();
        }
        // Indices here are tab positions. Slots for pages not created yet are null.
        if (fragments != null && !fragments.isEmpty()) {
            // For slots [A, null, C] with currentIndex 2, A gets false, the null slot is skipped,
            // and C gets true.
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) == null) {
                    continue;
                }
                if(i== currentIndex){
                    fragments.get(i).setUserVisibleHint(true);
                }else {
                    fragments.get(i).setUserVisibleHint(false);
                }
            }
        }
        search_pre_view_pager.setCurrentItem(currentIndex);
    }

    @Override
    protected void lazyLoad() {
        // Proceeds only when both the inherited isVisibleToUser flag and isPrepared, which
        // initView sets, are true.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Clears every created child's hint so no child page counts as visible while this fragment
        // is not.
        if (fragments != null && !fragments.isEmpty()) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) != null) {
                    fragments.get(i).setUserVisibleHint(false);
                }
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is handled here; being shown again does not call onVisible from this method.
        if (hidden) {
            onInvisible();
        }
    }

    @Override
    public void showLoading(String str) {
        super.showLoading(str);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void showToast(String str) {
        ToastUtil.show(str);
    }

    @Override
    public void showHistory(List<Goods_Search_History> goods_search_history_news) {

    }

    @Override
    public void showHotWords(List<Goods_Search_Hot_New> goods_search_hot_news) {
        // With a null or empty list, or with no activity, the default search is left as it was.
        if(goods_search_hot_news!= null && !goods_search_hot_news.isEmpty() && activity != null){
            // the first hot word marked as assigned becomes the default search
            for(Goods_Search_Hot_New v: goods_search_hot_news){
                if(v.getAssign() == 1){
                    activity.setDefaultSearch(new SearchBean(v.getName(), v.getDescribe(),0));
                    break;
                }
            }
        }
    }

    @Override
    public void showBanners(List<SearchBannerBean> banner_bean) {

    }

    @Override
    public void showRank(List<SearchRankBean> rank_beans) {

    }

    @Override
    public void onHistoryDeleted() {
        ((SearchHistoryWithRefreshPresenterImpl) getPresenter()).requestHistory(getActivity().getApplicationContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_pre;
    }


    /**
     * FragmentPagerAdapter keeps created pages in the child FragmentManager and calls getItem only
     * when a position has no page yet.
     */
    private static class PreAdapter extends FragmentPagerAdapter {
        private List<PlatformTab> items = null;
        private List<Fragment> fragments = new ArrayList<>();

        public PreAdapter(FragmentManager fm, List<PlatformTab> items, List<Fragment> fragments) {
            super(fm);
            this.items = items;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            BaseMvpLazyFragment fg = null;
            // Chooses the page by the tab's getIndex value, not by its position. Values 0, 1 and 2
            // map to the Tb, Pdd and Jd pre fragments, and any other value also gets
            // SearchPreTbFragment. For example, tabs with indexes [2, 0] put SearchPreJdFragment
            // at position 0.
            switch (items.get(position).getIndex()) {
                case 0:
                    fg = SearchPreTbFragment.newInstance();
                    break;
                case 1:
                    fg = SearchPrePddFragment.newInstance();
                    break;
                case 2:
                    fg = SearchPreJdFragment.newInstance();
                    break;
                default:
                    fg = SearchPreTbFragment.newInstance();
                    break;
            }
            return fg;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the existing fragment for this position when the FragmentManager has
            // one and calls getItem otherwise, so the list below is updated on every
            // instantiation, including restored pages.
            Object item = super.instantiateItem(container, position);
            // This fills the list that the outer fragment reads in onVisible and onInvisible to
            // flip visibility hints, indexed by tab position. The outer fragment and the adapter
            // hold the same list object.
            while (fragments.size() <= position) {
                fragments.add(null);
            }
            fragments.set(position, (Fragment) item);
            return item;
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }
}
