/*
 * Shows a home tab of material categories, with a tab strip on top and a ViewPager below that
 * holds one child fragment per category. Once initView has prepared the views, the category list
 * is requested through the presenter. The presenter answers through showThingsCategory or onError,
 * and the load status view switches between loading, content and error, with its retry button
 * repeating the request. On success the tab strip and the pager are wired both ways: scrolling the
 * pager moves the indicator, tapping a title switches pages, and each page selection is sent as a
 * click statistic.
 */
package com.alvetec.shoppingguide.page.index.things;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alvetec.shoppingguide.widget.CategoryNavigator;
import com.alvetec.shoppingguide.widget.CategoryTitleView;
import com.alvetec.shoppingguide.widget.LineIndicator2;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.ThingsCategoryBean;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.ThingsCategoryContract;
import com.umeng.pro.ThingsCategoryPresenter;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.dtk.lib_base.util.TitleBarUtil;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Properties;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 首页 - 素材圈
 */
public class IndexPostThingsFragment extends BaseMvpFragment implements ThingsCategoryContract.View2 {

    @Bind(R.id.main_indicator)
    MagicIndicator mainIndicator;
    @Bind(R.id.img_tip)
    AppCompatImageView imgTip;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.layoyt_main_indicator)
    RelativeLayout layoyt_main_indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    // 标记，数据是否加载过
    private boolean dataLoaded;

    @OnClick(R.id.img_tip)
    void onTip() {
//        跳转至素材圈教程
        JumpBean jump = new JumpBean();
        // The tutorial is opened by handing a JumpBean with a title, a jump type and a web address
        // to GlobalIntentUtil.jumpFromContext, called from the host activity.
        jump.setJump_title("素材圈教程");
        jump.setJump_type(-100);
        jump.setJump_value("http://academy.example/#/sxy/detail?id=1593518207379&type=1&navigation=0");
        GlobalIntentUtil.jumpFromContext(activity, jump, "未知页面");
    }

    public static IndexPostThingsFragment newInstance() {
        Bundle args = new Bundle();
        IndexPostThingsFragment fragment = new IndexPostThingsFragment();
        // The bundle is empty, but attaching it means getArguments returns a non-null bundle.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ThingsCategoryPresenter createPresenter() {
        return new ThingsCategoryPresenter();
    }

    @Override
    protected void lazyLoad() {
        // A request is made only after initView has set isPrepared and before any successful load.
        // dataLoaded turns true only when a non-empty category list arrives, so after an empty or
        // failed response a later lazyLoad call tries again.
        if (isPrepared && !dataLoaded) {
            requestData();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_post_things;
    }

    @Override
    protected void initView(View view) {
        TitleBarUtil.adaptTitleBar(activity, layoyt_main_indicator, false);
        loadStatusView.setRetryClickListener(v -> {
            requestData();
        });
        // isPrepared is set last, so lazyLoad cannot request data before the retry listener is
        // attached.
        isPrepared = true;
    }

    /* 请求分类数据 */
    private void requestData() {
        // Showing the loading state first also moves a retry out of the error state until the
        // presenter answers.
        loadStatusView.showLoading();
        ((ThingsCategoryPresenter) getPresenter()).requestThingsCategory(getActivity());
    }

    private void showCategories(ArrayList<ThingsCategoryBean.CategoriesBean> categories) {
        mainIndicator.setBackgroundColor(Color.WHITE);
        CategoryNavigator categoryNavigator = new CategoryNavigator(getActivity());
        categoryNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero titles here, although the caller only ever passes a
                // non-empty list.
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CategoryTitleView titleView = new CategoryTitleView(context);
                titleView.setText(categories.get(index).getName());
                titleView.setTextSize(UIUtil.dip2px(context, 15.0));
                titleView.setTextColor(Color.parseColor("#333333"));
                titleView.setClipColor(Color.WHITE);
                // Tapping a title only moves the pager, and the page change listener below then
                // moves the indicator, so the two stay in step.
                titleView.setOnClickListener(v -> viewpager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LineIndicator2 indicator = new LineIndicator2(context);
                // The triangle part is zero, so the line height is the full 22dp and a radius of
                // half the height gives fully rounded ends. At a density of 2 this gives total
                // 44px, height 44, radius 22 and a y offset of 22.
                float total = UIUtil.dip2px(context, 22.0);
                float triangle = UIUtil.dip2px(context, 0.0);
                float height = total - triangle * 2;
                indicator.setLineHeight(height);
                indicator.setRoundRadius(height / 2);
                indicator.setYOffset(total / 2);
                return indicator;
            }
        });

        mainIndicator.setNavigator(categoryNavigator);
        // A limit equal to the category count keeps every category page alive once it is created,
        // so switching tabs never rebuilds one. With 6 categories, for example, all 6 fragments
        // stay attached.
        viewpager.setOffscreenPageLimit(categories.size());
        viewpager.setAdapter(new CategoryPagerAdapter(getChildFragmentManager(), categories));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mainIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mainIndicator.onPageSelected(position);
                // This fires for swipes as well as title taps, so the statistic covers both ways
                // of changing category.
                reportCategoryClick(categories.get(position).getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mainIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void showThingsCategory(ThingsCategoryBean bean) {
        // A null bean, a missing list and an empty list are all shown as the error state, with a
        // plain Throwable because onError only switches the view.
        if (bean == null || bean.getCategories() == null || bean.getCategories().isEmpty()) {
            onError(new Throwable());
        } else {
            // The flag is set before the categories are drawn, so later lazyLoad calls no longer
            // request data.
            dataLoaded = true;
            showCategories(bean.getCategories());
            loadStatusView.showContent();
        }
    }

    @Override
    public void onError(Throwable e) {
        loadStatusView.showError();
    }

    /**
     * Creates one ThingPickFragment per category. The field initializer is replaced by the list
     * given to the constructor, and getCount follows that list's size.
     */
    private static class CategoryPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<ThingsCategoryBean.CategoriesBean> categories = new ArrayList<>();

        @Override
        public Fragment getItem(int position) {
            return getPickFragment(position);
        }

        public CategoryPagerAdapter(FragmentManager fm, ArrayList<ThingsCategoryBean.CategoriesBean> categories) {
            super(fm);
            this.categories = categories;
        }

        public ThingPickFragment getPickFragment(int position) {
            // Each page gets the category's id, its name, a fixed source label and the category's
            // child list.
            return ThingPickFragment.newInstance(categories.get(position).getId(), categories.get(position).getName(), "素材圈", categories.get(position).getChild());
        }

        @Override
        public int getCount() {
            return categories.size();
        }
    }

    @Override
    public void showToast(String s) {

    }

    private void reportCategoryClick(String categoryName) {
        // Categories without a name are not reported.
        if (TextUtils.isEmpty(categoryName)) {
            return;
        }

        // The event is recorded as title "click", type "material" and the category name in the url
        // slot, with empty extra properties.
        ActionInfo info = new ActionInfo();
        info.setTitle("click");
        info.setUrl(categoryName);
        info.setType("material");
        Properties properties = new Properties();
        info.setExtras(properties);

        // The fragment can be detached when a page event arrives, and tracking is skipped then
        // because no context is available.
        if (getActivity() != null) {
            StatUtil.trackClick(getActivity().getApplicationContext(), info.getTitle(), info.getUrl(), info.getImage(), info.getType(), info.getExtras());
        }
    }


}
