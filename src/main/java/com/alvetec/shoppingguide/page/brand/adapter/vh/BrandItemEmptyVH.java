/*
 * A RecyclerView row holding one bound FrameLayout; hideEmptyView makes the whole row take no
 * vertical space and hides the frame.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jush.shj.R;

public class BrandItemEmptyVH extends RecyclerView.ViewHolder {

    private Context context;
    private Activity activity;

    //绑定视图
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;

    public BrandItemEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    /**
     * Replaces the row's layout params with full width and a height of 0 px, so the row stays in
     * the list but shows nothing. Nothing in this class restores the earlier size.
     */
    public void hideEmptyView() {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0);
        itemView.setLayoutParams(params);
        frame_empty_base.setVisibility(View.GONE);
    }
}
