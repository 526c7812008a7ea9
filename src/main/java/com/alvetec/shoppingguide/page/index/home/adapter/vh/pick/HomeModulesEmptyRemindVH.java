/*
 * A placeholder row whose size depends on whether a goods list has items. The frame is hidden in
 * both cases, so only the row's height changes. The Activity and application Context are stored
 * but not read in the shown code.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.jush.shj.R;

import java.util.List;

/**
 * 描述：对应模块商品填充空模块
 */
public class HomeModulesEmptyRemindVH extends RecyclerView.ViewHolder {

    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;

    private Activity activity;
    private Context context;

    public HomeModulesEmptyRemindVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    /**
     * showGoodsDataList must not be null, since size() is called on it directly.
     */
    public void updateLayoutParams(List<MGoodsData> showGoodsDataList) {
        if (showGoodsDataList.size() > 0) {
            // With goods present the row shrinks to one pixel high and full width, so it takes up
            // almost no space in the list.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 1);
            itemView.setLayoutParams(params);
            frame_empty_base.setVisibility(View.GONE);
        } else {
            // With an empty list the row fills its parent, so the blank area covers the visible
            // space.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(params);
            frame_empty_base.setVisibility(View.GONE);
        }
    }
}
