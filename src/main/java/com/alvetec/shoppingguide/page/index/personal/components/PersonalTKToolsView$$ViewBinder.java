/*
 * Connects the ButterKnife binder for PersonalTKToolsView to its grid. bind requires
 * grid_personal_center_tk_tools to be present, and its error message quotes the field name. unbind
 * nulls the field, so the grid must not be used after unbinding.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.MyGridView;
import com.jush.shj.R;

public class PersonalTKToolsView$$ViewBinder<T extends  PersonalTKToolsView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder,  T target, Object source) {
        View view;
        view = finder.findRequiredView(source,  R.id.grid_personal_center_tk_tools, "field 'grid_personal_center_tk_tools'");
        target.grid_personal_center_tk_tools = finder.castView(view,  R.id.grid_personal_center_tk_tools, "field 'grid_personal_center_tk_tools'");
    }
    @Override
    public void unbind(T target) {
        target.grid_personal_center_tk_tools = null;
    }
}
