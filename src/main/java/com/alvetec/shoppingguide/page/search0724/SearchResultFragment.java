/*
 * Hosts the search-results page: a tab strip and a pager with one result page per platform tab
 * from SearchActivity, plus a help entry, float-button views and a back-to-top image. initView
 * loads the back-to-top image, attaches listeners, builds the indicator and ResultAdapter, and
 * then marks the fragment prepared and calls lazyLoad. Once the fragment is visible, lazyLoad
 * saves the activity's current search through the presenter. The selected tab and the current
 * search come from the activity and are re-read in setupViewPager and onVisible, and page
 * selection writes the tab back. Child pages go into a list shared with ResultAdapter so that
 * onInvisible can clear their visibility hints.
 */
package com.alvetec.shoppingguide.page.search0724;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.search0724.searchjd.SearchResultJdFragment;
import com.alvetec.shoppingguide.page.search0724.searchpdd.SearchResultPddFragment;
import com.alvetec.shoppingguide.page.search0724.searchtb.SearchPreTbFragment;
import com.alvetec.shoppingguide.page.search0724.searchtb.SearchResultTbFragment;
import com.alvetec.shoppingguide.widget.ColorTitleView;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.alvetec.shoppingguide.widget.LineIndicator;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.eventbus.SearchResultFgVisibleChangePoster;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.jush.shj.R;
import com.umeng.pro.AppConfigCache;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.PlatformTab;
import com.umeng.pro.SearchResultContract;
import com.umeng.pro.SearchWordSaverImpl;
import com.umeng.pro.StatHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.umeng.pro.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;

public class SearchResultFragment extends BaseMvpLazyFragment implements SearchResultContract.SearchResultMarker {

