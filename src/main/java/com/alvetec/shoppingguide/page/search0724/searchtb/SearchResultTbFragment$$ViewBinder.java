package com.alvetec.shoppingguide.page.search0724.searchtb;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * Binds the views of SearchResultTbFragment by id, as its @Bind fields declare.
 */
public class SearchResultTbFragment$$ViewBinder<T extends SearchResultTbFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the layout lacks the id, so all five views must exist; field
        // names differ from some ids.
        target.recyclerViewResult = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerViewResult'"), R.id.swipe_target, "field 'recyclerViewResult'");
        target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.loadStatusView = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.orderByFilterView = finder.castView(finder.findRequiredView(source, R.id.search_order_by, "field 'orderByFilterView'"), R.id.search_order_by, "field 'orderByFilterView'");
        target.frame_add_view1 = finder.castView(finder.findRequiredView(source, R.id.frame_add_view1, "field 'frame_add_view1'"), R.id.frame_add_view1, "field 'frame_add_view1'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields keeps the fragment from holding views after they are unbound.
        target.recyclerViewResult = null;
        target.swipeToLoadLayout = null;
        target.loadStatusView = null;
        target.orderByFilterView = null;
        target.frame_add_view1 = null;
    }
}
