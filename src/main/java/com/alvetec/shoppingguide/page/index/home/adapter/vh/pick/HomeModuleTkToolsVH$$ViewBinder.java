/*
 * Fills the eleven view fields of HomeModuleTkToolsVH from a source through ButterKnife's Finder
 * and clears them on unbind. There is one background image, one base layout, and three slots that
 * each have a RelativeLayout container, a UImageView and a click view. findRequiredView makes
 * every id mandatory: a layout missing any of them fails at bind time, and the quoted field name
 * appears in the message.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.jush.shj.R;

public class HomeModuleTkToolsVH$$ViewBinder<T extends HomeModuleTkToolsVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Cast fields go through castView to their declared types; the three click views are
        // assigned as plain View without a cast.
        target.imgIndexHomePickModulesTkToolsBac = finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools_bac, "field 'imgIndexHomePickModulesTkToolsBac'"), R.id.img_index_home_pick_modules_tk_tools_bac, "field 'imgIndexHomePickModulesTkToolsBac'");
        target.linear_index_home_pick_modules_tk_tools_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_tk_tools_base, "field 'linear_index_home_pick_modules_tk_tools_base'"), R.id.linear_index_home_pick_modules_tk_tools_base, "field 'linear_index_home_pick_modules_tk_tools_base'");
        target.relative_index_home_pick_modules_tk_tools_base1 = finder.castView((View) finder.findRequiredView(source, R.id.relative_index_home_pick_modules_tk_tools_base1, "field 'relative_index_home_pick_modules_tk_tools_base1'"), R.id.relative_index_home_pick_modules_tk_tools_base1, "field 'relative_index_home_pick_modules_tk_tools_base1'");
        target.img_index_home_pick_modules_tk_tools1 = finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools1, "field 'img_index_home_pick_modules_tk_tools1'"), R.id.img_index_home_pick_modules_tk_tools1, "field 'img_index_home_pick_modules_tk_tools1'");
        // The click view is separate from the slot's image, and HomeModuleTkToolsVH attaches its
        // listeners here rather than to the image or the container.
        target.click1 = finder.findRequiredView(source, R.id.v_click1, "field 'click1'");
        target.relative_index_home_pick_modules_tk_tools_base2 = finder.castView((View) finder.findRequiredView(source, R.id.relative_index_home_pick_modules_tk_tools_base2, "field 'relative_index_home_pick_modules_tk_tools_base2'"), R.id.relative_index_home_pick_modules_tk_tools_base2, "field 'relative_index_home_pick_modules_tk_tools_base2'");
        target.img_index_home_pick_modules_tk_tools2 = finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools2, "field 'img_index_home_pick_modules_tk_tools2'"), R.id.img_index_home_pick_modules_tk_tools2, "field 'img_index_home_pick_modules_tk_tools2'");
        target.click2 = finder.findRequiredView(source, R.id.v_click2, "field 'click2'");
        target.relative_index_home_pick_modules_tk_tools_base3 = finder.castView((View) finder.findRequiredView(source, R.id.relative_index_home_pick_modules_tk_tools_base3, "field 'relative_index_home_pick_modules_tk_tools_base3'"), R.id.relative_index_home_pick_modules_tk_tools_base3, "field 'relative_index_home_pick_modules_tk_tools_base3'");
        target.img_index_home_pick_modules_tk_tools3 = finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools3, "field 'img_index_home_pick_modules_tk_tools3'"), R.id.img_index_home_pick_modules_tk_tools3, "field 'img_index_home_pick_modules_tk_tools3'");
        target.click3 = finder.findRequiredView(source, R.id.v_click3, "field 'click3'");

    }

    @Override
    public void unbind(T target) {
        target.imgIndexHomePickModulesTkToolsBac = null;
        target.linear_index_home_pick_modules_tk_tools_base = null;
        target.relative_index_home_pick_modules_tk_tools_base1 = null;
        target.img_index_home_pick_modules_tk_tools1 = null;
        target.click1 = null;
        target.relative_index_home_pick_modules_tk_tools_base2 = null;
        target.img_index_home_pick_modules_tk_tools2 = null;
        target.click2 = null;
        target.relative_index_home_pick_modules_tk_tools_base3 = null;
        target.img_index_home_pick_modules_tk_tools3 = null;
        target.click3 = null;
    }
}
