/*
 * Title bar above the picture-detail rows, showing an expanded or collapsed state chosen by its
 * adapter. The adapter sets the arrow listener and calls one of the two show methods on each bind;
 * the ButterKnife fields must be bound in the constructor before either is used.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.jdadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jush.shj.R;
import com.umeng.pro.ShareData;

/**
 * 图文详情 标题
 */
public class GoodsDetailJdDetailTitleHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.item_graphic_title)
    RelativeLayout item_graphic_title;
    @Bind(R.id.tv_switch)
    AppCompatTextView tv_switch;
    @Bind(R.id.layput_arrow)
    LinearLayout layput_arrow;
    @Bind(R.id.img_arrow)
    AppCompatImageView img_arrow;

    private Context appContext;
    private Activity activity;

    /**
     * Replaces any earlier listener on the arrow area, so rebinding the same holder leaves one
     * listener.
     */
    public void setArrowClickListener(View.OnClickListener listener){
        layput_arrow.setOnClickListener(listener);
    }

    public GoodsDetailJdDetailTitleHolder(View itemView, Activity activity) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.activity = activity;
        this.appContext = activity.getApplicationContext();
    }

    public void showExpanded(ShareData picStore){
        // With no ShareData or no local resources the whole bar is hidden. Otherwise it shows the
        // up arrow, the collapse text and the expanded background.
        if (picStore == null || picStore.getLocalResources() == null || picStore.getLocalResources().size() == 0) {
            item_graphic_title.setVisibility(View.GONE);
        } else {
            item_graphic_title.setVisibility(View.VISIBLE);
            tv_switch.setText("收起");
            img_arrow.setImageResource(R.drawable.ic_details_pic_up);
            item_graphic_title.setBackgroundResource(R.drawable.view_ffffff_rect_shape_10dp_tf);
        }
    }

    public void showCollapsed(){
        // Shows the bar even when there are no resources. It restores the down arrow and plain
        // background so a recycled holder does not keep the expanded look.
        tv_switch.setText("展开");
        img_arrow.setImageResource(R.drawable.ic_details_pic_down);
        item_graphic_title.setVisibility(View.VISIBLE);
        item_graphic_title.setBackgroundResource(R.drawable.view_ffffff_rect_shape_10dp);
    }
}
