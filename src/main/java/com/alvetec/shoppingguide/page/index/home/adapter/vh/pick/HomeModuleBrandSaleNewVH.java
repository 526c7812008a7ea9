/*
 * Binds one home-page brand-sale module to a RecyclerView row. bind parses the module's JSON
 * string with Gson into MBrandSaleNewData, then fills three areas in order: a new-goods count with
 * a shuffled, flipping list of reports; a ConvenientBanner of brands with dot indicators; and a
 * title click plus a background image or color. The order matters because setupBanner computes
 * bannerHeight, which updateBacHeight then adds into the background height. Brand clicks,
 * recommended-goods clicks and the title click each build a type-4 JumpBean that is logged through
 * StatUtil and opened through GlobalIntentUtil.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvetec.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.alvetec.shoppingguide.page.brand.bean.BrandListItemData;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleBrandSaleNew;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MBrandSaleNewData;
import com.alvetec.shoppingguide.page.index.home.view.IndexHomeModuleBrandSaleView;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ListUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 新版品牌特卖
 */
public final class HomeModuleBrandSaleNewVH extends RecyclerView.ViewHolder {

    /**
     * Application context, used for image loading, dot views and click stats; the activity is kept
     * separately for jumps and for the flipper.
     */
    private Context context;
    private Activity activity;

    private int position;
    private HomePickData pickData;

    //for data
    private String moduleTitle;
    /**
     * Raw JSON for this module, read from pickData on each bind and parsed into saleData.
     */
    private String moduleDataJsonStr;
    private String bacImg;
    private String bacColor;
    private int newGoodsCount;
    private MBrandSaleNewData saleData;
    /**
     * Reports for the flipper, replaced by a shuffled copy before use.
     */
    private List<ModuleBrandSaleNew.ReportsBean> reports;
    /**
     * Brands backing the banner pages and the indicator dots; updateIndicator relies on its size
     * matching dotViews.
     */
    private List<BrandListItemData> brandList;

    //for bac
    @Bind(R.id.img_home_modules_brand_sale_bac)
    ImageView img_home_modules_brand_sale_bac;

    //for base
    @Bind(R.id.linear_home_modules_brand_sale_base)
    LinearLayout linear_home_modules_brand_sale_base;
    @Bind(R.id.linear_home_modules_brand_sale_title_base)
    LinearLayout linear_home_modules_brand_sale_title_base;
    @Bind(R.id.tv_home_module_brand_sale_add_num)
    TextView tv_home_module_brand_sale_add_num;
    @Bind(R.id.flipper_home_modules_brand_sale)
    IndexHomeModuleBrandSaleView flipper_home_modules_brand_sale;
    @Bind(R.id.banner_home_modules_brand_sale)
    ConvenientBanner banner_home_modules_brand_sale;
    @Bind(R.id.linear_home_modules_brand_sale_indicator_base)
    LinearLayout linear_home_modules_brand_sale_indicator_base;

    /**
     * Drawable ids for unselected and selected dots, assigned in setupIndicators and read by
     * updateIndicator.
     */
    private int normalDotRes, selectedDotRes;
    /**
     * Banner height in pixels from updateBannerHeight; it is folded into bacHeight.
     */
    private int bannerHeight;
    /**
     * One dot view per brand in brandList order, so index i matches page i.
     */
    private List<View> dotViews = new ArrayList<>();
    private int bacHeight = 0;

