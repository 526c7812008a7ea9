/*
 * Shows a row's banner items as a vertical staggered grid nested inside a home page RecyclerView
 * row. bindData widens the inner list to the screen width and parses the row's JSON. When items
 * exist, it installs a layout manager, a new DetailsStillsAdapter and, once per holder, a spacing
 * decoration. The adapter receives the raw HomePickData and reports clicks back through
 * OnBannerClickListener, where each click is tracked with StatUtil and then followed through
 * GlobalIntentUtil.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.pro.ScreenUtil;

import java.util.Properties;

public final class HomeModuleJigsawPuzzleStyle2VH2 extends RecyclerView.ViewHolder {


    private Activity activity;


    @Bind(R.id.recycerview)
    RecyclerView recyclerView;

    private int spanCount;
    private HomePickData pickData;
    private MTopBannerData bannerData;
    private GridSpacingItemDecoration itemDecoration;
    private Context context;
    private String moduleDataJson;
    private String title;

    public HomeModuleJigsawPuzzleStyle2VH2(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    public void bindData(final HomePickData pickData, int spanCount) {

        // The width is forced only when the params are LinearLayout.LayoutParams; params of any
        // other type keep their width.
        if (recyclerView != null && recyclerView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).width = ScreenUtil.getScreenWidth();
        }


        this.spanCount = spanCount;
        this.pickData = pickData;
        try {
            title = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson jsonUtils = new Gson();
            bannerData = jsonUtils.fromJson(moduleDataJson,
                    new TypeToken<MTopBannerData>() {
                    }.getType());
        } catch (Exception e) {
        }
        if (bannerData != null
                && bannerData.getBannerItemList() != null
                && !bannerData.getBannerItemList().isEmpty()) {


            // A span count of 0 would give the grid no columns, so it is raised to 1; other values
            // are used as given.
            if (this.spanCount == 0) {
                this.spanCount = 1;
            }
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);

            DetailsStillsAdapter adapter = new DetailsStillsAdapter(context);
            recyclerView.setAdapter(adapter);

            // addItemDecoration stacks decorations, so the decoration is added only on the first
            // bind that reaches here, and it keeps that bind's span count.
            if (itemDecoration == null) {
                itemDecoration = new GridSpacingItemDecoration(this.spanCount, 0, true);
                recyclerView.addItemDecoration(itemDecoration);
            }
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // setHasFixedSize(true) lets the list skip measuring itself again when the adapter's
            // contents change.
            recyclerView.setHasFixedSize(true);
            // The adapter receives the whole HomePickData and the adjusted span count, not the
            // bannerData parsed above.
            adapter.setData(pickData, this.spanCount);
            adapter.setOnBannerClickListener(new DetailsStillsAdapter.OnBannerClickListener() {
                @Override
                public void onBannerClick(MTopBannerData.BannerItem bannerItem, int position) {

                    // An item without a JumpBean is ignored, so nothing is tracked and nothing
                    // opens.
                    JumpBean jBean = bannerItem.getJumpBean();
                    if (jBean == null)
                        return;

                    int type = jBean.getJump_type();

                    ActionInfo actionInfo = new ActionInfo();
                    actionInfo.setTitle("click");
                    // position is 0-based, so the first item is tracked as banner 1. Type 1 is
                    // tracked as goods with its jump value under gid; any other type is tracked as
                    // normal with properties built from the JumpBean.
                    String s2 = "首页轮播banner" + (position + 1);
                    actionInfo.setUrl(s2);
                    actionInfo.setImage("首页/首页顶部分类1");

                    Properties jProperties = new Properties();
                    if (type == 1) {
                        actionInfo.setType("goods");
                        jProperties.put("gid", jBean.getJump_value());
                    } else {
                        actionInfo.setType("normal");
                        jProperties = StatUtil.mergeBeanIntoProps(jProperties, jBean);
                    }
                    actionInfo.setExtras(jProperties);
                    StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(),
                            actionInfo.getType(), actionInfo.getExtras());

                    String curPageRef = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());

                    GlobalIntentUtil.jumpFromActivity(activity, jBean, curPageRef);

                }
            });

        }
    }

    /**
     * Sets a packed colour int on the nested list.
     */
    public void setListBackground(int colorInt) {
        recyclerView.setBackgroundColor(colorInt);
    }
}
