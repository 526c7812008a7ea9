/*
 * Fills four view fields of OrderSearchActivity from its layout and wires the search button's
 * clicks to the activity's doSearch. Each lookup uses findRequiredView with a description naming
 * the field or method it serves.
 */
package com.alvetec.shoppingguide.page.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jush.shj.R;

public class OrderSearchActivity$$ViewBinder<T extends OrderSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.topBar = finder.castView(finder.findRequiredView(source, R.id.top_bar, "field 'topBar'"), R.id.top_bar, "field 'topBar'");
        target.loadStatusView = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.edtOrderSearchOrderNo = finder.castView(finder.findRequiredView(source, R.id.edt_order_search_order_no, "field 'edtOrderSearchOrderNo'"), R.id.edt_order_search_order_no, "field 'edtOrderSearchOrderNo'");
        target.contentLayout = finder.castView(finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");

        View view;
        // The search button itself is not kept in a field; only its click listener refers to the
        // activity.
        view = finder.findRequiredView(source, R.id.linear_order_search_do_search, "method 'doSearch'");
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not send
        // two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doSearch();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four fields are cleared here; the click listener set in bind stays on the
        // button.
        target.topBar = null;
        target.loadStatusView = null;
        target.edtOrderSearchOrderNo = null;
        target.contentLayout = null;
    }
}