    /**
     * Views are bound here, before any bind call, so every annotated field is set once the holder
     * exists.
     */
    public HomeModuleBrandSaleNewVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * Called again whenever the row is reused, so heights are reset and each setup step overwrites
     * what an earlier bind set on the views.
     */
    public void bind(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        //Step1:取出json数据，转为bean
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJsonStr = this.pickData.getModuleDataJsonStr();
            Gson jsonParser = new Gson();
            saleData = new MBrandSaleNewData();
            // TypeToken supplies the target type to Gson. An exception leaves the empty
            // MBrandSaleNewData created just above in saleData. A null JSON string makes Gson
            // return null, so saleData is null and all setup is skipped.
            saleData = (MBrandSaleNewData) jsonParser.fromJson(moduleDataJsonStr, new TypeToken<MBrandSaleNewData>() {
            }.getType());
        } catch (Exception e) {
        }
        //Step2:转成bean成功
        if (saleData == null) {
            //null ignore
        } else {
            //for bac
            bacImg = this.pickData.getModuleBacImg();
            bacColor = this.pickData.getModuleBacColor();
            // Both heights start at 0 so values from an earlier row do not carry over; setupBanner
            // sets bannerHeight again before setupTitleAndBackground reads it.
            bacHeight = 0;
            bannerHeight = 0;
            //Step2:初始化数据
            setupAddNumAndFlipper();
            // Must run before setupTitleAndBackground, whose updateBacHeight adds bannerHeight
            // into the background height.
            setupBanner();
            setupTitleAndBackground();
        }
    }

    /**
     * Picks the background by priority: a non-empty image URL wins, else a color string that
     * ColorUtil parses, else the background view is hidden.
     */
    private void setupTitleAndBackground() {
        //点击跳转品牌列表
        linear_home_modules_brand_sale_title_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrandListItemData data = new BrandListItemData();
                // The title passes position -1 and a new, empty BrandListItemData, so the jump
                // carries whatever brand id an empty item reports.
                onBrandItemClick(v, -1, data);
            }
        });
        //设置背景
        if (!TextUtils.isEmpty(bacImg)) {
            //有图片时优先使用图片
            updateBacHeight();
            // updateBacHeight runs first, so the view has its final size before the image loads
            // into it.
            img_home_modules_brand_sale_bac.setVisibility(View.VISIBLE);
            ImageLoader.load(context, bacImg, img_home_modules_brand_sale_bac);
        } else {
            //没有图片,判断颜色
            if (!TextUtils.isEmpty(bacColor)) {
                int color = ColorUtil.parseColor(bacColor);
                // A parsed value of 0 counts as failure and takes the GONE branch, so any color
                // string that parses to 0 also hides the background.
                if (color != 0) {
                    //成功
                    updateBacHeight();
                    img_home_modules_brand_sale_bac.setVisibility(View.VISIBLE);
                    img_home_modules_brand_sale_bac.setBackgroundColor(color);
                } else {
                    //颜色都不成功
                    img_home_modules_brand_sale_bac.setVisibility(View.GONE);
                }
            } else {
                //bacImg null  bacColor null
                img_home_modules_brand_sale_bac.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化高度
     */
    private void updateBacHeight() {
        // Stacks fixed parts around the banner: 5 + 40 + 20 + 5 dp plus bannerHeight. If dpToPx
        // gives 3 px per dp and bannerHeight is 772, that is 15 + 120 + 772 + 60 + 15 = 982 px.
        bacHeight = ScreenUtil.dpToPx(5.0) + ScreenUtil.dpToPx(40.0) + bannerHeight + ScreenUtil.dpToPx(20.0) + ScreenUtil.dpToPx(5.0);
        ViewGroup.LayoutParams p = img_home_modules_brand_sale_bac.getLayoutParams();
        p.height = bacHeight;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        img_home_modules_brand_sale_bac.setLayoutParams(p);
    }

    /**
     * 设置Banner高度
     */
    private void updateBannerHeight() {
        // Available width is the window minus six 10 dp gaps, shared by three items.
        int picWidth = (ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(10.0) * 2 - ScreenUtil.dpToPx(10.0) * 2 - 2 * ScreenUtil.dpToPx(10.0));
        // picWidth / 3 is integer division before 0.5 is added, so Math.round always lands one
        // above the quotient: with picWidth 900, 900 / 3 = 300, and 300.5 rounds to 301.
        int itemWidth = (int) Math.round((picWidth / 3) + 0.5);//四舍五入
        // The cast requires the banner's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) banner_home_modules_brand_sale.getLayoutParams();
        // Height is one item width plus a fixed 157 dp. With a 1080 px window and 3 px per dp:
        // 1080 - 180 = 900, item width 301, height 301 + 471 = 772 px.
        bannerHeight = itemWidth + ScreenUtil.dpToPx(157.0);
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = bannerHeight;
        banner_home_modules_brand_sale.setLayoutParams(p);
    }

    private void setupAddNumAndFlipper() {
        //新数据处理
        newGoodsCount = saleData.getNewGoodsCountOfToday();
        // A count of zero or less hides the label; a positive count is formatted by
        // NumberUtils.formatCount and wrapped in the fixed prefix and suffix.
        if (newGoodsCount <= 0) {
            tv_home_module_brand_sale_add_num.setVisibility(View.GONE);
        } else {
            //显示条目数量
            tv_home_module_brand_sale_add_num.setVisibility(View.VISIBLE);
            String nums = ("" + (NumberUtils.formatCount(newGoodsCount)));
            String text = "今日上新" + nums + "款";
            tv_home_module_brand_sale_add_num.setText(text);
        }
        //轮询公告
        reports = saleData.getReports();//公告
        // A null report list leaves the flipper untouched, keeping whatever an earlier bind gave
        // it.
        if (reports == null) {
            //ignore
        } else {
            // The list from ListUtil.shuffleList replaces reports and is checked again for null or empty before
            // the flipper is started.
            reports = ListUtil.shuffleList(reports);
            if (reports == null || reports.size() <= 0) {
                //empty
            } else {
                //有数据
                flipper_home_modules_brand_sale.init(activity, 4000);
                // The flipper gets the activity and 4000 first, then the shuffled reports starting
                // at index 0.
                flipper_home_modules_brand_sale.setData(reports, 0);
                flipper_home_modules_brand_sale.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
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
                flipper_home_modules_brand_sale.setOnItemClickListener(new IndexHomeModuleBrandSaleView.BrandSaleItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {

                    }
                });
            }
        }
    }


    /**
     * 初始化Banner数据
     */
    private void setupBanner() {
        //初始化Banner
        updateBannerHeight();
        banner_home_modules_brand_sale.setClickable(false);
        // The banner is stopped and set not to loop before any data is known; looping is turned on
        // below only when there is more than one brand.
        banner_home_modules_brand_sale.stopTurning();
        banner_home_modules_brand_sale.setCanLoop(false);//设置不循环,循环需要设置为true
        brandList = saleData.getBrandDTOS();//品牌bannerList
        // A null brand list leaves the banner without new pages, listener or indicators.
        if (brandList == null) {
            //ignore
        } else {
            //Banner设置
            if (brandList.size() <= 1) {
                //隐藏指示器,不循环
                linear_home_modules_brand_sale_indicator_base.setVisibility(View.INVISIBLE);
                // With zero or one brand, the indicator row becomes INVISIBLE, which hides the
                // dots but keeps their space in the layout.
                banner_home_modules_brand_sale.setCanLoop(false);
            } else {
                //可以循环
                setupIndicators();
                // Dots are rebuilt before being shown, so their count matches brandList.size().
                linear_home_modules_brand_sale_indicator_base.setVisibility(View.VISIBLE);
                banner_home_modules_brand_sale.setCanLoop(true);
            }
            //监听与其他数据初始化
            banner_home_modules_brand_sale.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Forwards the raw page index; updateIndicator reduces it modulo the brand
                    // count.
                    updateIndicator(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Each page holder that ConvenientBanner creates gets listeners that route brand and
            // goods clicks back to this holder's handlers; brandList is passed as the page data.
            banner_home_modules_brand_sale.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    HomeModuleBrandSaleBannerItemHolder holder = new HomeModuleBrandSaleBannerItemHolder();
                    holder.setBrandClickListener(new HomeModuleBrandSaleBannerItemHolder.OnBrandClickListener() {
                        @Override
                        public void onBrandItemClick(View v, int position, BrandListItemData data) {
                            HomeModuleBrandSaleNewVH.this.onBrandItemClick(v, position, data);
                        }
                    });
                    holder.setGoodsClickListener(new HomeModuleBrandSaleBannerItemHolder.OnGoodsClickListener() {
                        @Override
                        public void onGoodsItemClick(View v, int position, BrandHotPushBean bean) {
                            HomeModuleBrandSaleNewVH.this.onBrandPushClick(v, position, bean);
                        }
                    });
                    return holder;
                }
            }, brandList);
        }
    }

    /**
     * 品牌item点击
     */
    private void onBrandItemClick(View v, int position, BrandListItemData data) {
        // The jump targets the brand column with type 4, sub-column -1 and the brand id as a
        // string; data must be non-null because getBrandId is called on it.
        JumpBean bean = new JumpBean();
        bean.setJump_type(4);
        bean.setJump_value("BrandColumn");
        bean.setJump_sub_column("-1");
        bean.setJump_sub_column1(data.getBrandId() + "");
        if (bean == null) {
            //ignore
        } else {
            //跳转
            int jumpType = bean.getJump_type();
            //Stat统计
            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            actionInfo.setUrl("品牌特卖橱窗");
            actionInfo.setImage("首页/首页顶部分类1");
            Properties props = new Properties();
            //统计区分
            if (jumpType == 1) {
                actionInfo.setType("goods");
                props.put("gid", bean.getJump_value());
            } else {
                actionInfo.setType("normal");
                props = StatUtil.mergeBeanIntoProps(props, bean);
            }
            actionInfo.setExtras(props);
            //统计
            StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
            //跳转
            String itemName = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
            GlobalIntentUtil.jumpFromActivity(activity, bean, itemName);
        }
    }

    /**
     * banner推荐商品点击
     */
    private void onBrandPushClick(View v, int position, BrandHotPushBean bean) {
        // Builds the same brand-column jump as onBrandItemClick, but takes the brand id from the
        // goods bean and adds the goods id as a second sub-column; logging and jump follow the
        // same steps.
        JumpBean _bean = new JumpBean();
        _bean.setJump_type(4);
        _bean.setJump_value("BrandColumn");
        _bean.setJump_sub_column("-1");
        _bean.setJump_sub_column1(bean.getBrandId() + "");
        _bean.setJump_sub_column2(bean.getId() + "");
        if (_bean == null) {
            //ignore
        } else {
            //跳转
            int jumpType = _bean.getJump_type();
            //Stat统计
            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            actionInfo.setUrl("品牌特卖橱窗");
            actionInfo.setImage("首页/首页顶部分类1");
            Properties props = new Properties();
            //统计区分
            if (jumpType == 1) {
                actionInfo.setType("goods");
                props.put("gid", _bean.getJump_value());
            } else {
                actionInfo.setType("normal");
                props = StatUtil.mergeBeanIntoProps(props, _bean);
            }
            actionInfo.setExtras(props);
            //统计
            StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
            //跳转
            String itemName = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
            GlobalIntentUtil.jumpFromActivity(activity, _bean, itemName);
        }
    }

    /**
     * 初始化指示器
     */
    private void setupIndicators() {
        // Builds one dot per brand. The first dot starts selected at 10 dp wide and the rest are 8
        // dp, all 2.5 dp high with 1.5 dp side margins; updateIndicator reuses these sizes.
        normalDotRes = R.drawable.shape_dot_brand_sale_n;
        selectedDotRes = R.drawable.shape_dot_brand_sale_s;
        // A fresh list, together with removeAllViews below, drops dots from an earlier bind so
        // index i still lines up with brand i.
        dotViews = new ArrayList<>();
        try {
            linear_home_modules_brand_sale_indicator_base.removeAllViews();
        } catch (Exception e) {
        }
        for (int i = 0; i < brandList.size(); i++) {
            View view = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = ScreenUtil.dpToPx(1.5);
            params.rightMargin = ScreenUtil.dpToPx(1.5);
            if (i == 0) {
                //第一条默认选中
                view.setBackgroundResource(selectedDotRes);
                params.height = ScreenUtil.dpToPx(2.5);
                params.width = ScreenUtil.dpToPx(10.0);
            } else {
                view.setBackgroundResource(normalDotRes);
                params.height = ScreenUtil.dpToPx(2.5);
                params.width = ScreenUtil.dpToPx(8.0);
            }
            linear_home_modules_brand_sale_indicator_base.addView(view, params);
            dotViews.add(view);
        }
    }

    //更新下标
    private void updateIndicator(int position) {
        // Selects the dot at position % size and resets all others: with 3 brands and position 4,
        // 4 % 3 = 1 selects the second dot. Each dot gets its own new params object, so no two
        // views share one.
        for (int i = 0; i < brandList.size(); i++) {
            if (position % brandList.size() == i) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                params.leftMargin = ScreenUtil.dpToPx(1.5);
                params.rightMargin = ScreenUtil.dpToPx(1.5);
                params.height = ScreenUtil.dpToPx(2.5);
                params.width = ScreenUtil.dpToPx(10.0);
                dotViews.get(i).setLayoutParams(params);
                dotViews.get(i).setBackgroundResource(selectedDotRes);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                params.leftMargin = ScreenUtil.dpToPx(1.5);
                params.rightMargin = ScreenUtil.dpToPx(1.5);
                params.height = ScreenUtil.dpToPx(2.5);
                params.width = ScreenUtil.dpToPx(8.0);
                dotViews.get(i).setLayoutParams(params);
                dotViews.get(i).setBackgroundResource(normalDotRes);
            }
        }
    }

}
