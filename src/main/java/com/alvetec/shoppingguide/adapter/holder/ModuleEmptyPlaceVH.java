/*
 * Placeholder row for a module that can be folded away. The constructor binds its frame. collapse
 * sets the row to full width and zero height and hides the frame, so the row takes no space.
 * Nothing in this class expands it again.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * <p>
 * 模块占位，收起后不占空间
 */
public class ModuleEmptyPlaceVH extends RecyclerView.ViewHolder {
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;

    private Activity activity;
    private Context context;

    public ModuleEmptyPlaceVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // activity must be non-null because getApplicationContext is called on it here.
        this.context = this.activity.getApplicationContext();
    }


    public void collapse() {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                0);
        itemView.setLayoutParams(params);
        frame_empty_base.setVisibility(View.GONE);
    }
}
