/*
 * A blank filler row for the home list; the holder binds its frame but changes nothing when bound.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * 描述：填充空视图
 */
public class HomeModulesEmptyVH extends RecyclerView.ViewHolder {

    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;

    private Activity activity;
    private Context context;

    public HomeModulesEmptyVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    /**
     * Nothing to update, because the row shows no data.
     */
    public void bind() {
    }
}
