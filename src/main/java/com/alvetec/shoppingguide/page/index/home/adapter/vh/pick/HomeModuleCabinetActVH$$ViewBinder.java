/*
 * Binds the six views of the activity-cabinet view holder by resource id, and clears them again.
 * bind fetches each view with findRequiredView, which fails with the quoted field text if the
 * layout lacks that id. It then casts the view with castView to the field's declared type. unbind
 * sets the same six fields back to null. The id and the cast type on each line must stay in step
 * with the matching @Bind field and its type in the holder.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class HomeModuleCabinetActVH$$ViewBinder<T extends com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinetActVH>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.linearIndexHomePickModulesActCabinetBase = (android.widget.LinearLayout) finder
                .castView(
                        (View) finder
                                .findRequiredView(source,
                                        R.id.linear_index_home_pick_modules_act_cabinet_base,
                                        "field 'linearIndexHomePickModulesActCabinetBase'"),
                        R.id.linear_index_home_pick_modules_act_cabinet_base,
                        "field 'linearIndexHomePickModulesActCabinetBase'");
        target.imgIndexHomePickModulesActCabinetBac = (com.dtk.lib_view.imageview.SuperDraweeView) finder
                .castView(
                        (View) finder
                                .findRequiredView(source,
                                        R.id.img_index_home_pick_modules_act_cabinet_bac,
                                        "field 'imgIndexHomePickModulesActCabinetBac'"),
                        R.id.img_index_home_pick_modules_act_cabinet_bac,
                        "field 'imgIndexHomePickModulesActCabinetBac'");
        // This id starts with a capital L, as does the @Bind on the holder. A rename in the layout
        // has to change both places and both strings here.
        target.linearIndexHomePickModulesActCabinetTopItemBase = (android.widget.LinearLayout) finder
                .castView(
                        (View) finder
                                .findRequiredView(source,
                                        R.id.Linear_index_home_pick_modules_act_cabinet_top_item_base,
                                        "field 'linearIndexHomePickModulesActCabinetTopItemBase'"),
                        R.id.Linear_index_home_pick_modules_act_cabinet_top_item_base,
                        "field 'linearIndexHomePickModulesActCabinetTopItemBase'");
        target.imgActCabinetTop = (com.dtk.lib_view.imageview.SuperDraweeView) finder
                .castView(
                        (View) finder
                                .findRequiredView(source,
                                        R.id.img_act_cabinet_top,
                                        "field 'imgActCabinetTop'"),
                        R.id.img_act_cabinet_top,
                        "field 'imgActCabinetTop'");
        target.linearIndexHomePickModulesActCabinetGirdBase = (android.widget.LinearLayout) finder
                .castView(
                        (View) finder
                                .findRequiredView(source,
                                        R.id.linear_index_home_pick_modules_act_cabinet_gird_base,
                                        "field 'linearIndexHomePickModulesActCabinetGirdBase'"),
                        R.id.linear_index_home_pick_modules_act_cabinet_gird_base,
                        "field 'linearIndexHomePickModulesActCabinetGirdBase'");
        // The cast here is to NoScrollGridView, not a plain grid, so the holder field and the
        // layout element must keep that type.
        target.gird_index_home_pick_modules_act_cabinet = (com.alvetec.shoppingguide.widget.NoScrollGridView) finder
                .castView(
                        (View) finder
                                .findRequiredView(source,
                                        R.id.gird_index_home_pick_modules_act_cabinet,
                                        "field 'gird_index_home_pick_modules_act_cabinet'"),
                        R.id.gird_index_home_pick_modules_act_cabinet,
                        "field 'gird_index_home_pick_modules_act_cabinet'");
    }

    @Override
    public void unbind(final T target) {
        target.linearIndexHomePickModulesActCabinetBase = null;
        target.imgIndexHomePickModulesActCabinetBac = null;
        target.linearIndexHomePickModulesActCabinetTopItemBase = null;
        target.imgActCabinetTop = null;
        target.linearIndexHomePickModulesActCabinetGirdBase = null;
        target.gird_index_home_pick_modules_act_cabinet = null;

    }
}
