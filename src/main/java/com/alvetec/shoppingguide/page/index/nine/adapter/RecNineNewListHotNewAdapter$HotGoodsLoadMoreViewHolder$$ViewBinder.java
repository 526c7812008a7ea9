/*
 * Fills and clears the two view fields of HotGoodsLoadMoreViewHolder: the container whose size
 * updateLayout changes, and the text view that shows the total. Each view is looked up by id as a
 * required view and then cast.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class RecNineNewListHotNewAdapter$HotGoodsLoadMoreViewHolder$$ViewBinder<T extends RecNineNewListHotNewAdapter.HotGoodsLoadMoreViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.linear_load_more = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_load_more, "field 'linear_load_more'"), R.id.linear_load_more, "field 'linear_load_more'");
        target.item_look_more_total = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_look_more_total, "field 'item_look_more_total'"), R.id.item_look_more_total, "field 'item_look_more_total'");
    }

    @Override
    public void unbind(T target) {
        // Both fields are nulled, so the holder no longer references the views.
        target.linear_load_more = null;
        target.item_look_more_total = null;
    }
}