    private boolean firstLoad = true;
    @Bind(R.id.search_result_indicator)
    MagicIndicator search_result_indicator;
    @Bind(R.id.search_result_view_pager)
    HackyViewPager search_result_view_pager;
    @Bind(R.id.search_result_linear_help_tao)
    LinearLayout linearHelpTao;

    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.backTopImg)
    ImageView backTopImg;

    /**
     * The hosting SearchActivity. lazyLoad and the tab-label lookup in onVisible depend on it
     * being set.
     */
    private SearchActivity activity;
    /**
     * Child pages in the order ResultAdapter's getItem created them; the list is shared with that
     * adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    /**
     * Snapshot of the activity's current search, refreshed in setupViewPager and onVisible.
     */
    private SearchBean selectedBean = null;

    public static SearchResultFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These getters return the bound views, which are null before binding and after unbind.
     */
    public LinearLayout getLinearHelpTao() {
        return linearHelpTao;
    }

    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected SearchWordSaverImpl buildPresenter() {
        return new SearchWordSaverImpl();
    }

    @Override
    protected void initView(View view) {
        activity = (SearchActivity) getActivity();
        if (firstLoad) {
            firstLoad = false;
        }
        // Uses the image path stored under "backTopImg" when there is one; a null or empty value
        // falls back to the bundled to-top drawable.
        String path = StatHelper.getInstance(getActivity()).getString("backTopImg");
        if(!TextUtils.isEmpty(path)){
            ImageLoader.load(getActivity(), path, backTopImg);
        }else {
            ImageLoader.load(getActivity(), R.drawable.icon_norm_to_top, backTopImg);
        }

        // Listeners are attached before the adapter is set. isPrepared is set before lazyLoad so
        // that the first visible load can save the search.
        setupListeners();
        setupViewPager();
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Returns the activity's page route, or null when there is no activity.
     */
    public String getKeyword(){
        if(activity != null){
            return activity.getPageRoute();
        }
        return null;
    }

    public SearchBean getSelectedBean() {
        return selectedBean;
    }

    public void setSelectedBean(SearchBean selectedBean) {
        this.selectedBean = selectedBean;
    }

    /**
     * Follows the activity's switch state and gives false when there is no activity.
     */
    public boolean isSearchActive() {
        if (activity != null) {
            return activity.isSwitchChecked();
        }
        return false;
    }

    public void forwardSearch(SearchBean searchBean) {
        if (activity != null) {
            activity.searchKeyword(searchBean);
        }
    }

    public ToggleButton getToggleButton() {
        if (activity != null) {
            return activity.getSwitchButton();
        }
        return null;
    }

    private void setupViewPager() {
        // The index and the selected search are refreshed on every call, but the navigator and
        // adapter are built only while the pager has no adapter. A null activity or a null or
        // empty tab list skips all of it.
        if (activity != null && activity.getTabList() != null && !activity.getTabList().isEmpty()) {
            currentIndex = activity.getSelectedPosition();
            setSelectedBean(activity.getCurrentSearchBean());
            if (search_result_view_pager.getAdapter() == null) {
                CommonNavigator headNavigator = new CommonNavigator(getActivity());
                // Reads activity.getTabList() on each call, so the count and labels follow the
                // activity's current list.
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
                        headTitleView.setOnClickListener(v -> search_result_view_pager.setCurrentItem(index));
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
                search_result_indicator.setNavigator(headNavigator);
                // An offscreen limit equal to the tab count keeps every page retained. With 3
                // tabs, all 3 result pages pass through getItem once and stay alive.
                search_result_view_pager.setOffscreenPageLimit(activity.getTabList().size());
                search_result_view_pager.setAdapter(new ResultAdapter(getChildFragmentManager(), activity.getTabList(), fragments));
                ViewPagerHelper.bind(search_result_indicator, search_result_view_pager);
                // Opens on the tab the activity last recorded, which SearchPreFragment also
                // writes.
                search_result_view_pager.setCurrentItem(activity.getSelectedPosition());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_result;
    }

    private void setupListeners() {
        linearHelpTao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does nothing until the app config holds a help tool; when it does, the
                // click opens that tool's jump target.
                if (AppConfigCache.getInstance().getHelpTaoTool() != null) {
                    GlobalIntentUtil.jumpWithActivity(AppConfigCache.getInstance().getHelpTaoTool().getJump(),
                            "",
                            getActivity());
                }
            }
        });
        search_result_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stores the chosen tab on the activity, where onVisible here and
                // SearchPreFragment read it back.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if(activity != null){
            currentIndex = activity.getSelectedPosition();
            setSelectedBean(activity.getCurrentSearchBean());
        }
        // Posts the visible tab's label over EventBus and then moves the pager. For tabs [A, B, C]
        // with selection 1, it posts B's label and shows page 1. Any exception, such as one from a
        // null activity or an index outside the tab list, is caught and ignored, and that also
        // skips the page move.
        try{
            EventBus.getDefault().post(new SearchResultFgVisibleChangePoster(activity.getTabList().get(currentIndex).getLabel()));
            search_result_view_pager.setCurrentItem(currentIndex);
        }catch(Exception e){

        }
    }

    @Override
    protected void lazyLoad() {
        // Proceeds only when both the inherited isVisibleToUser flag and isPrepared are true. It
        // then saves the activity's current search through the presenter, using the application
        // context.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        ((SearchWordSaverImpl) getPresenter()).saveSearchWord(getActivity().getApplicationContext(), activity.getCurrentSearchBean());
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Clears the hint on every created result page. Entries come only from getItem, so no slot
        // is null.
        if (fragments != null && !fragments.isEmpty()) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).setUserVisibleHint(false);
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

    /**
     * Left empty without calling super, so loading requests change nothing on this page;
     * hideLoading below is the same.
     */
    @Override
    public void showLoading(String str) {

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
    public void hideLoading() {

    }

    /**
     * FragmentStatePagerAdapter can destroy pages and create them again through getItem. Each page
     * it creates is appended to the shared list.
     */
    private static class ResultAdapter extends FragmentStatePagerAdapter {
        private List<PlatformTab> items = null;
        private List<Fragment> fragments = new ArrayList<>();

        public ResultAdapter(FragmentManager fm, List<PlatformTab> items, List<Fragment> fragments) {
            super(fm);
            this.items = items;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            BaseMvpLazyFragment fg = null;
            // Chooses the page by the tab's getIndex value, not by its position. Values 0, 1 and 2
            // map to the Tb, Pdd and Jd result fragments, and any other value gets
            // SearchPreTbFragment.
            switch (items.get(position).getIndex()) {
                case 0:
                    fg = SearchResultTbFragment.newInstance();
                    break;
                case 1:
                    fg = SearchResultPddFragment.newInstance();
                    break;
                case 2:
                    fg = SearchResultJdFragment.newInstance();
                    break;
                default:
                    fg = SearchPreTbFragment.newInstance();
                    break;
            }
            // Appended in creation order rather than placed by position, so a list index need not
            // match a tab position.
            fragments.add(fg);
            return fg;
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }
}
