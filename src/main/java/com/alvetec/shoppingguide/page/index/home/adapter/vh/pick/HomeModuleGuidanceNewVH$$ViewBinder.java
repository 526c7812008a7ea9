/*
 * Connects the guidance holder's five annotated fields to views inside the item layout, and
 * releases them again. bind runs when ButterKnife.bind is called in the holder's constructor. Each
 * field goes through the same two steps: find the required view by id in source, then cast it to
 * the field's declared type. unbind clears the same five fields.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class HomeModuleGuidanceNewVH$$ViewBinder<T extends HomeModuleGuidanceNewVH>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted text names
        // the field in that error, so that text should follow any rename of the field.
        view = finder.findRequiredView(source,
                R.id.img_index_home_pick_modules_guidance_bac, "field 'imgIndexHomePickModulesGuidanceBac'");
        target.imgIndexHomePickModulesGuidanceBac = finder.castView(view,
                R.id.img_index_home_pick_modules_guidance_bac, "field 'imgIndexHomePickModulesGuidanceBac'");
        view = finder.findRequiredView(source, R.id.frame_index_home_pick_modules_guidance_base,
                "field 'frame_index_home_pick_modules_guidance_base'");

        target.frame_index_home_pick_modules_guidance_base = finder
                .castView(view, R.id.frame_index_home_pick_modules_guidance_base,
                        "field 'frame_index_home_pick_modules_guidance_base'");

        view = finder.findRequiredView(source, R.id.linear_index_home_pick_modules_guidance_base,
                "field 'linear_home_modules_guidance_base'");

        target.linear_home_modules_guidance_base = finder
                .castView(view, R.id.linear_index_home_pick_modules_guidance_base,
                        "field 'linear_home_modules_guidance_base'");

        view = finder.findRequiredView(source, R.id.vp_index_home_pick_modules_guidance,
                "field 'vp_index_home_pick_modules_guidance'");
        target.vp_index_home_pick_modules_guidance = finder
                .castView(view, R.id.vp_index_home_pick_modules_guidance,
                        "field 'vp_index_home_pick_modules_guidance'");

        view = finder.findRequiredView(source, R.id.linear_banner_indicator_base,
                "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view,
                R.id.linear_banner_indicator_base, "field 'indicatorBase'");

    }

    @Override
    public void unbind(T target) {
        // Nulling each bound field drops the holder's view references; the fields stay null until
        // bind runs again.
        target.imgIndexHomePickModulesGuidanceBac = null;
        target.frame_index_home_pick_modules_guidance_base = null;
        target.linear_home_modules_guidance_base = null;
        target.vp_index_home_pick_modules_guidance = null;
        target.indicatorBase = null;
    }
}
