/*
 * Wires the four views of a NavigationViewHolder. bind looks up each view by its layout id in
 * source and stores it in the matching field, cast to its widget type, and unbind clears those
 * fields again. findRequiredView fails when an id is absent from the inflated layout, so these ids
 * and the layout must stay in step.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class RecNineNewNavigationAdapter$NavigationViewHolder$$ViewBinder<T extends RecNineNewNavigationAdapter.NavigationViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // The string passed with each id only names the target field in the error raised when a
        // lookup or cast fails.
        target.imgBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_recycler_nine_new_top_bg, "field 'imgBg'"), R.id.img_recycler_nine_new_top_bg, "field 'imgBg'");
        target.linearTitleBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_nine_new_top_title_base, "field 'linearTitleBase'"), R.id.item_recycler_nine_new_top_title_base, "field 'linearTitleBase'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_nine_new_top_title, "field 'tvTitle'"), R.id.tv_recycler_nine_new_top_title, "field 'tvTitle'");
        target.tvSubTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_nine_new_top_sub_title, "field 'tvSubTitle'"), R.id.tv_recycler_nine_new_top_sub_title, "field 'tvSubTitle'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields means the holder no longer keeps the views after unbind.
        target.imgBg = null;
        target.linearTitleBase = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
    }
}
