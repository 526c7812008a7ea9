/*
 * Fills the five view fields of GoodsDetailsTbCommentsFragment from its layout, and clears them
 * again. bind finds each id through the Finder and casts the four fields not typed as View to
 * their declared types. unbind nulls the same five fields. The fragment's initView uses all five
 * without null checks.
 */
package com.alvetec.shoppingguide.page.detail0715.detailtb;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class GoodsDetailsTbCommentsFragment$$ViewBinder<T extends GoodsDetailsTbCommentsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails here with a message quoting the field description, rather than
        // leaving the field null.
        view = finder.findRequiredView(source, R.id.view_top_bar_fix, "field 'view_top_bar_fix'");
        target.view_top_bar_fix = view;
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
        target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    }

    @Override
    public void unbind(T target) {

        target.view_top_bar_fix = null;
        target.topBar = null;
        target.load_status_view = null;
        target.swipeToLoadLayout = null;
        target.swipeTarget = null;
    }
}
