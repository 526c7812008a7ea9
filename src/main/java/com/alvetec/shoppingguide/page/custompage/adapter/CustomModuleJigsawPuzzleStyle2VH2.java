/*
 * Builds one jigsaw-puzzle module as a staggered image grid inside an existing item view. The
 * constructor binds recyclerView with ButterKnife. bindModule copies each puzzle entry of a
 * Module2 into an MTopBannerData item with its size, image and optional JumpBean. It then installs
 * a vertical StaggeredGridLayoutManager and a new CoustomDetailsStillsAdapter, and handles taps by
 * logging a click through StatUtil and navigating with GlobalIntentUtil. Each bindModule call
 * replaces the layout manager and the adapter.
 */
package com.alvetec.shoppingguide.page.custompage.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.custompage.obj.Module2;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 拼图样式2
 */

public final class CustomModuleJigsawPuzzleStyle2VH2 {

    /**
     * Kept so that repeated bindModule calls on this holder add only one decoration; it keeps the
     * span count of the call that created it.
     */
    private GridSpacingItemDecoration spacingDecoration;
    private MTopBannerData bannerData;
    private Context context;
    private  int spanCount;

    @Bind(R.id.recycerview)
    RecyclerView recyclerView;

    public CustomModuleJigsawPuzzleStyle2VH2(View itemView, Context context) {
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void bindModule(Module2 itemBean,int spanCount) {
        // The width is forced to the screen width only when the layout params are LinearLayout
        // ones; otherwise the layout's width stands.
        if (recyclerView != null && recyclerView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).width = ScreenUtil.getScreenWidth();
        }

        this.spanCount=spanCount;
        MTopBannerData data = new MTopBannerData();
        List<MTopBannerData.BannerItem> bannerItems = new ArrayList<>();

        // Entries keep their order, so adapter position n maps to the n-th puzzle entry.
        for (Module2.PicturePuzzle_listEntity.DataEntity dataEntity:itemBean.getPicturePuzzle_list().getData()){
            MTopBannerData.BannerItem bannerItem=new MTopBannerData.BannerItem();
            bannerItem.setHeight(dataEntity.getHeight());
            bannerItem.setWidth(dataEntity.getWidth());
            bannerItem.setBannerImgUrl(dataEntity.getRotation_img());
            // Entries without rotation_url get no JumpBean, and the click handler ignores taps on
            // them.
            if (dataEntity.getRotation_url() != null) {
                JumpBean jumpBean = new JumpBean();
                jumpBean.setJump_type(dataEntity.getRotation_url().getType());
                jumpBean.setJump_title(dataEntity.getRotation_url().getJump_title());
                jumpBean.setJump_value(dataEntity.getRotation_url().getJump_value());
                jumpBean.setJump_sub_column(dataEntity.getRotation_url().getJump_sub_column());
                bannerItem.setJumpBean(jumpBean);
            }
            bannerItems.add(bannerItem);
        }
        data.setBannerItemList(bannerItems);

        bannerData = data;

        if(bannerData==null)
            return;
        if (bannerData.getBannerItemList() == null)
            return;
        // With no entries it returns before touching the RecyclerView, so the previous adapter and
        // layout manager stay in place.
        if (bannerData.getBannerItemList().isEmpty())
            return;
        // 列数至少为1
        if(this.spanCount==0){
            // The adapter divides heights by the span count, so 0 is raised to 1 to keep that
            // division defined.
            this.spanCount=1;
        }
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        final CoustomDetailsStillsAdapter adapter = new CoustomDetailsStillsAdapter(context);

        recyclerView.setAdapter(adapter);

        /**
         * RecyclerView 设置间距
         */
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(this.spanCount, 0, true);
            recyclerView.addItemDecoration(spacingDecoration);
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The data is set after the adapter is attached, and the notifyDataSetChanged inside
        // setData triggers the first layout.
        adapter.setData(bannerData,this.spanCount);
        // The listener can be set after setData because the adapter reads it only when a tap
        // happens.
        adapter.setOnItemClickListener(new CoustomDetailsStillsAdapter.ItemClickListener() {
            @Override
            public void onItemClick(MTopBannerData.BannerItem bannerItem, int position) {
                JumpBean jumpBean=bannerItem.getJumpBean();
                if(jumpBean!=null){
                    int jumpType=jumpBean.getJump_type();

                    ActionInfo actionInformation = new ActionInfo();
                    actionInformation.setTitle("click");
                    // The label numbers tiles from 1, so the tap at position 0 is logged with the
                    // suffix 1.
                    actionInformation.setUrl("首页轮播banner" + String.valueOf(position + 1));
                    actionInformation.setImage("首页/首页顶部分类1");
                    Properties extras = new Properties();
                    // Jump type 1 is tracked as a goods click that carries the jump value as gid.
                    // Every other type is tracked as normal, with the JumpBean's fields merged in
                    // by StatUtil.mergeBeanIntoProps.
                    if(jumpType==1){
                        actionInformation.setType("goods");
                        extras.put("gid", jumpBean.getJump_value());
                    }else{
                        actionInformation.setType("normal");
                        extras = StatUtil.mergeBeanIntoProps(extras, jumpBean);
                    }
                    actionInformation.setExtras(extras);
                    StatUtil.trackClick(context, actionInformation.getTitle(),
                            actionInformation.getUrl(), actionInformation.getImage(), actionInformation.getType(), actionInformation.getExtras());
                    // The same image and url labels, joined by StatUtil.joinKeys, become the
                    // source tag passed along with the jump.
                    String statFrom = StatUtil.joinKeys(false, actionInformation.getImage(), actionInformation.getUrl());

                    GlobalIntentUtil.jumpFromContext(context,jumpBean, statFrom);
                }
            }
        });
    }

    /**
     * Needs the constructor to have bound recyclerView first.
     */
    public void setRecyclerBackground(int color) {
        recyclerView.setBackgroundColor(color);
    }
}
