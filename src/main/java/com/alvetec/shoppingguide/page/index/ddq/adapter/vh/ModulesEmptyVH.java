/*
 * A RecyclerView view holder for an empty placeholder item whose only bound view is the frame
 * frame_empty_base. It keeps the activity and its application context, and hideEmptyView collapses
 * the whole item so it takes no space in the list.
 */
package com.alvetec.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModulesEmptyVH extends RecyclerView.ViewHolder {
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;
    private Context context;
    private Activity activity;

    public ModulesEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    public void hideEmptyView(){
        // Zero height with full width, in StaggeredGridLayoutManager's own params type, so a
        // staggered grid gives this item no vertical space.
        StaggeredGridLayoutManager.LayoutParams lp=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
        itemView.setLayoutParams(lp);
        // Hides the frame as well, so nothing inside it draws even though the item is already zero
        // height.
        frame_empty_base.setVisibility(View.GONE);
    }
}
