/*
 * Renders the home page quick-navigation module inside a RecyclerView row. bindData parses the
 * row's JSON into MGuidanceData, lays out a paged grid of entries, and then draws a background
 * behind it. The grid path runs loadGuidanceItems and setupPager, plus createIndicatorDots when
 * there is more than one page; the page-change listener later calls selectIndicator to move the
 * highlight. applyBackground has to run after setupPager because updateBannerHeight reads
 * baseHeight, which setupPager sets. guidanceItemGroups, dotViews and the height fields are
 * written during bindData and read later by the page listener.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.adapter.PagerGuidanceAdapter;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MGuidanceData;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.NoViewPager;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ScreenUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页首推模块 - 快速导航（新版）
 */

public final class HomeModuleGuidanceNewVH extends RecyclerView.ViewHolder {

    /**
     * Passed as the context for the pager adapter; appContext, taken from it, loads images and
     * creates the dot views.
     */
    private Activity activity;


    @Bind(R.id.vp_index_home_pick_modules_guidance)
    NoViewPager vp_index_home_pick_modules_guidance;
    @Bind(R.id.img_index_home_pick_modules_guidance_bac)
    SuperDraweeView imgIndexHomePickModulesGuidanceBac;
    @Bind(R.id.linear_banner_indicator_base)
    LinearLayout indicatorBase;//指示器

    @Bind(R.id.frame_index_home_pick_modules_guidance_base)
    FrameLayout frame_index_home_pick_modules_guidance_base;

    @Bind(R.id.linear_index_home_pick_modules_guidance_base)
    LinearLayout linear_home_modules_guidance_base;

    private PagerGuidanceAdapter pagerAdapter;
    private int itemPosition;
    private HomePickData pickData;
    private MGuidanceData guidanceData;

    private Context appContext;
    private String moduleDataJson;
    private String moduleTitle;
    private String backgroundImageUrl;
    private String backgroundColorStr;
    /**
     * Entries already split into pages by MGuidanceData; the outer size is the page count and also
     * the number of indicator dots.
     */
    private List<List<MGuidanceData.GuidanceItem>> guidanceItemGroups;
    private boolean isTopModule;
    private int styleType;

    /**
     * Dots in page order; selectIndicator reaches them by page index, so the list has to hold one
     * dot per page.
     */
    private List<View> dotViews = new ArrayList<>();
    private int dotNormalRes, dotSelectedRes;

    /**
     * Pixel height of the pager container, set in setupPager; bindData resets it to 0, so a module
     * with no pages gets a background made of the margins only.
     */
    private int baseHeight = 0;
    private int bannerHeight = 0;


