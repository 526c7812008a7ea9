/*
 * Shows a module's banner carousel. setData parses the module JSON, then initBanner scales the
 * carousel from a fixed 375 by 140 ratio, picks a background image or color, and fills the items,
 * indicator and click handling. Styles up to 2 use a row of dot views and styles above 2 use a
 * numeric current/total counter; the page listener installed once in init updates both on each
 * page change. The bannerItems and dotViews lists must stay index-aligned, which createIndicators
 * ensures. Clicks are logged through StatUtil before the jump through GlobalIntentUtil.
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

public class BannerView extends FrameLayout {

    /**
     * Application context taken in init and used for image loads, dot views and click tracking;
     * activity is kept separately for the jump.
     */
    private Context context;
    private Activity activity;

    private int moduleIndex;
    private HomePickData pickData;

    private String moduleTitle;
    private String moduleDataJson;

    private MTopBannerData bannerData;

    private int bannerWidth;
    private int bannerHeight;
    /**
     * Set by the caller in setData. Style 1 removes the image margins, up to 2 shows dots, and
     * above 2 shows the numeric counter, with 3 styled differently from larger values.
     */
    private int displayStyle;

    /**
     * The same list object as bannerData's item list. Its indices drive the dots, the counter
     * total and the click lookup.
     */
    private List<MTopBannerData.BannerItem> bannerItems;
    /**
     * Holds one dot per banner item, at the same index as the item. updateIndicator indexes it by
     * item position, so it is rebuilt whenever bannerItems changes.
     */
    private List<View> dotViews = new ArrayList<>();
    private int normalDotRes;
    private int selectedDotRes;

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

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_banner_fix, this, true);
        // Binding must follow inflation because it looks up the views just added.
        // setupPageListener below needs the topBanner that this call sets.
        ButterKnife.bind(this);
        //获取Context
        context = getContext().getApplicationContext();
        // Requires the view to be created with an Activity context, otherwise this cast throws
        // ClassCastException. The Activity is used later for the click jump.
        activity = (Activity) getContext();
        //停止循环滚动
        topBanner.stopAutoPlay();
        setupPageListener();
    }

    public void setData(HomePickData data, int moduleIndex, int displayStyle) {
        // Halts any auto-play still running on earlier data before the fields and layout are
        // replaced.
        topBanner.stopAutoPlay();

        this.moduleIndex = moduleIndex;
        this.pickData = data;
        this.displayStyle = displayStyle;

        //解析数据
        try {
            this.moduleTitle = this.pickData.getModuleTitle();
            this.moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson jsonUtils = new Gson();
            // If fromJson throws, bannerData stays this empty instance and initBanner still runs
            // on it. If the JSON string is null, Gson returns null and initBanner skips all setup.
            bannerData = new MTopBannerData();
            bannerData = (MTopBannerData) jsonUtils.fromJson(this.moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (final Exception e) {
            e.printStackTrace();
        }

        //初始化轮播图
        initBanner();
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inner base layout rather than this FrameLayout itself, so callers tint the
        // padded area behind the banner.
        bannerBase.setBackgroundColor(color);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        if (bannerData != null) {
            // Only the ratio matters here: applyBannerSize scales the height by the window width
            // divided by this width.
            bannerWidth = 375;
            bannerHeight = 140;
            applyBannerSize(bannerWidth, bannerHeight);

            bannerItems = new ArrayList<>();
            // Replaces the list made on the line above, so bannerItems is whatever bannerData
            // holds, possibly null. setupBannerItems checks for null and empty.
            bannerItems = bannerData.getBannerItemList();
            setupBannerItems();
        }
    }

    /**
     * 根据轮播图数据 调整对应的轮播图尺寸
     */
    private void applyBannerSize(int bannerWidth, int bannerHeight) {
        //计算缩放比例
        float ws = ScreenUtil.getWindowWidth() / (bannerWidth * 1.0F);

        //设置样例banner大小,高度=图片原始宽高比例X屏幕宽度
        int bannerRealHeight = (int) (Math.round((double) bannerHeight * ws + 0.5));

        //更新底部背景视图
        FrameLayout.LayoutParams layoutParamsBase = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Worked example: with a 1080 px window, ws = 1080 / 375 = 2.88, and the banner height is
        // round(140 × 2.88 + 0.5) = round(403.7) = 404 px. The extra 0.5 moves the result up,
        // since 403.2 alone rounds to 403. This base then becomes 404 px plus 5 dp above and 5 dp
        // below.
        layoutParamsBase.height = ScreenUtil.dpToPx(5.0) + bannerRealHeight + ScreenUtil.dpToPx(5.0);
        bannerBase.setLayoutParams(layoutParamsBase);

        //更新背景视图
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Matches the base height so the background image or color covers the whole padded area.
        layoutParams.height = ScreenUtil.dpToPx(5.0) + bannerRealHeight + ScreenUtil.dpToPx(5.0);
        img_home_pick_modules_banner_bac.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bannerLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bannerLayoutParams.height = bannerRealHeight;
        topBanner.setLayoutParams(bannerLayoutParams);

        updateBackground();
    }

    /**
     * 更新背景
     */
    private void updateBackground() {
        // Hidden first; each branch below shows it only for a non-empty image URL or a nonzero
        // parsed color.
        img_home_pick_modules_banner_bac.setVisibility(View.GONE);
        String imageUrl = pickData.getModuleBacImg();
        String bacColor = pickData.getModuleBacColor();

        //尝试设置bac图片
        if (!TextUtils.isEmpty(imageUrl)) {
            img_home_pick_modules_banner_bac.setVisibility(View.VISIBLE);
            com.umeng.pro.ImageLoader.load(context, imageUrl, img_home_pick_modules_banner_bac);
        } else {
            //尝试设置背景色
            if (!TextUtils.isEmpty(bacColor)) {
                int backgroundTemp = ColorUtil.parseColor(bacColor);
                // A zero result from ColorUtil.parseColor counts as no color, so a fully
                // transparent black value hides the view just like an empty string does.
                if (backgroundTemp != 0) {
                    img_home_pick_modules_banner_bac.setVisibility(View.VISIBLE);
                    img_home_pick_modules_banner_bac.setBackgroundColor(backgroundTemp);
                } else {
                    img_home_pick_modules_banner_bac.setVisibility(View.GONE);
                }
            } else {
                //无背景图和背景色时隐藏
                img_home_pick_modules_banner_bac.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置轮播图内容
     */
    private void setupBannerItems() {
        // With null or empty items the whole block is skipped, and whatever the carousel showed
        // before is left untouched.
        if (bannerItems != null && bannerItems.size() > 0) {
            //多张轮播图
            if (bannerItems.size() > 1) {
                createIndicators();
                // Styles above 2 swap the dots for the counter. For example, style 3 with five
                // items shows 1 and 5 in equal 13 sp text, while style 4 shows the current number
                // larger at 17 sp.
                if (displayStyle > 2) {
                    indicatorBase.setVisibility(View.GONE);
                    if (displayStyle == 3) {
                        tv_curren_num.setTextSize(13);
                        tv_total_num.setTextSize(13);
                        linear_banner_indicator_num.setBackgroundResource(R.drawable.circle_dcdcdc_g);
                    } else {
                        tv_curren_num.setTextSize(17);
                        tv_total_num.setTextSize(13);
                        linear_banner_indicator_num.setBackgroundResource(R.drawable.circle_dcdcdc_g_right_no);
                    }
                    // Starts at 1 to match dot 0, which createIndicators marks as selected;
                    // onPageSelected updates it afterwards.
                    tv_curren_num.setText("1");
                    tv_total_num.setText(String.valueOf(bannerItems.size()));
                    linear_banner_indicator_num.setVisibility(View.VISIBLE);
                } else {
                    indicatorBase.setVisibility(View.VISIBLE);
                    linear_banner_indicator_num.setVisibility(View.GONE);
                }
                // Stopping and then starting restarts auto-play on the new list, using the 4000 ms
                // delay set further down.
                topBanner.stopAutoPlay();
                topBanner.startAutoPlay();
                topBanner.setIndicatorGravity(BannerConfig.CENTER);
            } else {
                // Dots are still rebuilt for a single item so that dotViews matches bannerItems
                // for updateIndicator. Both indicators stay hidden and auto-play stays off.
                createIndicators();
                indicatorBase.setVisibility(View.GONE);
                linear_banner_indicator_num.setVisibility(View.GONE);
                topBanner.stopAutoPlay();
            }
            //更新banner数据
            topBanner.setImages(bannerItems);
            // Each page inflates its own item layout. Style 1 uses no side margins and passes 0.0F
            // to ImageLoader; every other style uses 10 dp side margins and passes 5.0F.
            topBanner.setImageLoader(new FrameLayoutViewFactory() {

                @Override
                public void displayImage(Context context, Object item, FrameLayout layout) {
                    String imageUrl = ((MTopBannerData.BannerItem) item).getBannerImgUrl();
                    View adView = View.inflate(context, R.layout.layout_index_home_pick_modules_banner_item1, null);
                    SuperDraweeView image1 = (SuperDraweeView) adView.findViewById(R.id.u_img_new_banner);
                    View main_view = adView.findViewById(R.id.main_view);
                    if (displayStyle == 1) {
                        //没有margin
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) main_view.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, 0);
                        main_view.setLayoutParams(layoutParams);
                        ImageLoader.with(BannerView.this.context).load(imageUrl, image1, 0.0F);
                    } else {
                        //有margin
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) main_view.getLayoutParams();
                        int margin = ScreenUtil.dpToPx(10);
                        layoutParams.setMargins(margin, 0, margin, 0);
                        main_view.setLayoutParams(layoutParams);
                        ImageLoader.with(BannerView.this.context).load(imageUrl, image1, 5.0F);
                    }
                    layout.addView(adView);
                }
            });
            //设置banner点击事件
            topBanner.setOnBannerListener((OnBannerListener) position -> {
                // position indexes bannerItems directly. An item without a jump target ignores the
                // click entirely, with no tracking.
                JumpBean jumpBean = bannerItems.get(position).getJumpBean();
                if (jumpBean != null) {
                    //Action触发
                    int jumpType = jumpBean.getJump_type();
                    ActionInfo actionInfo = new ActionInfo();
                    actionInfo.setTitle("click");
                    // The label uses the 1-based position, so the first banner's label ends in 1.
                    actionInfo.setUrl("首页轮播banner".concat("" + (position + 1)));
                    actionInfo.setImage("首页/首页顶部分类1");
                    // Extras depend on the jump type. Type 1 sends only the jump value under gid,
                    // with type goods; any other type is marked normal and merges the jump bean's
                    // fields into the properties.
                    Properties props = new Properties();
                    //如果是商品链接，需要特殊处理
                    if (jumpType == 1) {
                        //直接生成商品Action
                        actionInfo.setType("goods");
                        props.put("gid", jumpBean.getJump_value());
                    } else {
                        actionInfo.setType("normal");
                        props = StatUtil.mergeBeanIntoProps(props, jumpBean);
                    }
                    actionInfo.setExtras(props);
                    // Logs the title, label, image and type set above before the jump starts.
                    StatUtil.trackClick(context,
                            actionInfo.getTitle(),
                            actionInfo.getUrl(),
                            actionInfo.getImage(),
                            actionInfo.getType(),
                            actionInfo.getExtras());

                    //跳转
                    String joinedKeys = StatUtil.joinKeys(false, actionInfo.getImage(),
                            actionInfo.getUrl());
                    // Navigates from the Activity kept in init, using a key joined from the same
                    // image and url labels that were just logged.
                    GlobalIntentUtil.jumpFromActivity(activity, jumpBean, joinedKeys);
                }
            });
            //设置轮播间隔时间
            topBanner.setDelayTime(4000);
            //开始载入
            topBanner.start();
        }
    }

    /**
     * 设置轮播图滚动监听
     */
    private void setupPageListener() {
        // Installed once, so repeated setData calls reuse it. On each page selection it updates
        // both the counter text and the dots, whichever of them is visible.
        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows the page position 1-based, matching the +1 used in the click label.
                tv_curren_num.setText(String.valueOf(position + 1));
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
    }

    /**
     * 创建指示器(小圆点)
     */
    private void createIndicators() {
        //清空已有的小圆点
        try {
            // Removes any earlier dots so a new data set never adds to old ones.
            indicatorBase.removeAllViews();
        } catch (Exception e) {
        }
        // A new list rather than a cleared one, holding exactly one entry per current banner item.
        dotViews = new ArrayList<>();
        normalDotRes = R.drawable.shape_dot_banner_n_new;
        selectedDotRes = R.drawable.shape_dot_banner_s_new;
        for (int n = 0; n < bannerItems.size(); n++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = ScreenUtil.dpToPx(1.5);
            params.rightMargin = ScreenUtil.dpToPx(1.5);
            // Dot 0 starts selected and is 10 dp wide; unselected dots are 8 dp. All are 3 dp tall
            // with 1.5 dp side margins.
            if (n == 0) {
                dot.setBackgroundResource(selectedDotRes);
                params.height = ScreenUtil.dpToPx(3.0);
                params.width = ScreenUtil.dpToPx(10.0);
            } else {
                dot.setBackgroundResource(normalDotRes);
                params.height = ScreenUtil.dpToPx(3.0);
                params.width = ScreenUtil.dpToPx(8.0);
            }
            indicatorBase.addView(dot, params);
            dotViews.add(dot);
        }
    }

    /**
     * 根据banner滚动index修改对应小圆点的背景
     */
    private void updateIndicator(int position) {
        // Marks one dot as selected and resets the rest, building new layout params each time so
        // the width switches between 10 dp and 8 dp.
        if (bannerItems != null && bannerItems.size() > 0) {
            for (int n = 0; n < bannerItems.size(); n++) {
                // The modulo maps any page position onto an item index. For example, with 3 items
                // position 4 selects dot 1 and position 3 selects dot 0.
                if (position % (bannerItems.size()) == n) {
                    //选中的小圆点
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    params.leftMargin = ScreenUtil.dpToPx(1.5);
                    params.rightMargin = ScreenUtil.dpToPx(1.5);
                    params.height = ScreenUtil.dpToPx(3.0);
                    params.width = ScreenUtil.dpToPx(10.0);
                    dotViews.get(n).setLayoutParams(params);
                    dotViews.get(n).setBackgroundResource(selectedDotRes);
                } else {
                    //未选中的小圆点
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    params.leftMargin = ScreenUtil.dpToPx(1.5);
                    params.rightMargin = ScreenUtil.dpToPx(1.5);
                    params.height = ScreenUtil.dpToPx(3.0);
                    params.width = ScreenUtil.dpToPx(8.0);
                    dotViews.get(n).setLayoutParams(params);
                    dotViews.get(n).setBackgroundResource(normalDotRes);
                }
            }
        }
    }
}
