/*
 * Home-page row showing a rotating news-flash list over an optional background band. bindData
 * parses the module JSON into MNewsFlashData. When that yields an object, it reads the background
 * image, icon and color from the pick data. It then calls setupNewsFlash to style the base layout
 * and start the flash view, calls updateBacground to size and fill the band, and finally loads the
 * logo icon. Whether the row is the last one (isLast) changes the margins, background shape,
 * divider visibility and band height.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MNewsFlashData;
import com.alvetec.shoppingguide.page.index.home.view.IndexHomeModuleNewsFlashView;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页精选模块 - 快报
 */

public class HomeModuleNewsFlashVH extends RecyclerView.ViewHolder {

    @Bind(R.id.img_index_home_pick_modules_news_flash_bac)
    ImageView imgIndexHomePickModulesNewsFlashBac;
    @Bind(R.id.v_index_home_pick_modules_guidance_cut_news_flash)
    View v_index_home_pick_modules_guidance_cut_news_flash;
    @Bind(R.id.relative_home_modules_news_flash_base)
    RelativeLayout relative_home_modules_news_flash_base;
    @Bind(R.id.image_news_flash_logo)
    ImageView image_news_flash_logo;
    @Bind(R.id.index_home_pick_modules_flash_view)
    IndexHomeModuleNewsFlashView index_home_pick_modules_flash_view;

    private Activity activity;
    private Context context;

    private HomePickData pickData;
    private String moduleTitle;
    private String moduleDataJson;
    private MNewsFlashData newsFlashData;
    private String bacImage;
    private String icon;
    private String bacColor;
    /**
     * Band height in pixels, reset to 0 on each bind and set only when a background image or color
     * is shown.
     */
    private int bacHeight = 0;

    private List<MNewsFlashData.NewsFlashItem> newsFlashItems = new ArrayList<>();
    /**
     * Flip interval as read from the data, multiplied by 1000 when handed to the flash view, e.g.
     * 3 becomes 3000.
     */
    private int flipperTime = 0;
    private int position;
    private boolean isLast = false;

    public HomeModuleNewsFlashVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    public void bindData(HomePickData pickData, int position, boolean isLast) {
        this.position = position;
        this.pickData = pickData;
        this.isLast = isLast;
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson jsonUtils = new Gson();
            // Because a fresh instance is assigned first, a parse exception leaves that empty
            // object in place and the setup below still runs; only a null result from Gson skips
            // it.
            newsFlashData = new MNewsFlashData();
            newsFlashData = jsonUtils.fromJson(moduleDataJson, new TypeToken<MNewsFlashData>() {
            }.getType());
        } catch (Exception e) {
        }

        if (newsFlashData != null) {
            bacHeight = 0;
            bacImage = this.pickData.getModuleBacImg();
            icon = this.pickData.getIcon();
            bacColor = this.pickData.getModuleBacColor();
            setupNewsFlash();
            updateBacground();
            ImageLoader.load(context, icon, image_news_flash_logo);
        }
    }

    private void updateBacground() {
        // A background image takes priority over a color; with neither, the band is hidden.
        if (!TextUtils.isEmpty(bacImage)) {
            updateBacHeight();
            imgIndexHomePickModulesNewsFlashBac.setVisibility(View.VISIBLE);
            ImageLoader.load(context, bacImage, imgIndexHomePickModulesNewsFlashBac);
        } else if (!TextUtils.isEmpty(bacColor)) {//如果背景图为空则采用背景色
            int color_rgb = ColorUtil.parseColor(bacColor);
            // A color that ColorUtil.parseColor turns into 0 is treated as no color and hides the
            // band.
            if (color_rgb != 0) {
                updateBacHeight();
                imgIndexHomePickModulesNewsFlashBac.setVisibility(View.VISIBLE);
                imgIndexHomePickModulesNewsFlashBac.setBackgroundColor(color_rgb);
            } else {
                imgIndexHomePickModulesNewsFlashBac.setVisibility(View.GONE);
            }
        } else {
            imgIndexHomePickModulesNewsFlashBac.setVisibility(View.GONE);
        }
    }

    private void updateBacHeight() {
        /**
         * 公式：列表内容高度值+5dp+5dp
         */
        if (!isLast) {
            // Not last: 40 + 5 + 5 = 50 dp, matching the top and bottom margins set in
            // setupNewsFlash; last: 40 + 0 + 5 = 45 dp since the top margin is 0. Each term is
            // converted to pixels separately before adding.
            bacHeight = ScreenUtil.dpToPx(40.0) + ScreenUtil.dpToPx(5.0) + ScreenUtil.dpToPx(5.0);
        } else {
            bacHeight = ScreenUtil.dpToPx(40.0) + ScreenUtil.dpToPx(0.0) + ScreenUtil.dpToPx(5.0);
        }
        // Assumes the band already has layout params; the height is written and set back so the
        // view lays out again.
        ViewGroup.LayoutParams layoutParams = imgIndexHomePickModulesNewsFlashBac.getLayoutParams();
        layoutParams.height = bacHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesNewsFlashBac.setLayoutParams(layoutParams);
    }

    private void setupNewsFlash() {
        if (!isLast) {
            relative_home_modules_news_flash_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_all);
            v_index_home_pick_modules_guidance_cut_news_flash.setVisibility(View.GONE);
            // The cast requires the base layout's parent to be a FrameLayout; both branches write
            // the margins back with setLayoutParams.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relative_home_modules_news_flash_base.getLayoutParams();
            layoutParams.topMargin = layoutParams.bottomMargin = ScreenUtil.dpToPx(5.0);
            relative_home_modules_news_flash_base.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relative_home_modules_news_flash_base.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = ScreenUtil.dpToPx(5.0);
            relative_home_modules_news_flash_base.setLayoutParams(layoutParams);
            relative_home_modules_news_flash_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_bottom);
            v_index_home_pick_modules_guidance_cut_news_flash.setVisibility(View.VISIBLE);
        }
        flipperTime = newsFlashData.getFlipperTime();
        newsFlashItems = newsFlashData.getNewsFlashItemList();
        //处理数据并设置
        if (newsFlashItems != null && newsFlashItems.size() > 0) {
            index_home_pick_modules_flash_view.init(activity, flipperTime * 1000);
            index_home_pick_modules_flash_view.setData(newsFlashItems, 0);
            // The attached animation callbacks do nothing.
            index_home_pick_modules_flash_view.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The item click handler has an empty body, so tapping a flash item has no effect from
            // this holder.
            index_home_pick_modules_flash_view.setOnItemClickListener(position -> {
            });
        }
    }

}
