/*
 * Binds the search fragment's four view fields from its inflated layout and clears them again on
 * unbind. Each step in bind looks up a required view by resource id, failing with an error that
 * quotes the field description when the view is absent, then casts it to the field's declared
 * type.
 */
package com.alvetec.shoppingguide.page.search0724.searchjd;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class SearchResultJdFragment$$ViewBinder<T extends com.alvetec.shoppingguide.page.search0724.searchjd.SearchResultJdFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = finder.findRequiredView(source, R.id.search_order_by, "field 'orderByFilterView'");
        target.orderByFilterView = finder.castView(view, R.id.search_order_by, "field 'orderByFilterView'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerViewResult'");
        target.recyclerViewResult = finder.castView(view, R.id.swipe_target, "field 'recyclerViewResult'");
    }

    @Override
    public void unbind(T target) {

        // Nulls the same four fields that bind set, so the fragment keeps no view references after
        // teardown.
        target.loadStatusView = null;
        target.orderByFilterView = null;
        target.swipeToLoadLayout = null;
        target.recyclerViewResult = null;

    }
}
