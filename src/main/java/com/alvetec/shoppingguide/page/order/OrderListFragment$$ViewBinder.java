/*
 * Fills the three view fields an OrderListFragment uses from its layout and clears them again on
 * unbind. Each lookup goes through findRequiredView with a description naming the target field,
 * and castView then casts the found view to that field's type.
 */
package com.alvetec.shoppingguide.page.order;

import butterknife.ButterKnife;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.loadStatusView = finder.castView(finder.findRequiredView(source, com.jush.shj.R.id.load_status_view, "field 'loadStatusView'"), com.jush.shj.R.id.load_status_view, "field 'loadStatusView'");
        target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, com.jush.shj.R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), com.jush.shj.R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        // The list field is filled from the swipe_target id, not from an id matching its own name.
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, com.jush.shj.R.id.swipe_target, "field 'recyclerGoodsList'"), com.jush.shj.R.id.swipe_target, "field 'recyclerGoodsList'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields here leaves the fragment holding no reference to these views once
        // unbind has run.
        target.loadStatusView = null;
        target.swipeToLoadLayout = null;
        target.recyclerGoodsList = null;
    }
}
