/*
 * Shows a home-page banner carousel built from a module's JSON. bindData decodes the JSON into
 * MTopBannerData and calls loadBanner. loadBanner sizes the carousel from a fixed 375:140 ratio at
 * the window width, applies the module background, and hands the items to initBanner. initBanner
 * picks a dot or numeric page indicator from layoutStyle, installs the item view factory and click
 * handler, and starts the carousel. The page-change listener, set once in the constructor, and the
 * click handler both read the bannerItems and dotViews fields when they fire, so they follow
 * whatever the latest bind stored.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.alvetec.shoppingguide.page.index.home.util.FrameLayoutViewFactory;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class HomeModuleBannerFixVH extends RecyclerView.ViewHolder {

    private Context appContext;
    private Activity activity;

    @Bind(R.id.relative_index_home_pick_modules_banner_base)
    RelativeLayout bannerBase;
    @Bind(R.id.img_home_pick_modules_banner_bac)
    ImageView img_home_pick_modules_banner_bac;
    @Bind(R.id.index_home_pick_modules_banner_fix)
    Banner topBanner;

    @Bind(R.id.linear_banner_indicator_base)
    LinearLayout indicatorBase;
    @Bind(R.id.linear_banner_indicator_num)
    LinearLayout linear_banner_indicator_num;
    @Bind(R.id.tv_curren_num)
    TextView tv_curren_num;
    @Bind(R.id.tv_total_num)
    TextView tv_total_num;
    /**
     * Holds one dot view per banner item and is rebuilt by createDots; updateIndicator indexes it
     * by item index, so its size must match bannerItems.
     */
    private List<View> dotViews = new ArrayList<>();

    private int normalDotRes;
    private int selectedDotRes;

    private HomePickData pickData;
    private MTopBannerData bannerData;
    private int position;
    private List<MTopBannerData.BannerItem> bannerItems;

    private String moduleTitle;
    private String moduleDataJson;

    private int bannerWidth;
    private int bannerHeight;

    /**
     * With more than one item, a value above 2 switches to the numeric counter, and 3 differs from
     * larger values in text size and background. For item pages, 1 shows them without side margins
     * and every other value gives them 10 dp margins.
     */
    private int layoutStyle = 0;


    //    以下限制banner的宽高比
    private static final int LIMIT_WIDTH = 375;
    private static final int LIMIT_HEIGHT = 140;

    public HomeModuleBannerFixVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.appContext = activity.getApplicationContext();
        this.activity = activity;

        // topBanner.stopAutoPlay() is called here and again before every bind and rebuild of the items.
        topBanner.stopAutoPlay();
        // Registered only once, because the listener reads fields when it fires rather than
        // capturing values at bind time.
        setPageListener();
    }

    public void bindData(HomePickData pickData, int position, int layoutStyle) {
        topBanner.stopAutoPlay();
        this.position = position;
        this.pickData = pickData;
        this.layoutStyle = layoutStyle;
        try {
            // 模块标题和数据
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();

            Gson gson = new Gson();
            bannerData = new MTopBannerData();

            // Any exception while reading or parsing the module is printed and swallowed, and
            // loadBanner still runs with whatever bannerData then holds; Gson yields null for null
            // JSON, and a null result skips the banner update.
            bannerData = (MTopBannerData) gson.fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadBanner();
    }

    public void setBannerBackground(int selectedColor) {
        bannerBase.setBackgroundColor(selectedColor);
    }

    private void loadBanner() {
        if (bannerData != null) {

            // The data's own dimensions are not read; the size always uses the fixed 375 by 140
            // ratio.
            bannerWidth = LIMIT_WIDTH;
            bannerHeight = LIMIT_HEIGHT;

            applyBannerSize(bannerWidth, bannerHeight);

            bannerItems = new ArrayList<>();
            // The list comes straight from the parsed data and may be null; initBanner checks for
            // that.
            bannerItems = bannerData.getBannerItemList();

            initBanner();
        }
    }

    private void applyBannerSize(int bannerWidth, int bannerHeight) {
        // Scales the design height to the width from ScreenUtil.getWindowWidth(). For example, a width of 1080 gives
        // 140 * (1080 / 375) + 0.5 = 403.7, and round yields 404. The added 0.5 can push the
        // result up by one.
        int real_img_height = (int) Math.round((double) bannerHeight * (ScreenUtil.getWindowWidth() / (bannerWidth * 1f)) + 0.5);

        FrameLayout.LayoutParams bannerBaseParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The base and background are 5 dp taller than the carousel at both top and bottom, and
        // the carousel is centered vertically inside, so a band of background shows above and
        // below it. Continuing the 1080 example, the base height is 404 plus two dpToPx(5.0)
        // values.
        bannerBaseParam.height = ScreenUtil.dpToPx(5.0) + real_img_height + ScreenUtil.dpToPx(5.0);
        bannerBase.setLayoutParams(bannerBaseParam);

        FrameLayout.LayoutParams bacParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        bacParam.height = ScreenUtil.dpToPx(5.0) + real_img_height + ScreenUtil.dpToPx(5.0);
        img_home_pick_modules_banner_bac.setLayoutParams(bacParam);

        RelativeLayout.LayoutParams topBannerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        topBannerParam.addRule(RelativeLayout.CENTER_VERTICAL);
        topBannerParam.height = real_img_height;
        topBanner.setLayoutParams(topBannerParam);

        // Every resize also reapplies the background from pickData, so pickData must be set before
        // loadBanner runs, as bindData does.
        applyBackground();
    }


    //    按模块的背景图或背景色设置背景
    private void applyBackground() {
        // Hidden first so each branch below only has to turn it on; a background image takes
        // precedence over a background color.
        img_home_pick_modules_banner_bac.setVisibility(View.GONE);
        final String imgUrl = pickData.getModuleBacImg();
        final String colorStr = pickData.getModuleBacColor();

        if (!TextUtils.isEmpty(imgUrl)) {
            img_home_pick_modules_banner_bac.setVisibility(View.VISIBLE);
            com.umeng.pro.ImageLoader.load(appContext, imgUrl, img_home_pick_modules_banner_bac);
        } else if (!TextUtils.isEmpty(colorStr)) {
            int color = ColorUtil.parseColor(colorStr);
            // A parsed value of 0 is treated as no color and keeps the view hidden.
            if (color != 0) {
                img_home_pick_modules_banner_bac.setVisibility(View.VISIBLE);
                img_home_pick_modules_banner_bac.setBackgroundColor(color);
            } else {
                img_home_pick_modules_banner_bac.setVisibility(View.GONE);
            }
        } else {
            img_home_pick_modules_banner_bac.setVisibility(View.GONE);
        }

    }


    private void initBanner() {
        // With a null or empty list, none of the indicator, loader, listener or start calls below
        // run.
        if (bannerItems != null && bannerItems.size() > 0) {

            // Two or more items get an indicator and autoplay; a single item gets no visible
            // indicator, and autoplay is stopped.
            if (bannerItems.size() > 1) {
                createDots();
                Log.i("==========", "=====loadModule====" + layoutStyle);
                // Example: style 3 shows both numbers at 13 sp on circle_dcdcdc_g, while style 4
                // enlarges the current number to 17 sp on circle_dcdcdc_g_right_no.
                if (layoutStyle > 2) {//轮播底部数字类型
                    indicatorBase.setVisibility(View.GONE);//原先的点隐藏

                    if (layoutStyle == 3) {
                        tv_curren_num.setTextSize(13);
                        tv_total_num.setTextSize(13);
                        linear_banner_indicator_num.setBackgroundResource(R.drawable.circle_dcdcdc_g);
                    } else {
                        tv_curren_num.setTextSize(17);
                        tv_total_num.setTextSize(13);
                        linear_banner_indicator_num.setBackgroundResource(R.drawable.circle_dcdcdc_g_right_no);
                    }

                    // The counter starts at page 1 of the item count, for example "1" and "5" for
                    // five items; after that, onPageSelected updates only the current number.
                    tv_curren_num.setText("1");
                    tv_total_num.setText(String.valueOf(bannerItems.size()));
                    linear_banner_indicator_num.setVisibility(View.VISIBLE);
                } else {
                    indicatorBase.setVisibility(View.VISIBLE);
                    linear_banner_indicator_num.setVisibility(View.GONE);
                }

                topBanner.stopAutoPlay();
                topBanner.startAutoPlay();
                topBanner.setIndicatorGravity(BannerConfig.CENTER);
            } else {

                // Dots are still rebuilt for a single item, so dotViews matches the one-element
                // list that updateIndicator may index.
                createDots();

                indicatorBase.setVisibility(View.GONE);
                linear_banner_indicator_num.setVisibility(View.GONE);
                topBanner.stopAutoPlay();
            }
            topBanner.setImages(bannerItems);

            // Each page is inflated from layout_index_home_pick_modules_banner_item1 into the
            // container the banner supplies; layoutStyle is read when a page is displayed, not
            // when the factory is created.
            topBanner.setImageLoader(new FrameLayoutViewFactory() {
                @Override
                public void displayImage(Context context, Object itemData, FrameLayout container) {
                    String imgUrl = ((MTopBannerData.BannerItem) itemData).getBannerImgUrl();

                    View bannerView = View.inflate(context, R.layout.layout_index_home_pick_modules_banner_item1, null);
                    SuperDraweeView header_new_item_imageview_url = (SuperDraweeView) bannerView.findViewById(R.id.u_img_new_banner);
                    View main_view = bannerView.findViewById(R.id.main_view);

                    // Style 1 removes the side margins and passes 0.0F as the loader's last
                    // argument; every other style uses 10 dp margins and 5.0F.
                    if (layoutStyle == 1) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) main_view.getLayoutParams();
                        params.setMargins(0, 0, 0, 0);
                        main_view.setLayoutParams(params);
                        ImageLoader.with(appContext).load(imgUrl, header_new_item_imageview_url, 0.0F);
                    } else {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) main_view.getLayoutParams();
                        int margin = ScreenUtil.dpToPx(10);
                        params.setMargins(margin, 0, margin, 0);
                        main_view.setLayoutParams(params);
                        ImageLoader.with(appContext).load(imgUrl, header_new_item_imageview_url, 5.0F);
                    }

                    container.addView(bannerView);
                }

            });
            // The handler looks up the clicked item in the current bannerItems and does nothing
            // when that item has no JumpBean.
            topBanner.setOnBannerListener((OnBannerListener) position -> {
                final JumpBean bean = bannerItems.get(position).getJumpBean();
                if (bean != null) {
                    int jumpType = bean.getJump_type();
                    ActionInfo actionInfo = new ActionInfo();
                    actionInfo.setTitle("click");
                    // Slot labels are 1-based, so the first banner is reported with suffix 1; the
                    // image field is a fixed page label ending in 1 for every click.
                    actionInfo.setUrl("首页轮播banner" + (position + 1));
                    actionInfo.setImage("首页/首页顶部分类".concat("" + 1));

                    Properties props = new Properties();
                    // Types 1 and 50 both report only the jump value as gid and differ only in the
                    // reported type; all other types take their properties from
                    // StatUtil.mergeBeanIntoProps.
                    if (jumpType == 1) {
                        actionInfo.setType("goods");
                        props.put("gid", bean.getJump_value());
                    } else if (jumpType == 50) {
                        actionInfo.setType("custom_album");
                        props.put("gid", bean.getJump_value());
                    } else {
                        actionInfo.setType("normal");
                        props = StatUtil.mergeBeanIntoProps(props, bean);
                    }
                    actionInfo.setExtras(props);

                    StatUtil.trackClick(appContext, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
                    // The referring-page key joins the page label and the slot label sent with the
                    // statistic, and the Activity, not the application context, is used to open
                    // the target.
                    String referPage = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
                    GlobalIntentUtil.jumpFromActivity(activity, bean, referPage);
                }
            });
            // A 4000 ms value is set before start.
            topBanner.setDelayTime(4000);
            topBanner.start();
        }
    }

    private void setPageListener() {
        // Only page selection is handled; the counter text is updated even in dot mode, where it
        // stays hidden.
        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tv_curren_num.setText(String.valueOf(position + 1));
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 创建N个dot
     */
    private void createDots() {

        // Clearing the old dots first keeps the container from collecting dots across rebinds; any
        // exception from removeAllViews is ignored.
        try {
            indicatorBase.removeAllViews();
        } catch (Exception e) {
        }

        dotViews = new ArrayList<>();

        normalDotRes = R.drawable.shape_dot_banner_n_new;
        selectedDotRes = R.drawable.shape_dot_banner_s_new;


        // The first dot starts selected at 10 by 3 dp and the others are 8 by 3 dp, each with 1.5
        // dp margins on both sides, matching the sizes updateIndicator applies.
        for (int i = 0; i < bannerItems.size(); i++) {

            View dotView = new View(appContext);

            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mParams.leftMargin = ScreenUtil.dpToPx(1.5);
            mParams.rightMargin = ScreenUtil.dpToPx(1.5);
            if (i == 0) {
                dotView.setBackgroundResource(selectedDotRes);
                mParams.height = ScreenUtil.dpToPx(3.0);
                mParams.width = ScreenUtil.dpToPx(10.0);
            } else {
                dotView.setBackgroundResource(normalDotRes);
                mParams.height = ScreenUtil.dpToPx(3.0);
                mParams.width = ScreenUtil.dpToPx(8.0);
            }

            indicatorBase.addView(dotView, mParams);
            dotViews.add(dotView);
        }
    }


    /**
     * 更新指示的indicator
     */
    private void updateIndicator(int position) {
        if (bannerItems != null && bannerItems.size() > 0) {
            for (int i = 0; i < bannerItems.size(); i++) {
                // The modulo maps any page position onto an item index; for example, position 7
                // with 3 items selects dot 1. Each dot gets new params, so the selected one widens
                // to 10 dp and the rest return to 8 dp.
                if (position % bannerItems.size() == i) {
                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mParams.leftMargin = ScreenUtil.dpToPx(1.5);
                    mParams.rightMargin = ScreenUtil.dpToPx(1.5);
                    mParams.height = ScreenUtil.dpToPx(3.0);
                    mParams.width = ScreenUtil.dpToPx(10.0);

                    dotViews.get(i).setLayoutParams(mParams);
                    dotViews.get(i).setBackgroundResource(selectedDotRes);
                } else {
                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mParams.leftMargin = ScreenUtil.dpToPx(1.5);
                    mParams.rightMargin = ScreenUtil.dpToPx(1.5);
                    mParams.height = ScreenUtil.dpToPx(3.0);
                    mParams.width = ScreenUtil.dpToPx(8.0);

                    dotViews.get(i).setLayoutParams(mParams);
                    dotViews.get(i).setBackgroundResource(normalDotRes);
                }
            }
        }
    }

}
