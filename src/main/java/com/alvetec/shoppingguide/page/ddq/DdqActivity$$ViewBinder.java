/*
 * Connects DdqActivity's annotated view fields to views in its layout, and clears them again. bind
 * looks up each of the six ids as a required view and casts it to the field's type. unbind sets
 * the same six fields back to null. After that, the activity's null checks on loadStatusView skip
 * their work.
 */
package com.alvetec.shoppingguide.page.ddq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.alvetec.shoppingguide.widget.recycler.RecyclerIndicatorView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class DdqActivity$$ViewBinder<T extends DdqActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description when the id is absent, and
        // castView fails when the view has another type. A layout that drifts from these fields
        // therefore shows up at bind time.
        target.linear_top = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_top,
                "field 'linear_top'"), R.id.linear_top, "field 'linear_top'");
        target.linear_left_back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back,
                "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
        target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view,
                "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.relativeTabBac = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_tab_bac,
                "field 'relativeTabBac'"), R.id.relative_tab_bac, "field 'relativeTabBac'");
        target.recIndicator = (RecyclerIndicatorView) finder.castView((View) finder.findRequiredView(source,
                R.id.recycler_indicator, "field 'recIndicator'"), R.id.recycler_indicator, "field 'recIndicator'");
        target.viewpager = (HackyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager,
                "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.linear_top = null;
        target.linear_left_back = null;
        target.loadStatusView = null;
        target.relativeTabBac = null;
        target.recIndicator = null;
        target.viewpager = null;
    }
}
