/*
 * Binds MineToolsView's tools grid from the given source and clears the reference on unbind;
 * findRequiredView throws if the id is missing.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class MineToolsView$$ViewBinder<T extends MineToolsView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
        target.grid_personal_center_tools = finder.castView(view, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
    }

    @Override
    public void unbind(T target) {
        target.grid_personal_center_tools = null;
    }
}
