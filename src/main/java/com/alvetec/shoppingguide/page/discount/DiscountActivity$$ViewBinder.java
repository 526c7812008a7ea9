/*
 * Connects the six views that DiscountActivity declares with @Bind to that activity's fields. bind
 * looks up each view by its resource id in the source and casts it to the field's type; unbind
 * clears the same fields.
 */
package com.alvetec.shoppingguide.page.discount;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class DiscountActivity$$ViewBinder<T extends DiscountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.img_title, "field 'img_title'");
        target.img_title = finder.castView(view, R.id.img_title, "field 'img_title'");
        view = finder.findRequiredView(source, R.id.layout_title_discount, "field 'layout_title_discount'");
        target.layout_title_discount = finder.castView(view, R.id.layout_title_discount, "field 'layout_title_discount'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    }

    @Override
    public void unbind(T target) {
        target.linear_left_back = null;
        target.tv_title = null;
        target.img_title = null;
        target.layout_title_discount = null;
        target.loadStatusView = null;
        target.tab = null;
    }
}
