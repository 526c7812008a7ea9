/*
 * Copies four views from a BuyCloudRecordActivity layout into the activity's package-visible
 * fields and clears them again. bind looks up each view by resource id in source through
 * ButterKnife's finder and casts it to the field's type. It also passes a field description that
 * is used in the error raised for a missing view. unbind sets each of those fields back to null.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class BuyCloudRecordActivity$$ViewBinder<T extends com.alvetec.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The list field is bound to R.id.swipe_target, not to an id that matches its name.
        target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target,
                "field 'recycleView'"), R.id.swipe_target, "field 'recycleView'");
        target.top_bar = finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field " +
                "'top_bar'"), R.id.top_bar, "field 'top_bar'");
        target.loadStatusView = finder.castView((View) finder.findRequiredView(source, R.id.load_status_view,
                "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.swipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id
                .swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        target.recycleView = null;
        target.top_bar = null;
        target.loadStatusView = null;
        target.swipeToLoadLayout = null;
    }
}
