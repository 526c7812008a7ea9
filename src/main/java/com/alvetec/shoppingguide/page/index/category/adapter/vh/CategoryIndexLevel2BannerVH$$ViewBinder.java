/*
 * Attaches the banner holder's two views by id: bind looks each up in source, casts it to the
 * field's type and stores it on target, and unbind clears both fields so the holder no longer
 * holds the views.
 */
package com.alvetec.shoppingguide.page.index.category.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.jush.shj.R;

public class CategoryIndexLevel2BannerVH$$ViewBinder<T extends CategoryIndexLevel2BannerVH> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView and castView throw if the id is missing or the view has
        // another type, naming the field in the message.
        view = (View) finder.findRequiredView(source, R.id.linear_category_pro_level2_banner_base, "field 'linearBannerBase'");
        target.linearBannerBase = (LinearLayout) finder.castView(view,  R.id.linear_category_pro_level2_banner_base, "field 'linearBannerBase'");

        target.img_category_module_banner = (UImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_category_module_banner, "field 'img_category_module_banner'"), R.id.img_category_module_banner, "field 'img_category_module_banner'");
    }

    @Override
    public void unbind(T target) {
        target.linearBannerBase = null;
        target.img_category_module_banner = null;
    }
}
