/*
 * Binds NineNewListFragment's goods list and load status view by id, failing if either is missing,
 * and nulls both fields on unbind.
 */
package com.alvetec.shoppingguide.page.index.nine;

import android.view.View;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class NineNewListFragment$$ViewBinder<T extends NineNewListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The goods list field is bound from the swipe_target id, not from an id named after the
        // list.
        target.recyclerGoodsList = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target,
                "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
        target.loadStatusView = finder.castView((View) finder.findRequiredView(source, R.id.load_status_view,
                "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.loadStatusView = null;
    }
}
