/*
 * Shows one home-page module as a paging banner inside a RecyclerView list, with an optional
 * background image or color behind it. bindModule parses the module's JSON into MTopBannerData;
 * setupBanner then refreshes the background and hands the items to configureBanner.
 * configureBanner loads them into the Banner and installs an image loader and a click handler that
 * records a statistics event before opening the item's jump target. The page-change listener
 * installed once in the constructor calls updateIndicator, which reads bannerItems and dotViews,
 * the state each bind rebuilds.
 */
package com.alvetec.shoppingguide.page.custom.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.alvetec.shoppingguide.page.index.home.util.FrameLayoutViewFactory;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.listener.OnBannerListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class CustomModuleBannerFixVH extends RecyclerView.ViewHolder {
    
    private String                       moduleTitle;
    private String                       moduleDataJsonStr;
    
    /**
     * Replaced on each bind; when it ends up null, setupBanner does nothing and the Banner keeps
     * its earlier setup.
     */
    private MTopBannerData               topBannerData;
    /**
     * The same list object that getBannerItemList returns, not a copy; click positions and dot
     * indices both index into it.
     */
    private List<MTopBannerData.BannerItem> bannerItems;
    
    private int bannerWidth;
    private int bannerHeight;
    
    @Bind(R.id.index_home_pick_modules_banner_fix)
    Banner topBanner;
    private int    position;
    private Context context;
    
    @Bind(R.id.relative_index_home_pick_modules_banner_base)
    RelativeLayout bannerBase;
    @Bind(R.id.img_home_pick_modules_banner_bac)                ImageView      img_home_pick_modules_banner_bac;
    /**
     * Holds one dot per entry of bannerItems, in the same order, because updateIndicator uses one
     * index for both lists.
     */
    private List<View> dotViews;
    @Bind(R.id.linear_banner_indicator_base)
    LinearLayout       indicatorBase;
    private int        dotNormalResId;
    private int        dotSelectedResId;
    
    /**
     * Stays null when the constructor's context is not an Activity.
     */
    private Activity activity;
    private HomePickData homePickData;
    
    public CustomModuleBannerFixVH(View itemView, Context context){
        super(itemView);
        dotViews = new ArrayList<>();
        
        // This has to run before the topBanner calls below, because until then the @Bind fields
        // are still null.
        ButterKnife.bind(this , itemView);
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        // Auto-play stays off until a bind with more than one item turns it on.
        topBanner.stopAutoPlay();
        // The listener is set once and kept across binds because it reads bannerItems and dotViews
        // only when a page is selected.
        setPageChangeListener();
    }
    public void bindModule(HomePickData homePickData, int position){
        // Stops auto-play left over from a previous bind, so a reused holder does not keep paging
        // its old items while the data is replaced.
        topBanner.stopAutoPlay();
        this.position = position;
        this.homePickData = homePickData;
        // Any failure here is printed and swallowed, and setupBanner still runs below. If a getter
        // on homePickData throws, topBannerData keeps the previous bind's value.
        try {
            moduleTitle = this.homePickData.getModuleTitle();
            moduleDataJsonStr = this.homePickData.getModuleDataJsonStr();
            Gson jsonUtils = new Gson();
            // If fromJson throws, topBannerData keeps this fresh instance rather than the previous
            // bind's data.
            topBannerData = new MTopBannerData();
            // Gson returns null for null or empty input, and that null makes setupBanner skip the
            // whole setup.
            topBannerData = (MTopBannerData) jsonUtils.fromJson(moduleDataJsonStr, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupBanner();
    }
    /**
     * Colors the outer layout, which is separate from the background image view that
     * updateBackground shows or hides.
     */
    public void setBannerBackgroundColor(int color){
        bannerBase.setBackgroundColor(color);
    }
    private void setupBanner(){
        if (null != topBannerData) {
            bannerWidth = 375;
            bannerHeight = 140;
            // applySize only calls updateBackground, so every bind that produced data refreshes
            // the background.
            applySize(bannerWidth, bannerHeight);
            bannerItems = new ArrayList<>();
            bannerItems = topBannerData.getBannerItemList();
            configureBanner();
        }
    }
    private void applySize(int bannerWidth, int bannerHeight){
        updateBackground();
    }
    /**
     * An image URL wins over a color, and the view stays hidden when both are empty. Hiding it
     * first clears whatever the previous bind showed.
     */
    private void updateBackground() {
        img_home_pick_modules_banner_bac.setVisibility(View.GONE);
        String mpaperurl = homePickData.getModuleBacImg();
        String mpaperused = homePickData.getModuleBacColor();
        if (!TextUtils.isEmpty(mpaperurl)) {
            //加载背景图片
            img_home_pick_modules_banner_bac.setVisibility(View.VISIBLE);
            ImageLoader.load(context, mpaperurl, img_home_pick_modules_banner_bac);
        }else {
            //加载背景颜色
            if (!TextUtils.isEmpty(mpaperused)) {
                // A parsed value of 0 counts as no color and hides the view.
                int c = ColorUtil.parseColor(mpaperused);
                if (0 != c) {
                    img_home_pick_modules_banner_bac.setVisibility(View.VISIBLE);
                    img_home_pick_modules_banner_bac.setBackgroundColor(c);
                }else {
                    img_home_pick_modules_banner_bac.setVisibility(View.GONE);
                }
            }else {
                img_home_pick_modules_banner_bac.setVisibility(View.GONE);
            }
        }
    }
    private void configureBanner(){
        // With a null or empty list, no images, loader or listener are set, so the Banner keeps
        // what it had before.
        if (null != bannerItems && bannerItems.size() > 0) {
            // Auto-play runs only when there is more than one item. It is stopped first, so it
            // always restarts from a stopped state.
            if (bannerItems.size() > 1) {
                buildIndicatorDots();
                topBanner.stopAutoPlay();
                topBanner.startAutoPlay();
                topBanner.setIndicatorGravity(BannerConfig.CENTER);
            }else {
                buildIndicatorDots();
                topBanner.stopAutoPlay();
            }
            // The indicator container is hidden whatever the item count, so the dots exist only in
            // dotViews.
            indicatorBase.setVisibility(View.GONE);
            topBanner.setImages(bannerItems);
            // The Banner calls this once per page. It inflates a new item layout, has Glide load
            // the item's image URL into it using the holder's context, and adds it to the page's
            // FrameLayout.
            topBanner.setImageLoader(new FrameLayoutViewFactory() {
                @Override
                public void displayImage(Context context, Object bannerItem, FrameLayout rootView) {
                    String bannerImgUrl = ((MTopBannerData.BannerItem) bannerItem).getBannerImgUrl();
                    View view = View.inflate(context, R.layout.layout_index_home_pick_modules_banner_item1, null);
                    SuperDraweeView imgNewBanner = (SuperDraweeView) view.findViewById(R.id.u_img_new_banner);
                    Glide.with(CustomModuleBannerFixVH.this.context)
                            .load(bannerImgUrl)
                            .apply(new RequestOptions())
                            .into(imgNewBanner);
                    rootView.addView(view);
                }
            });
            // position is the page's index into bannerItems. Jump types 1 and 50 record only the
            // jump value under gid; every other type merges the whole JumpBean into the
            // properties.
            topBanner.setOnBannerListener((OnBannerListener) position -> {
                JumpBean jumpBean = bannerItems.get(position).getJumpBean();
                if (null != jumpBean) {
                    int jump_type = jumpBean.getJump_type();
                    
                    ActionInfo bannerLangInfo = new ActionInfo();
                    bannerLangInfo.setTitle("click");
                    // The label ends in position + 1, so the first page (position 0) ends in 1.
                    bannerLangInfo.setUrl("首页轮播banner" + (position + 1));
                    bannerLangInfo.setImage("首页/首页顶部分类1");
                    
                    Properties properties = new Properties();
                    if (jump_type == 1) {
                        bannerLangInfo.setType("goods");
                        String jump_value = jumpBean.getJump_value();
                        properties.put("gid", jump_value);
                    }else if (jump_type == 50) {
                        bannerLangInfo.setType("custom_album");
                        String jump_value = jumpBean.getJump_value();
                        properties.put("gid", jump_value);
                    }else {
                        bannerLangInfo.setType("normal");
                        // mergeBeanIntoProps returns the map to use, so its result replaces
                        // properties.
                        properties = StatUtil.mergeBeanIntoProps(properties, jumpBean);
                    }
                    bannerLangInfo.setExtras(properties);
                    // The click is recorded before the jump starts.
                    StatUtil.trackClick(context,
                            bannerLangInfo.getTitle(),
                            bannerLangInfo.getUrl(),
                            bannerLangInfo.getImage(),
                            bannerLangInfo.getType(),
                            bannerLangInfo.getExtras());

                    // The key is built from the same two labels that the click event sends.
                    String pageKey = StatUtil.joinKeys(false, bannerLangInfo.getImage(), bannerLangInfo.getUrl());
                    // This passes the activity field, which the constructor sets from its
                    // context when that context is an Activity.
                    GlobalIntentUtil.jumpFromActivity(activity, jumpBean, pageKey);
                }
            });
            // Sets 4000 ms between pages. start() comes last so it picks up all the settings made
            // above.
            topBanner.setDelayTime(4000);
            topBanner.start();
        }
    }
    private void setPageChangeListener(){
        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
            }
            
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
        });
    }
    /**
     * Replaces the list, which drops the dots of any earlier bind. It creates one view per item
     * and gives only the first the selected drawable.
     */
    private void buildIndicatorDots(){
        dotViews = new ArrayList<>();
        dotNormalResId = R.drawable.shape_dot_banner_n_new;
        dotSelectedResId = R.drawable.shape_dot_banner_s_new;
        for (int i = 0; i < bannerItems.size(); i++) {
            View view = new View(context);
            LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            lap.leftMargin = ScreenUtil.dpToPx(1.5);
            lap.rightMargin = ScreenUtil.dpToPx(1.5);
            if (i == 0) {
                view.setBackgroundResource(dotSelectedResId);
                lap.height = ScreenUtil.dpToPx(3.0);
                lap.width = ScreenUtil.dpToPx(10.0);
            }else {
                view.setBackgroundResource(dotNormalResId);
                lap.height = ScreenUtil.dpToPx(3.0);
                lap.width = ScreenUtil.dpToPx(8.0);
            }
            dotViews.add(view);
        }
    }
    /**
     * Runs on every page selection. The modulo maps the page number into the item range: with 3
     * items, page 4 gives 4 % 3 = 1, so dot 1 gets the selected drawable at 10dp by 3dp, and dots
     * 0 and 2 get 8dp by 3dp, all with 1.5dp side margins.
     */
    private void updateIndicator(int currentItem){
        if (null != bannerItems && bannerItems.size() > 0) {
            for (int i = 0; i < bannerItems.size(); i++) {
                if (currentItem % bannerItems.size() == i) {
                    LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    lap.leftMargin = ScreenUtil.dpToPx(1.5);
                    lap.rightMargin = ScreenUtil.dpToPx(1.5);
                    lap.height = ScreenUtil.dpToPx(3.0);
                    lap.width = ScreenUtil.dpToPx(10.0);
                    dotViews.get(i).setLayoutParams(lap);
                    dotViews.get(i).setBackgroundResource(dotSelectedResId);
                }else {
                    LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    lap.leftMargin = ScreenUtil.dpToPx(1.5);
                    lap.rightMargin = ScreenUtil.dpToPx(1.5);
                    lap.height = ScreenUtil.dpToPx(3.0);
                    lap.width = ScreenUtil.dpToPx(8.0);
                    dotViews.get(i).setLayoutParams(lap);
                    dotViews.get(i).setBackgroundResource(dotNormalResId);
                }
            }
        }
    }
}
