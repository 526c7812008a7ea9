/*
 * Wires the views of a ThingPickFragment's layout into its fields and attaches two click handlers,
 * then clears those fields again. bind looks up each id through the Finder, which throws if a
 * required view is missing and names the quoted description. It then casts the view to the field's
 * declared type. unbind nulls the same twelve fields that bind set, so the fragment no longer
 * refers to views after teardown.
 */
package com.alvetec.shoppingguide.page.index.things;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jush.shj.R;

public class ThingPickFragment$$ViewBinder<T extends ThingPickFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.sub_viewpager, "field 'viewpager'"), R.id.sub_viewpager, "field 'viewpager'");
        target.magicIndicator = finder.castView((View) finder.findRequiredView(source, R.id.sub_indicator, "field 'magicIndicator'"), R.id.sub_indicator, "field 'magicIndicator'");
        // pop_line is declared as a plain View, so the found view is assigned without a cast.
        target.pop_line = (View) finder.findRequiredView(source, R.id.pop_line, "field 'pop_line'");
        View view;
        // The view is looked up once and serves both as the img_arrow field and as the click
        // source. The description names both uses, so a missing id reports both.
        view = finder.findRequiredView(source, R.id.img_arrrow_choise, "field 'img_arrow' and method 'showPopw'");
        target.img_arrow = finder.castView(view, R.id.img_arrrow_choise, "field 'img_arrow'");
        // A debounced listener drops taps that repeat too quickly before it calls showPopw.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPopw();
            }
        });
        target.tvFloatBtnNumCurrent = finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'"), R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'"), R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnNum = finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'"), R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        target.linearFloatBtnToTop = finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        target.relativeFloatBtn = finder.castView((View) finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'"), R.id.relative_float_btn, "field 'relativeFloatBtn'");
        View view1;
        // This second arrow sits inside the category popup, and its tap closes the popup through
        // dissmissChoise.
        view1 = finder.findRequiredView(source, R.id.img_pop_arrrow_choise, "field 'imgPopArrrowChoise' and method 'dissmissChoise'");
        target.imgPopArrrowChoise = finder.castView(view1, R.id.img_pop_arrrow_choise, "field 'imgPopArrrowChoise'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dissmissChoise();
            }
        });
        target.user_pop_choice_things_category = finder.castView((View) finder.findRequiredView(source, R.id.user_pop_choice_things_category, "field 'user_pop_choice_things_category'"), R.id.user_pop_choice_things_category, "field 'user_pop_choice_things_category'");
        target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'"), R.id.recycleView, "field 'recycleView'");
    }

    /**
     * Only the fields are cleared here. The listeners set in bind stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.viewpager = null;
        target.magicIndicator = null;
        target.pop_line = null;
        target.img_arrow = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnNum = null;
        target.linearFloatBtnToTop = null;
        target.relativeFloatBtn = null;
        target.imgPopArrrowChoise = null;
        target.user_pop_choice_things_category = null;
        target.recycleView = null;
    }
}
