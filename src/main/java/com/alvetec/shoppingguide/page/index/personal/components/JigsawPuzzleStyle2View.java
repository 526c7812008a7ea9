/*
 * Renders one home-pick module as a staggered grid of banner images and turns taps on them into a
 * tracked click event followed by in-app navigation. The view inflates its layout and binds its
 * fields at construction. setData then parses the module's JSON into MTopBannerData and, when it
 * holds banner items, installs a fresh DetailsStillsAdapter fed with the whole HomePickData. The
 * click callback builds an ActionInfo, hands it to StatUtil for tracking, and passes the jump bean
 * to GlobalIntentUtil.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.StatUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

public class JigsawPuzzleStyle2View extends FrameLayout {

    @Bind(R.id.recycerview)
    RecyclerView recyclerView;
    @Bind(com.umeng.R.id.root)
    LinearLayout root;

    private Context context;
    private Activity activity;
    private int spanCount;
    private HomePickData pickData;
    private int pickType;
    private String moduleTitle, moduleJson;
    private GridSpacingItemDecoration spacingDecoration;
    private MTopBannerData bannerData;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);
        // Binding must follow the inflate call, because the binder looks the fields up among the
        // children just added.
        ButterKnife.bind(this);
        // The application context goes to the adapter and to click tracking. The inflating context
        // itself must be an Activity, or the cast below throws ClassCastException, because
        // navigation starts from it.
        context = getContext().getApplicationContext();
        activity = (Activity) getContext();

    }

    public void setData(HomePickData data, int pSpanCount) {
        spanCount = pSpanCount;
        pickData = data;
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleJson = pickData.getModuleDataJsonStr();
            bannerData = (MTopBannerData) new Gson().fromJson(moduleJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            // unparsable module data: nothing is shown
        }
        // Nothing is laid out unless the parsed data has a non-null, non-empty banner list.
        if (bannerData != null && bannerData.getBannerItemList() != null && !bannerData.getBannerItemList().isEmpty()) {
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            DetailsStillsAdapter adaper = new DetailsStillsAdapter(context);
            recyclerView.setAdapter(adaper);
            // The spacing decoration is added only once, so repeated setData calls do not stack
            // extra spacing; it keeps the span count from the first call.
            if (spacingDecoration == null) {
                spacingDecoration = new GridSpacingItemDecoration(spanCount, 0, true);
                recyclerView.addItemDecoration(spacingDecoration);
            }
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(true);
            // The adapter receives the full HomePickData rather than the parsed banners, along
            // with the column count.
            adaper.setData(pickData, spanCount);
            adaper.setOnBannerClickListener(new DetailsStillsAdapter.OnBannerClickListener() {
                @Override
                public void onBannerClick(MTopBannerData.BannerItem item, int position) {
                    // Banners without a jump bean are ignored, with no tracking and no navigation.
                    JumpBean mJumpBean = item.getJumpBean();
                    if (mJumpBean != null) {
                        int jump_type = mJumpBean.getJump_type();
                        final ActionInfo actionInfo = new ActionInfo();
                        actionInfo.setTitle("click");
                        // The position is reported 1-based, so the first banner (position 0) is
                        // tagged with suffix 1.
                        actionInfo.setUrl("首页轮播banner" + (position + 1));
                        actionInfo.setImage("首页/首页顶部分类1");
                        Properties extras = new Properties();
                        // Jump type 1 is tracked as a goods click carrying the jump value under
                        // gid; every other type copies the jump bean's fields into the extras via
                        // StatUtil.
                        if (jump_type == 1) {
                            actionInfo.setType("goods");
                            extras.put("gid", mJumpBean.getJump_value());
                        } else {
                            actionInfo.setType("normal");
                            extras = StatUtil.mergeBeanIntoProps(extras, mJumpBean);
                        }
                        actionInfo.setExtras(extras);
                        StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
                        // The image and url labels are joined into the argument string that is
                        // passed along with the jump bean when navigating.
                        String mArgs = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
                        GlobalIntentUtil.jumpFromActivity(activity, mJumpBean,mArgs);
                    }
                }
            });
        }
    }


    @Override
    public void setBackgroundColor(int color) {
        // Colors the inflated root layout instead of this FrameLayout itself.
        root.setBackgroundColor(color);
    }
}
