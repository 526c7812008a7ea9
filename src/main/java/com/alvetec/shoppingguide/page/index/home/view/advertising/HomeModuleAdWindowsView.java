/*
 * Shows one home-page ad module: a rotating top banner plus a two-column and a four-column grid of
 * ad images, over an optional background image or color. The host calls bindData with the module
 * data. bindData parses the module JSON into HomeModuleAdvertisingSpaceBean, then runs
 * applyBackground, setupBanner, setupStyle2Grid and setupStyle4Grid. Each of these reads the
 * shared adSpaceBean and skips its part when its list is missing or empty. Taps on the banner and
 * on both grids go through onBannerClick, which records a click event and then navigates using the
 * banner's jump data.
 */
package com.alvetec.shoppingguide.page.index.home.view.advertising;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.util.FrameLayoutViewFactory;
import com.dtk.lib_base.entity.HomeModuleAdvertisingSpaceBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.pro.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.Banner;

import java.util.List;
import java.util.Properties;

/**
 * 首页模块-广告窗型
 */
public class HomeModuleAdWindowsView extends FrameLayout {

    @Bind(R.id.linear_ad_window_base)
    LinearLayout linear_ad_window_base;
    @Bind(R.id.rv_layout)
    LinearLayout rv_layout;
    @Bind(R.id.grid_column41)
    RecyclerView grid_column41;
    @Bind(R.id.grid_column21)
    RecyclerView grid_column21;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.banner_layout)
    ConstraintLayout banner_layout;

    /**
     * Set by bindData and used for contexts, image loading and navigation, so bindData must run
     * before the module is shown or tapped.
     */
    private Activity activity;
    private int position;
    private HomePickData pickData;

    /**
     * Created on the first bindData that has grid data and reused after that, so later binds only
     * swap their lists.
     */
    private HomeAdStyle4Adapter style4Adapter;
    private HomeAdStyle2Adapter style2Adapter;

    private OnWindowsClickListener listener;

    private HomeModuleAdvertisingSpaceBean adSpaceBean;
    private String title;
    private String backgroundImage;//整体背景图
    private String backgroundColor;//整体背景图色值
    private String bannerColor;
    private String dataJson;
    /**
     * Set only by setupBanner, and only when the module has at least one top banner.
     */
    private List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> shownBanners;


    public HomeModuleAdWindowsView(Context context) {
        this(context, null);
    }

    public HomeModuleAdWindowsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeModuleAdWindowsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Inflates the module layout as a child of this FrameLayout. This must come before
        // ButterKnife.bind, which looks the annotated views up inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.home_module_ad_window, this, true);
        ButterKnife.bind(this);
        // The click handler reads the list last given to the banner widget, so it always indexes
        // the top banners currently shown.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onBannerClick(shownBanners.get(position), position);
            }
        });

    }

    public void setListener(OnWindowsClickListener listener) {
        this.listener = listener;
    }

    public void bindData(Activity activity, HomePickData pickData, int position) {
        this.activity = activity;
        this.position = position;
        this.pickData = pickData;
        try {
            title = pickData.getModuleTitle();
            dataJson = pickData.getModuleDataJsonStr();
            Gson jsonUtils = new Gson();
            // Parse failures are swallowed. adSpaceBean is first set to an empty bean, so if
            // fromJson throws, that empty bean stays and the setup steps run but find no config. A
            // null or empty JSON string makes Gson return null, which skips them all.
            adSpaceBean = new HomeModuleAdvertisingSpaceBean();
            adSpaceBean = (HomeModuleAdvertisingSpaceBean) jsonUtils.fromJson(dataJson, new TypeToken<HomeModuleAdvertisingSpaceBean>() {
            }.getType());
        } catch (Exception e) {
        }
        // The background is applied first. The banner and the two grids touch separate views, so
        // their steps do not depend on each other.
        if (adSpaceBean != null) {
            backgroundImage = pickData.getModuleBacImg();
            backgroundColor = pickData.getModuleBacColor();
            applyBackground();
            setupBanner();
            setupStyle2Grid();
            setupStyle4Grid();
        }

    }

    /**
     * 应用背景
     */
    private void applyBackground() {
        // A background image takes precedence: when it is set, neither color below is applied.
        if (!TextUtils.isEmpty(backgroundImage)) {
            ImageLoader.load(activity.getApplicationContext(), backgroundImage, linear_ad_window_base);
        } else {
            if (!TextUtils.isEmpty(backgroundColor)) {
                try {
                    int color = ColorUtil.parseColor(backgroundColor);
                    // A parsed value of 0 is not applied, so the view keeps its current
                    // background.
                    if (color != 0) {
                        rv_layout.setBackgroundColor(color);
                    }
                } catch (Exception e) {
                    LogUtils.error("HomeModuleNavigationNewView-->" + Log.getStackTraceString(e));
                }
            }
            if (!TextUtils.isEmpty(bannerColor)) {
                try {
                    int color = ColorUtil.parseColor(bannerColor);
                    if (color != 0) {
                        banner_layout.setBackgroundColor(color);
                    }
                } catch (Exception e) {
                    LogUtils.error("HomeModuleNavigationNewView-->" + Log.getStackTraceString(e));
                }
            }
        }
    }

    /**
     * 顶部广告banner
     */
    private void setupBanner(){
        // A missing or empty list does nothing here, so the Banner keeps whatever it showed
        // before.
        if (adSpaceBean.getConfig() != null && adSpaceBean.getConfig().getOneBanners() != null
                && adSpaceBean.getConfig().getOneBanners().size() > 0){
            shownBanners = adSpaceBean.getConfig().getOneBanners();
            banner.setImages(shownBanners);
            // Called once per page. Each call inflates a fresh banner item, loads its image with
            // corner radius 5, and adds it to that page's FrameLayout.
            banner.setImageLoader(new FrameLayoutViewFactory() {
                @Override
                public void displayImage(Context context, Object data, FrameLayout view) {
                    String imgUrl = ((HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean) data).getBannerImgUrl();
                    View itemView = View.inflate(context, R.layout.home_module_ad_windows_banner_item, null);
                    SuperDraweeView u_img_new_banner = (SuperDraweeView) itemView.findViewById(R.id.u_img_new_banner);
                    ImageLoader.loadRoundImage(activity, imgUrl, u_img_new_banner, 5);
                    view.addView(itemView);
                }
            });
            // Autoplay runs only with two or more banners. Stopping before starting restarts the
            // autoplay cycle on each bind.
            if (adSpaceBean.getConfig().getOneBanners().size() > 1) {
                banner.stopAutoPlay();
                banner.startAutoPlay();
            } else {
                banner.stopAutoPlay();
            }
            banner.setDelayTime(4000);
            // start builds the pages, so it comes after setImages, setImageLoader and the delay
            // (4000 ms between pages).
            banner.start();
        }
    }

    /**
     * 两列广告
     */
    private void setupStyle2Grid(){
        if (adSpaceBean.getConfig() != null && adSpaceBean.getConfig().getTwoBanners() != null
                && adSpaceBean.getConfig().getTwoBanners().size() > 0){
            //两列广告
            if (style2Adapter != null) {
                // On a repeat bind, the existing adapter gets the new list and notifies
                // RecyclerView. The layout manager, adapter and listener are set up only once.
                style2Adapter.setBanners(adSpaceBean.getConfig().getTwoBanners());
            } else {
                grid_column21.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 2));
                style2Adapter = new HomeAdStyle2Adapter(activity.getApplicationContext(), adSpaceBean.getConfig().getTwoBanners());
                grid_column21.setAdapter(style2Adapter);
                style2Adapter.setOnItemClickListener(new HomeAdStyle2Adapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Looks the bean up through the adapter, so the index refers to its
                        // current list even after setBanners replaced it.
                        onBannerClick(style2Adapter.getBanner(position), position);
                    }
                });
            }
        }
    }

    /**
     * 四列广告
     */
    private void setupStyle4Grid(){
        if (adSpaceBean.getConfig() != null && adSpaceBean.getConfig().getFourBanners() != null
                && adSpaceBean.getConfig().getFourBanners().size() > 0){
            //四列广告
            if (style4Adapter != null) {
                style4Adapter.setBanners(adSpaceBean.getConfig().getFourBanners());
            } else {
                grid_column41.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 4));
                style4Adapter = new HomeAdStyle4Adapter(activity.getApplicationContext(), adSpaceBean.getConfig().getFourBanners());
                grid_column41.setAdapter(style4Adapter);
                style4Adapter.setOnItemClickListener(new HomeAdStyle4Adapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        onBannerClick(style4Adapter.getBanner(position), position);
                    }
                });
            }
        }
    }

    private void onBannerClick(HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean item, int position){
        JumpBean jump = item.getJump();
        // Acts only when the banner has jump data; otherwise the tap does nothing.
        if (jump != null) {
            int jumpType = jump.getJump_type();

            //jump_type 1：单品
            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            // The tracking label is 1-based: position 0 gives "金刚区1" and position 3 gives "金刚区4".
            actionInfo.setUrl("金刚区".concat("" + (position + 1)));
            // This is string concatenation, not addition, so the value is always the fixed text
            // followed by the digit 1.
            actionInfo.setImage("首页/首页顶部分类" + 1);
            Properties properties = new Properties();
            // Jump type 1 is tracked as goods with only the jump value as gid. Any other type is
            // tracked as normal, with the jump's properties merged in.
            if (jumpType == 1) {
                actionInfo.setType("goods");//物品类型。BEAN目前分为单品物品类型（goods），或是普通文章类型（normal）
                //设置goods的gid属性
                properties.put("gid", jump.getJump_value());
            } else {
                actionInfo.setType("normal");
                //普通文章类型（normal）的将其余bean属性转化为properties
                properties = StatUtil.mergeBeanIntoProps(properties, jump);
            }
            actionInfo.setExtras(properties);
            // The click is tracked before navigation, with the same image and url values that then
            // make up boothName.
            StatUtil.trackClick(activity.getApplicationContext(), actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
            //赋值完毕后,执行点击跳转
            String boothName = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
            GlobalIntentUtil.jumpFromActivity(activity, jump, boothName);
        }
    }

    public interface OnWindowsClickListener {
        void onWindowsClick();
    }

    public void setClickListener(OnClickListener listener) {

    }

}
