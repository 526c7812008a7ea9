/*
 * Copies the top bar and the re-search text view from the inflated layout into OrderSearchNoFg's
 * fields, casting each required view to the field's type. unbind sets both fields back to null so
 * the fragment drops its view references.
 */
package com.alvetec.shoppingguide.page.order;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class OrderSearchNoFg$$ViewBinder<T extends OrderSearchNoFg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = (QMUITopBar) finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_re_search, "field 'tvOrderReSearch'");
        target.tvOrderReSearch = (AppCompatTextView) finder.castView(view, R.id.tv_order_re_search, "field 'tvOrderReSearch'");
    }

    @Override
    public void unbind(T target) {
        target.topBar = null;
        target.tvOrderReSearch = null;
    }
}
