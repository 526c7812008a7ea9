/*
 * Binds the icon holder's cover image and name text: each id is looked up in source, cast to the
 * field's view type and stored on target, and unbind nulls both fields. A missing id or a view of
 * another type fails at bind time, naming the field.
 */
package com.alvetec.shoppingguide.page.index.category.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class CategoryIndexLevel2IconVH$$ViewBinder<T extends CategoryIndexLevel2IconVH> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.mFivCover = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fivCover, "field 'mFivCover'"), R.id.fivCover, "field 'mFivCover'");
        target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'mTvName'"), R.id.tvName, "field 'mTvName'");
    }

    @Override
    public void unbind(T target) {
        target.mFivCover = null;
        target.mTvName = null;
    }
}
