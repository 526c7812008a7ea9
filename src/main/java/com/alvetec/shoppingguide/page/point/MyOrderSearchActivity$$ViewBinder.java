/*
 * Binds six views of the order search screen by id: the title bar, back button, title text,
 * divider line, order-number input and search button. unbind clears them.
 */
package com.alvetec.shoppingguide.page.point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.edittext.CleanableEditText;
import com.jush.shj.R;

/**
 * Each lookup uses findRequiredView, which throws if the inflated layout lacks the id.
 */
public class MyOrderSearchActivity$$ViewBinder<T extends MyOrderSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.layout_title = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_title_order_search, "field 'layout_title'"), R.id.layout_title_order_search, "field 'layout_title'");
        target.linear_left_back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
        target.tv_top_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'"), R.id.tv_top_title, "field 'tv_top_title'");
        // The field is declared as a plain View, so no castView is needed.
        target.view_title_cut_line = (View) finder.findRequiredView(source, R.id.view_title_cut_line, "field 'view_title_cut_line'");
        target.edt_order_search_order_no = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_order_search_order_no, "field 'edt_order_search_order_no'"), R.id.edt_order_search_order_no, "field 'edt_order_search_order_no'");
        target.linear_order_search_do_search = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_order_search_do_search, "field 'linear_order_search_do_search'"), R.id.linear_order_search_do_search, "field 'linear_order_search_do_search'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the activity's getters return null.
        target.layout_title = null;
        target.linear_left_back = null;
        target.tv_top_title = null;
        target.view_title_cut_line = null;
        target.edt_order_search_order_no = null;
        target.linear_order_search_do_search = null;
    }
}
