/*
 * Connects HalfFareNewActivity's annotated fields and its share click to views in the layout. bind
 * looks each id up in source, casts the view to the field's type and stores it, then attaches a
 * click handler to the share image; unbind clears the same eight fields.
 */
package com.alvetec.shoppingguide.page.mrbj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jush.shj.R;

public class HalfFareNewActivity$$ViewBinder<T extends HalfFareNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field, when the id is absent, and castView throws
        // when the view is not of the field's type, so a layout change that drops or retypes a
        // view fails here at bind time.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.img_title, "field 'imgTitle'");
        target.imgTitle = finder.castView(view, R.id.img_title, "field 'imgTitle'");
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
        target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
        view = finder.findRequiredView(source, R.id.linear_top_bac, "field 'linear_top_bac'");
        target.linear_top_bac = finder.castView(view, R.id.linear_top_bac, "field 'linear_top_bac'");
        view = finder.findRequiredView(source, R.id.tab, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.tab, "field 'indicatorBase'");
        view = finder.findRequiredView(source, R.id.relative_tab_bac, "field 'relativeTabBac'");
        target.relativeTabBac = finder.castView(view, R.id.relative_tab_bac, "field 'relativeTabBac'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        // The share image has no field of its own; it only receives a listener that calls
        // target.share().
        view = finder.findRequiredView(source, R.id.image_share, "method 'share'");
        // DebouncingOnClickListener ignores further taps until the main thread has handled the
        // current one, so a quick double tap starts only one share-content fetch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls the fields so the activity no longer holds these views; the listener set on the
        // share image stays on that view.
        target.tvTitle = null;
        target.imgTitle = null;
        target.linearLeftBack = null;
        target.linear_top_bac = null;
        target.indicatorBase = null;
        target.relativeTabBac = null;
        target.loadStatusView = null;
        target.viewpager = null;
    }
}