    public HomeModuleGuidanceNewVH(View itemView, Activity activity) {
        super(itemView);
        // Binding has to happen here, before bindData, because every layout step writes into the
        // annotated view fields.
        ButterKnife.bind(this, itemView);
        this.appContext = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * Called on each bind of the row; isTopModule selects the top-of-page margins and background
     * shape, and styleType chooses the count handed to the pager adapter.
     */
    public void bindData(final
                         HomePickData pickData,
                         int itemPosition,
                         boolean isTopModule,
                         int styleType) {
        this.pickData = pickData;
        this.styleType = styleType;
        this.itemPosition = itemPosition;
        this.isTopModule = isTopModule;
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson jsonUtils = new Gson();
            // If fromJson throws, guidanceData keeps this empty object, so the block below still
            // runs with it; a null or empty JSON string instead makes Gson return null, and the
            // block is skipped.
            guidanceData = new MGuidanceData();
            guidanceData = jsonUtils.fromJson(moduleDataJson,
                    new TypeToken<MGuidanceData>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (guidanceData != null) {
            baseHeight = 0;
            bannerHeight = 0;
            backgroundImageUrl = this.pickData.getModuleBacImg();
            backgroundColorStr = this.pickData.getModuleBacColor();

            loadGuidanceItems();
            applyBackground();
        }


    }

    /**
     * 配置模块背景
     */
    private void applyBackground() {
        // An image URL takes precedence over a colour; the colour is used only when
        // ColorUtil.parseColor gives a non-zero value, and every other case leaves the image
        // hidden.
        imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(backgroundImageUrl)) {
            updateBannerHeight();
            imgIndexHomePickModulesGuidanceBac.setVisibility(View.VISIBLE);
            ImageLoader.with(appContext).load(backgroundImageUrl,
                    imgIndexHomePickModulesGuidanceBac);
        } else {
            if (!TextUtils.isEmpty(backgroundColorStr)) {
                // A result of 0 counts as no colour, so a string that parses to 0 hides the
                // background.
                int colorRes = ColorUtil.parseColor(backgroundColorStr);
                if (colorRes != 0) {
                    updateBannerHeight();
                    imgIndexHomePickModulesGuidanceBac.setVisibility(View.VISIBLE);
                    imgIndexHomePickModulesGuidanceBac.setBackgroundColor(colorRes);
                } else {
                    imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
                }
            } else {
                imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
            }
        }
    }

    private void updateBannerHeight() {
        // Extends the background past the pager container by dpToPx(5) + dpToPx(5) for an inline
        // module and by dpToPx(5) for the top module, each term converted on its own. For a
        // one-step pager whose container is dpToPx(90), an inline module gets dpToPx(90) +
        // dpToPx(5) + dpToPx(5) pixels.
        if (!isTopModule) {
            bannerHeight = baseHeight + ScreenUtil.dpToPx(5.0) +
                    ScreenUtil.dpToPx(0.0) + ScreenUtil.dpToPx(5.0);
        } else {
            bannerHeight = baseHeight + ScreenUtil.dpToPx(0.0) +
                    ScreenUtil.dpToPx(0.0) + ScreenUtil.dpToPx(5.0);
        }
        // The params object is changed in place and then set back, so the parent lays the image
        // out again at the new height.
        ViewGroup.LayoutParams params = imgIndexHomePickModulesGuidanceBac.getLayoutParams();
        params.height = bannerHeight;
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesGuidanceBac.setLayoutParams(params);
    }

    /**
     * 设置快速导航数据
     */
    private void loadGuidanceItems() {
        // A null or empty page list skips setupPager, which leaves baseHeight at 0 for the
        // background.
        guidanceItemGroups = guidanceData.getGuidanceItemSplitList();
        if (guidanceItemGroups != null && guidanceItemGroups.size() > 0)
            setupPager();
    }

    /**
     * 设置并刷新快速导航窗口
     */
    private void setupPager() {
        // An inline module gets the _all background shape with 5 dp above and below; the top
        // module gets the _top shape with 5 dp above only.
        if (!isTopModule) {
            frame_index_home_pick_modules_guidance_base
                    .setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_all);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) linear_home_modules_guidance_base.getLayoutParams();
            params.setMargins(0, ScreenUtil.dpToPx(5.0), 0, ScreenUtil.dpToPx(5.0));
            frame_index_home_pick_modules_guidance_base.setLayoutParams(params);

        } else {
            frame_index_home_pick_modules_guidance_base
                    .setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_top);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) linear_home_modules_guidance_base.getLayoutParams();
            params.setMargins(0, ScreenUtil.dpToPx(5.0), 0, 0);
            frame_index_home_pick_modules_guidance_base.setLayoutParams(params);
        }
        indicatorBase.setVisibility(View.GONE);
        double modifier = 1.0;
        int guideSize = 5;
        // modifier scales the pager height in 75 dp steps. A single page with more than five
        // entries (for example seven) uses 2, as does any list with several pages; a single page
        // of five or fewer keeps 1.
        if (guidanceItemGroups.size() == 1) {
            if (guidanceItemGroups.get(0).size() > 5) {
                modifier = 2;
            }
        } else {
            //如果有多页
            createIndicatorDots();
            indicatorBase.setVisibility(View.VISIBLE);
            modifier = 2;
        }

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) linear_home_modules_guidance_base.getLayoutParams();
        // The container is 15 dp plus 75 dp per step of ceil(modifier), and the pager inside gets
        // the same height without the 15 dp; with a value of 2 that is 165 dp and 150 dp.
        baseHeight = ScreenUtil.dpToPx(15.0 + NumberUtils.ceil(modifier) * 75.0);
        params2.height = baseHeight;
        params2.width = FrameLayout.LayoutParams.MATCH_PARENT;
        linear_home_modules_guidance_base.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) vp_index_home_pick_modules_guidance.getLayoutParams();
        params3.height = ScreenUtil.dpToPx(NumberUtils.ceil(modifier) * 75.0);
        params3.width = FrameLayout.LayoutParams.MATCH_PARENT;
        vp_index_home_pick_modules_guidance.setLayoutParams(params3);

        // Style 2 hands 4 to the adapter, and every other style hands 5.
        guideSize = (styleType == 2) ? 4 : 5;
        pagerAdapter = new PagerGuidanceAdapter(activity,
                moduleTitle,
                guidanceItemGroups,
                guideSize);
        vp_index_home_pick_modules_guidance.setAdapter(pagerAdapter);
        // setOnPageChangeListener holds a single listener, so a rebind replaces the previous one
        // rather than stacking another.
        vp_index_home_pick_modules_guidance.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    /**
     * 创建指示器圆点
     */
    private void createIndicatorDots() {
        // Dots from an earlier bind are removed before one dot per page is added. The first dot
        // starts selected at 10 by 3 dp, the others are 8 by 3 dp, and each has 1.5 dp on both
        // sides.
        try {
            indicatorBase.removeAllViews();
        } catch (Exception e) {
        }

        // A fresh list means selectIndicator sees only the dots just added to indicatorBase.
        dotViews = new ArrayList<>();
        dotNormalRes = R.drawable.shape_dot_guidance_n;
        dotSelectedRes = R.drawable.shape_dot_guidance_s;

        for (int i = 0; i < guidanceItemGroups.size(); i++) {
            View dotView = new View(appContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = ScreenUtil.dpToPx(1.5);
            layoutParams.rightMargin = ScreenUtil.dpToPx(1.5);
            if (i == 0) {
                dotView.setBackgroundResource(dotSelectedRes);
                layoutParams.height = ScreenUtil.dpToPx(3.0);
                layoutParams.width = ScreenUtil.dpToPx(10.0);
            } else {
                dotView.setBackgroundResource(dotNormalRes);
                layoutParams.height = ScreenUtil.dpToPx(3.0);
                layoutParams.width = ScreenUtil.dpToPx(8.0);
            }
            indicatorBase.addView(dotView, layoutParams);
            dotViews.add(dotView);
        }
    }

    /**
     * 切换选中的指示器圆点
     */
    private void selectIndicator(int position) {
        // Taking the position modulo the page count keeps the index in range; with 3 pages,
        // position 4 selects dot 1. Every dot gets new params, so the selected one widens to 10 dp
        // and the rest return to 8 dp.
        if (guidanceItemGroups == null || guidanceItemGroups.size() <= 0)
            return;
        for (int i = 0; i < guidanceItemGroups.size(); i++) {
            if (position % guidanceItemGroups.size() == i) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = ScreenUtil.dpToPx(1.5);
                layoutParams.rightMargin = ScreenUtil.dpToPx(1.5);
                layoutParams.height = ScreenUtil.dpToPx(3.0);
                layoutParams.width = ScreenUtil.dpToPx(10.0);
                dotViews.get(i).setLayoutParams(layoutParams);
                dotViews.get(i).setBackgroundResource(dotSelectedRes);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = ScreenUtil.dpToPx(1.5);
                layoutParams.rightMargin = ScreenUtil.dpToPx(1.5);
                layoutParams.height = ScreenUtil.dpToPx(3.0);
                layoutParams.width = ScreenUtil.dpToPx(8.0);
                dotViews.get(i).setLayoutParams(layoutParams);
                dotViews.get(i).setBackgroundResource(dotNormalRes);
            }
        }
    }
}
