/*
 * Copies the two title TextViews of the brand info layout into a BrandItemOneInfoVH and clears
 * them again. findRequiredView stops on a missing id, castView gives each view the TextView type,
 * and unbind nulls both fields so the holder no longer refers to the views.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class BrandItemOneInfoVH$$ViewBinder<T extends BrandItemOneInfoVH>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.tv_brand_item_info_one_title, "field \'tv_brand_item_info_one_title\'");
        target.tv_brand_item_info_one_title = finder.castView(view, R.id.tv_brand_item_info_one_title, "field \'tv_brand_item_info_one_title\'");
        view = (View)finder.findRequiredView(source, R.id.tv_brand_item_info_one_sub_title, "field \'tv_brand_item_info_one_sub_title\'");
        target.tv_brand_item_info_one_sub_title = finder.castView(view, R.id.tv_brand_item_info_one_sub_title, "field \'tv_brand_item_info_one_sub_title\'");
    }

    @Override
    public void unbind(T target) {
        target.tv_brand_item_info_one_title = null;
        target.tv_brand_item_info_one_sub_title = null;
    }
}
