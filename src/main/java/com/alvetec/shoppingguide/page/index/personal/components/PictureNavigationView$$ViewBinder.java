/*
 * Binds the five views that PictureNavigationView reads: the background image, the outer frame,
 * the content row, the pager and the dot container. Each findRequiredView call fails, naming the
 * quoted field, when its id is absent from the inflated layout. unbind nulls all five fields, so
 * the view must not be updated after unbinding.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dtk.lib_view.NoViewPager;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

public class PictureNavigationView$$ViewBinder<T extends  PictureNavigationView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder,  T target, Object source) {
        View view;
        view = finder.findRequiredView(source,  R.id.img_index_home_pick_modules_guidance_bac, "field 'imgIndexHomePickModulesGuidanceBac'");
        target.imgIndexHomePickModulesGuidanceBac = finder.castView(view,  R.id.img_index_home_pick_modules_guidance_bac, "field 'imgIndexHomePickModulesGuidanceBac'");
        view = finder.findRequiredView(source,  R.id.frame_index_home_pick_modules_guidance_base, "field 'frame_index_home_pick_modules_guidance_base'");
        target.frame_index_home_pick_modules_guidance_base = finder.castView(view,  R.id.frame_index_home_pick_modules_guidance_base, "field 'frame_index_home_pick_modules_guidance_base'");
        // The field name differs from the id, and the error message quotes the field name rather
        // than the id.
        view = finder.findRequiredView(source,  R.id.linear_index_home_pick_modules_guidance_base, "field 'linear_home_modules_guidance_base'");
        target.linear_home_modules_guidance_base = finder.castView(view,  R.id.linear_index_home_pick_modules_guidance_base, "field 'linear_home_modules_guidance_base'");
        view = finder.findRequiredView(source,  R.id.vp_index_home_pick_modules_guidance, "field 'vp_index_home_pick_modules_guidance'");
        target.vp_index_home_pick_modules_guidance = finder.castView(view,  R.id.vp_index_home_pick_modules_guidance, "field 'vp_index_home_pick_modules_guidance'");
        // The dot views that buildIndicators creates are added inside this container, so it must
        // be bound before any pager setup runs.
        view = finder.findRequiredView(source,  R.id.linear_banner_indicator_base, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view,  R.id.linear_banner_indicator_base, "field 'indicatorBase'");
    }
    @Override
    public void unbind(T target) {
        target.imgIndexHomePickModulesGuidanceBac = null;
        target.frame_index_home_pick_modules_guidance_base = null;
        target.linear_home_modules_guidance_base = null;
        target.vp_index_home_pick_modules_guidance = null;
        target.indicatorBase = null;
    }
}
