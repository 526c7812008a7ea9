/*
 * Looks up ActivitiesView's grid by id in the layout it inflated and stores it in the grid field
 * on bind, then sets that field back to null on unbind.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ActivitiesView$$ViewBinder<T extends ActivitiesView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup is required, so a layout without this id fails at bind time, and the quoted
        // text names the field in the error.
        view = finder.findRequiredView(source, R.id.grid_personal_center_activity, "field 'grid_personal_center_activity'");
        target.grid_personal_center_activity = finder.castView(view, R.id.grid_personal_center_activity, "field 'grid_personal_center_activity'");
    }

    @Override
    public void unbind(T target) {

        target.grid_personal_center_activity = null;

    }
}
