/*
 * Renders one configured navigation module as a pager of item groups, with optional dots and an
 * optional background image or color sized to the content. bindData parses the module JSON into
 * MGuidanceData. loadGuidance and setupPager then size the content row and pager, attach
 * PagerGuidanceAdapter and store contentHeight. After that, updateBackground reads contentHeight
 * to size the background, so that order must hold. isTopItem switches the frame drawable, the
 * bottom margin and the background height. Page changes call updateIndicator, which relies on
 * buildIndicators having made one dot per group.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

public class PictureNavigationView extends FrameLayout {

    @Bind(R.id.img_index_home_pick_modules_guidance_bac)
    SuperDraweeView imgIndexHomePickModulesGuidanceBac;

    @Bind(R.id.frame_index_home_pick_modules_guidance_base)
    FrameLayout frame_index_home_pick_modules_guidance_base;

    @Bind(R.id.linear_index_home_pick_modules_guidance_base)
    LinearLayout linear_home_modules_guidance_base;

    @Bind(R.id.vp_index_home_pick_modules_guidance)
    NoViewPager vp_index_home_pick_modules_guidance;

    private PagerGuidanceAdapter pagerAdapter;

    //  分页指示器
    @Bind(R.id.linear_banner_indicator_base)
    LinearLayout indicatorBase;
    /**
     * Rebuilt by buildIndicators with one dot per group; updateIndicator indexes it by group, so
     * its size must match guidanceGroups.
     */
    private List<View> indicatorViews = new ArrayList<>();

    private String moduleTitle;// 模块标题
    private String moduleDataJson;// 模块配置信息  JSON字符串
    private int modulePosition;

    private HomePickData pickData;// 主模块数据
    private MGuidanceData guidanceData;// 子模块JSON

    /**
     * The outer size is the number of dots built and decides between one and two rows of height.
     */
    private List<List<MGuidanceData.GuidanceItem>> guidanceGroups;

    private Activity activity;
    /**
     * Used to load the background image and to create the dot views.
     */
    private Context appContext;

    private String backgroundImageUrl;// 背景图
    private String backgroundColorStr;// 背景颜色
    /**
     * Set by setupPager and read by updateBackgroundHeight; bindData resets both heights to 0
     * before every refresh.
     */
    private int contentHeight = 0;// 内容高度
    private int backgroundHeight = 0;// 背景高度

    private boolean isTopItem = false;// 是否是列表顶部元素

    public PictureNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PictureNavigationView(@NonNull Context context) {
        this(context, null);
    }

    public PictureNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_guidance_new, this, true);
        ButterKnife.bind(this);
        appContext = getContext().getApplicationContext();
        // The view must be created with an Activity context, or this cast throws
        // ClassCastException during construction.
        activity=(Activity)getContext();
    }

    /**
     * Stores the arguments, parses the module JSON and, when parsing yields data, rebuilds the
     * pager and then the background. It can be called again on the same view, since dots and
     * listener are replaced rather than added.
     */
    public void bindData(HomePickData pickData,int modulePosition,boolean isTopItem){
        this.pickData=pickData;
        this.modulePosition=modulePosition;
        this.isTopItem=isTopItem;
        try {
            moduleTitle=this.pickData.getModuleTitle();
            moduleDataJson=this.pickData.getModuleDataJsonStr();
            Gson jsonParser=new Gson();
            // If fromJson throws, guidanceData keeps this empty instance, so the refresh below
            // still runs with it.
            guidanceData=new MGuidanceData();
            guidanceData=jsonParser.fromJson(moduleDataJson,new TypeToken<MGuidanceData>(){}.getType());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Gson returns null for null JSON input, which skips the whole refresh and leaves the
        // views as they were.
        if (guidanceData!=null){

            // Reset so that a bind with no groups leaves contentHeight at 0 and the background
            // covers only the margins.
            contentHeight = 0;
            backgroundHeight = 0;
            backgroundImageUrl = this.pickData.getModuleBacImg();// 背景
            backgroundColorStr = this.pickData.getModuleBacColor();// 背景
            // Must run before updateBackground, which sizes the background from the contentHeight
            // that setupPager stores.
            loadGuidance();
            updateBackground();
        }
    }

    private void updateBackground() {
        // Hidden first and shown again only when there is an image URL or a nonzero color. If both
        // are present, the image wins and the color is ignored.
        imgIndexHomePickModulesGuidanceBac.setVisibility(GONE);
        if (!TextUtils.isEmpty(backgroundImageUrl)) {
            updateBackgroundHeight();
            imgIndexHomePickModulesGuidanceBac.setVisibility(VISIBLE);
            ImageLoader.with(appContext).load(backgroundImageUrl, imgIndexHomePickModulesGuidanceBac);
        } else {
            if (!TextUtils.isEmpty(backgroundColorStr)) {
                int parseColor = ColorUtil.parseColor(backgroundColorStr);
                // A parsed value of 0 counts as no color, and the background stays hidden.
                if(parseColor != 0){
                    updateBackgroundHeight();
                    imgIndexHomePickModulesGuidanceBac.setVisibility(VISIBLE);
                    imgIndexHomePickModulesGuidanceBac.setBackgroundColor(parseColor);
                }else {
                    imgIndexHomePickModulesGuidanceBac.setVisibility(GONE);
                }
            } else {
                imgIndexHomePickModulesGuidanceBac.setVisibility(GONE);
            }
        }
    }

    /**
     * 更新背景高度
     */
    private void updateBackgroundHeight() {
        // 总高度 = 内容区域高度+上边距+下边距
        if(!isTopItem){
            // Example with one row: contentHeight is dp(90), so a non-top item gets about dp(100)
            // and a top item about dp(95), each dp value being rounded separately.
            backgroundHeight = contentHeight + ScreenUtil.dpToPx(5.0) + ScreenUtil.dpToPx(0.0) + ScreenUtil.dpToPx(5.0);
        }else {
            backgroundHeight = contentHeight + ScreenUtil.dpToPx(0.0) + ScreenUtil.dpToPx(0.0) + ScreenUtil.dpToPx(5.0);
        }
        ViewGroup.LayoutParams params = imgIndexHomePickModulesGuidanceBac.getLayoutParams();
        params.height = backgroundHeight;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesGuidanceBac.setLayoutParams(params);
    }

    /**
     * 加载导购列表
     */
    private void loadGuidance() {
        // If the list is null or empty, no pager setup happens, contentHeight stays 0, and the
        // pager keeps any adapter from an earlier bind.
        guidanceGroups = guidanceData.getGuidanceItemSplitList();
        if (guidanceGroups != null  && guidanceGroups.size() > 0) {
            setupPager();
        }
    }

    /**
     * 设置分页
     */
    private void setupPager() {
        // A non-top item gets 5dp margins above and below; a top item gets only the top margin and
        // a different frame drawable.
        if(!isTopItem){
            frame_index_home_pick_modules_guidance_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_all);
            FrameLayout.LayoutParams frameLayoutParams= (LayoutParams) linear_home_modules_guidance_base.getLayoutParams();
            frameLayoutParams.setMargins(0,ScreenUtil.dpToPx(5.0),0,ScreenUtil.dpToPx(5.0));
            frame_index_home_pick_modules_guidance_base.setLayoutParams(frameLayoutParams);
        }else {
            frame_index_home_pick_modules_guidance_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_top);
            FrameLayout.LayoutParams frameLayoutParams= (LayoutParams) linear_home_modules_guidance_base.getLayoutParams();
            frameLayoutParams.setMargins(0,ScreenUtil.dpToPx(5.0),0,0);
            frame_index_home_pick_modules_guidance_base.setLayoutParams(frameLayoutParams);
        }
        // Hidden by default and shown only when there is more than one group.
        indicatorBase.setVisibility(GONE);
        // The factor is the number of 75-unit rows. It is 1 only for a single page of at most 5
        // items, and 2 otherwise. Example: factor 2 gives a content height of
        // ScreenUtil.dpToPx(scale(2)*75+15), and the pager itself omits the extra 15 for the dots.
        double factor=2;
        // Example: one group of 4 items gives factor 1, content dp(90) and pager dp(75). One group
        // of 7 keeps factor 2, giving dp(165) and dp(150), with no dots.
        if (guidanceGroups.size() == 1) {
            if (guidanceGroups.get(0).size() <= 5) {
                factor=1;
            }
            // 隐藏指示器
        } else {
            // Dots are built before they are shown, so the container never appears with dots from
            // a previous bind.
            buildIndicators();
            indicatorBase.setVisibility(VISIBLE);
        }

        //  设置内容区域的高度
        FrameLayout.LayoutParams frameLayoutParams1= (LayoutParams) linear_home_modules_guidance_base.getLayoutParams();
        // Kept in the field as well as applied, because updateBackgroundHeight reads it after this
        // method returns.
        contentHeight=ScreenUtil.dpToPx(NumberUtils.ceil(factor)*75+15);
        frameLayoutParams1.height = contentHeight;
        frameLayoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linear_home_modules_guidance_base.setLayoutParams(frameLayoutParams1);

        //  设置Pager的高度
        LinearLayout.LayoutParams layoutParams= (android.widget.LinearLayout.LayoutParams) vp_index_home_pick_modules_guidance.getLayoutParams();
        layoutParams.height=ScreenUtil.dpToPx(NumberUtils.ceil(factor)*75);
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        vp_index_home_pick_modules_guidance.setLayoutParams(layoutParams);


        // The last argument is 4 when pickData.getModule() returns 2, and 5 otherwise.
        pagerAdapter = new PagerGuidanceAdapter(activity, moduleTitle, guidanceGroups, pickData.getModule()==2?4:5);
        vp_index_home_pick_modules_guidance.setAdapter(pagerAdapter);
        // setOnPageChangeListener keeps a single listener, so rebinding replaces the old one
        // instead of stacking calls.
        vp_index_home_pick_modules_guidance.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
     * Assigned in buildIndicators and read by updateIndicator, so they are only meaningful after
     * dots have been built.
     */
    private int dotNormalRes;
    private int dotSelectedRes;

    /**
     * 构建指示器
     */
    private void buildIndicators() {
        try {
            // Clears dots from an earlier bind so the count matches the current groups instead of
            // accumulating.
            indicatorBase.removeAllViews();
        } catch (Exception e) {
        }
        indicatorViews = new ArrayList<>();
        dotNormalRes = R.drawable.shape_dot_guidance_n;
        dotSelectedRes = R.drawable.shape_dot_guidance_s;
        for (int i = 0; i < guidanceGroups.size(); i++) {
            View indicator = new View(appContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = ScreenUtil.dpToPx(1.5);
            params.rightMargin = ScreenUtil.dpToPx(1.5);
            // The first dot starts selected, matching page 0. It is 10dp wide against 8dp for the
            // others, and every dot is 3dp high with 1.5dp side margins.
            if (i == 0) {
                indicator.setBackgroundResource(dotSelectedRes);
                params.height = ScreenUtil.dpToPx(3.0);
                params.width = ScreenUtil.dpToPx(10.0);
            } else {
                indicator.setBackgroundResource(dotNormalRes);
                params.height = ScreenUtil.dpToPx(3.0);
                params.width = ScreenUtil.dpToPx(8.0);
            }
            indicatorBase.addView(indicator, params);
            indicatorViews.add(indicator);
        }
    }

    /**
     * Restyles every dot on each page change: the dot for the selected group is widened to 10dp
     * with the selected drawable, and the rest get 8dp with the normal one.
     */
    private void updateIndicator(int position) {
        if (guidanceGroups != null && guidanceGroups.size() > 0) {
            for (int i = 0; i < guidanceGroups.size(); i++) {
                // The modulo maps a pager position to a group; for example, with 3 groups,
                // position 4 selects dot 1.
                if (position % guidanceGroups.size() == i) {
                    // Fresh params are built for each dot, with the same margins and height as in
                    // buildIndicators, so only the width and drawable change.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    params.leftMargin = ScreenUtil.dpToPx(1.5);
                    params.rightMargin = ScreenUtil.dpToPx(1.5);
                    params.height = ScreenUtil.dpToPx(3.0);
                    params.width = ScreenUtil.dpToPx(10.0);
                    indicatorViews.get(i).setLayoutParams(params);
                    indicatorViews.get(i).setBackgroundResource(dotSelectedRes);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    params.leftMargin = ScreenUtil.dpToPx(1.5);
                    params.rightMargin = ScreenUtil.dpToPx(1.5);
                    params.height = ScreenUtil.dpToPx(3.0);
                    params.width = ScreenUtil.dpToPx(8.0);
                    indicatorViews.get(i).setLayoutParams(params);
                    indicatorViews.get(i).setBackgroundResource(dotNormalRes);
                }
            }
        }
    }
}
