/*
 * Binds the three views the snap-up list fragment needs from its layout and clears them again:
 * bind looks up each required id in the source, casts it to the field's type and stores it on the
 * target, and unbind nulls the same three fields.
 */
package com.alvetec.shoppingguide.page.rank;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class SnapUpListFragment$$ViewBinder<T extends SnapUpListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.loadStatusView = finder.castView((View) finder.findRequiredView(source,
                R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view,
                "field 'loadStatusView'");
        target.swipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id
                .swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout,
                "field 'swipeToLoadLayout'");
        target.recyclerGoodsList = finder.castView((View) finder.findRequiredView(source,
                R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target,
                "field 'recyclerGoodsList'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after the view is gone lets the fragment drop its references to the
        // old view tree.
        target.loadStatusView = null;
        target.swipeToLoadLayout = null;
        target.recyclerGoodsList = null;
    }
}
