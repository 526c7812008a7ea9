/*
 * Looks up four views by id in the holder's item layout and stores each in the matching field of a
 * CustomModuleBannerFixVH, then clears those fields again on unbind. bind finds each view with
 * findRequiredView and converts it to the field's type with castView before assigning it, one
 * field after another.
 */
package com.alvetec.shoppingguide.page.custom.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jush.shj.R;
import com.youth.banner.Banner;

public class CustomModuleBannerFixVH$$ViewBinder<T extends CustomModuleBannerFixVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not in source, and castView throws when the view
        // is not of the field's type; the quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.relative_index_home_pick_modules_banner_base, "field 'bannerBase'");
        target.bannerBase = finder.castView(view, R.id.relative_index_home_pick_modules_banner_base, "field 'bannerBase'");
        view = finder.findRequiredView(source, R.id.img_home_pick_modules_banner_bac, "field 'img_home_pick_modules_banner_bac'");
        target.img_home_pick_modules_banner_bac = finder.castView(view, R.id.img_home_pick_modules_banner_bac, "field 'img_home_pick_modules_banner_bac'");
        view = finder.findRequiredView(source, R.id.index_home_pick_modules_banner_fix, "field 'topBanner'");
        target.topBanner = finder.castView(view, R.id.index_home_pick_modules_banner_fix, "field 'topBanner'");
        view = finder.findRequiredView(source, R.id.linear_banner_indicator_base, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.linear_banner_indicator_base, "field 'indicatorBase'");
    }
    
    @Override
    public void unbind(T target) {
        target.bannerBase = null;
        target.img_home_pick_modules_banner_bac = null;
        target.topBanner = null;
        target.indicatorBase = null;
    }
}
