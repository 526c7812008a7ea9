/*
 * Connects the ButterKnife binder for PersonalModuleConfigView to its image view. bind looks up
 * img_personal_center_config_act and fails, quoting the field name, if the inflated layout lacks
 * it. unbind nulls the field so the target no longer references the view.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

public class PersonalModuleConfigView$$ViewBinder<T extends  PersonalModuleConfigView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder,  T target, Object source) {
        View view;
        view = finder.findRequiredView(source,  R.id.img_personal_center_config_act, "field 'img_personal_center_config_act'");
        target.img_personal_center_config_act = finder.castView(view,  R.id.img_personal_center_config_act, "field 'img_personal_center_config_act'");
    }
    @Override
    public void unbind(T target) {
        target.img_personal_center_config_act = null;
    }
}
