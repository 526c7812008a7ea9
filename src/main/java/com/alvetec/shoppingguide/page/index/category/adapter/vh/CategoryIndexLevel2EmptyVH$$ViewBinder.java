/*
 * Looks up the v_empty view in source and stores it on the holder's vEmpty field; unbind sets that
 * field back to null.
 */
package com.alvetec.shoppingguide.page.index.category.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class CategoryIndexLevel2EmptyVH$$ViewBinder<T extends CategoryIndexLevel2EmptyVH> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.vEmpty = (View) finder.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.vEmpty = null;
    }
}
