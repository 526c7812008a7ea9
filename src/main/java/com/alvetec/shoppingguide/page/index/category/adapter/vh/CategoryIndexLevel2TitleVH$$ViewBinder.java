/*
 * Connects the five views of a title row to the holder: bind looks up each id in source, casts the
 * view to the field's declared type and assigns it to target. unbind sets all five fields to null,
 * so the holder must be bound again before its bindData is used.
 */
package com.alvetec.shoppingguide.page.index.category.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class CategoryIndexLevel2TitleVH$$ViewBinder<T extends CategoryIndexLevel2TitleVH> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Each call throws if its id is absent from the layout or the view found is not of the
        // cast type; the quoted field name appears in that error.
        target.linear_category_pro_level2_title_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_category_pro_level2_title_base, "field 'linear_category_pro_level2_title_base'"), R.id.linear_category_pro_level2_title_base, "field 'linear_category_pro_level2_title_base'");
        target.imgTitleImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_title_img, "field 'imgTitleImg'"), R.id.img_title_img, "field 'imgTitleImg'");
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.imgMoreImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_more_img, "field 'imgMoreImg'"), R.id.img_more_img, "field 'imgMoreImg'");
        target.mTvMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore'"), R.id.tv_more, "field 'mTvMore'");
    }

    @Override
    public void unbind(T target) {
        target.linear_category_pro_level2_title_base = null;
        target.imgTitleImg = null;
        target.mTvTitle = null;
        target.imgMoreImg = null;
        target.mTvMore = null;
    }
}
