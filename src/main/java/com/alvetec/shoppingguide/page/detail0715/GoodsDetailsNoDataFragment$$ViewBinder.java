/*
 * Binds the three views of GoodsDetailsNoDataFragment's layout to its fields and clears them
 * again, following the ButterKnife ViewBinder contract. bind must run once the fragment's view
 * exists, and unbind resets exactly the fields that bind sets.
 */
package com.alvetec.shoppingguide.page.detail0715;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class GoodsDetailsNoDataFragment$$ViewBinder<T extends GoodsDetailsNoDataFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // No castView is needed because the field type is View. initView reads this field's layout
        // params, so the binding must succeed before initView runs.
        target.view_top_bar_fix = (View) finder.findRequiredView(source, R.id.view_top_bar_fix, "field 'view_top_bar_fix'");
        target.recyclerRecNoData = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.recycler_rec_no_data, "field 'recyclerRecNoData'"), R.id.recycler_rec_no_data,
                "field 'recyclerRecNoData'");
        target.linearDetailNoDateTopHome = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_detail_no_date_top_home, "field 'linearDetailNoDateTopHome'"),
                R.id.linear_detail_no_date_top_home, "field 'linearDetailNoDateTopHome'");
    }

    /**
     * Nulls the same three fields bind sets, so the fragment holds no views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.view_top_bar_fix = null;
        target.recyclerRecNoData = null;
        target.linearDetailNoDateTopHome = null;
    }
}
