/*
 * Binds the three views of the order list fragment by id: a LoadStatusView, the swipe-to-load
 * container and the recycler view it wraps. unbind clears them all again.
 */
package com.alvetec.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * bind casts each view found under its id to the field's type. ButterKnife's findRequiredView
 * throws if an id is absent, so the layout must contain all three.
 */
public class MyOrderListLocalFragment$$ViewBinder<T extends MyOrderListLocalFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.recyclerOrderList = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerOrderList'"), R.id.swipe_target, "field 'recyclerOrderList'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the fragment's null checks on loadStatusView and
        // recyclerOrderList see that the views are gone.
        target.loadStatusView = null;
        target.mSwipeToLoadLayout = null;
        target.recyclerOrderList = null;
    }
}
