/*
 * Copies the top bar and the search results list from the inflated layout into OrderSearchFg's
 * fields, and clears them again. bind looks each id up as a required view and casts it to the
 * field's type, and unbind nulls both fields.
 */
package com.alvetec.shoppingguide.page.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class OrderSearchFg$$ViewBinder<T extends OrderSearchFg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = (QMUITopBar) finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = (View) finder.findRequiredView(source, R.id.rec_order_search_list, "field 'recOrderSearchList'");
        target.recOrderSearchList = (RecyclerView) finder.castView(view, R.id.rec_order_search_list, "field 'recOrderSearchList'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fragment holds no references to these views.
        target.topBar = null;
        target.recOrderSearchList = null;
    }
}
