/*
 * Binds the four views that IndexNineNewFragment marks with @Bind. Each view is looked up by
 * resource id in the source and cast to its field's type, and unbind clears them again.
 * findRequiredView fails when an id is absent from the layout, and the quoted field name is what
 * its error message reports.
 */
package com.alvetec.shoppingguide.page.index.nine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.loadStatusView = finder.castView((View) finder.findRequiredView(source, R.id.load_status_view,
                "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.recyclerNineNewNavigation = finder.castView((View) finder.findRequiredView(source, R.id
                .recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'"), R.id
                .recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'");
        target.indicatorBase = finder.castView((View) finder.findRequiredView(source, R.id.tab,
                "field 'indicatorBase'"), R.id.tab, "field 'indicatorBase'");
        target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager,
                "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the references into the view tree once the fragment calls
        // ButterKnife.unbind in onDestroyView.
        target.loadStatusView = null;
        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
    }
}
