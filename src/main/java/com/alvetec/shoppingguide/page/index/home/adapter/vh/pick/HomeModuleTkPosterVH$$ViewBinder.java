/*
 * Fills the four view fields of HomeModuleTkPosterVH from a source through ButterKnife's Finder
 * and clears them again on unbind. Each lookup uses findRequiredView, so a layout without one of
 * these ids fails at bind time with the quoted field name in the message, rather than leaving a
 * null field.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.jush.shj.R;

public class HomeModuleTkPosterVH$$ViewBinder<T extends HomeModuleTkPosterVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the field's declared type: ImageView here,
        // LinearLayout for the next two and UImageView for the poster.
        target.imgIndexHomePickModulesTkPosterBac = finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_poster_bac, "field 'imgIndexHomePickModulesTkPosterBac'"), R.id.img_index_home_pick_modules_tk_poster_bac, "field 'imgIndexHomePickModulesTkPosterBac'");
        target.linear_index_home_pick_modules_tk_poster_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_tk_poster_base, "field 'linear_index_home_pick_modules_tk_poster_base'"), R.id.linear_index_home_pick_modules_tk_poster_base, "field 'linear_index_home_pick_modules_tk_poster_base'");
        target.Linear_index_home_pick_modules_tk_poster_item_base = finder.castView((View) finder.findRequiredView(source, R.id.Linear_index_home_pick_modules_tk_poster_item_base, "field 'Linear_index_home_pick_modules_tk_poster_item_base'"), R.id.Linear_index_home_pick_modules_tk_poster_item_base, "field 'Linear_index_home_pick_modules_tk_poster_item_base'");
        target.img_tk_poster = finder.castView((View) finder.findRequiredView(source, R.id.img_tk_poster, "field 'img_tk_poster'"), R.id.img_tk_poster, "field 'img_tk_poster'");

    }

    @Override
    public void unbind(T target) {
        target.imgIndexHomePickModulesTkPosterBac = null;
        target.linear_index_home_pick_modules_tk_poster_base = null;
        target.Linear_index_home_pick_modules_tk_poster_item_base = null;
        target.img_tk_poster = null;
    }
}
