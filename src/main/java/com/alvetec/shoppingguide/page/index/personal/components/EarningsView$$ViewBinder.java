/*
 * Fills EarningsView's seven text fields on bind: three earnings values, the settle date and three
 * tag views. Each is looked up by id in the inflated layout and cast to its field's type. Unbind
 * sets the same seven fields back to null.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class EarningsView$$ViewBinder<T extends EarningsView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout missing any of these ids fails binding, with the
        // quoted field name in the error, instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_today_predict, "field 'tv_today_predict'");
        target.tv_today_predict = finder.castView(view, R.id.tv_today_predict, "field 'tv_today_predict'");
        view = finder.findRequiredView(source, R.id.tv_last_day_predict, "field 'tv_last_day_predict'");
        target.tv_last_day_predict = finder.castView(view, R.id.tv_last_day_predict, "field 'tv_last_day_predict'");
        view = finder.findRequiredView(source, R.id.tv_month_predict, "field 'tv_month_predict'");
        target.tv_month_predict = finder.castView(view, R.id.tv_month_predict, "field 'tv_month_predict'");
        view = finder.findRequiredView(source, R.id.tv_mine_settle_date, "field 'tv_mine_settle_date'");
        target.tv_mine_settle_date = finder.castView(view, R.id.tv_mine_settle_date, "field 'tv_mine_settle_date'");

        // These three tag views are the ones applyTextColor recolors together with their values.
        view = finder.findRequiredView(source, R.id.tv_today_predict_tag, "field 'tv_today_predict_tag'");
        target.tv_today_predict_tag = finder.castView(view, R.id.tv_today_predict_tag, "field 'tv_today_predict_tag'");
        view = finder.findRequiredView(source, R.id.tv_last_day_predict_tag, "field 'tv_last_day_predict_tag'");
        target.tv_last_day_predict_tag = finder.castView(view, R.id.tv_last_day_predict_tag, "field 'tv_last_day_predict_tag'");
        view = finder.findRequiredView(source, R.id.tv_month_predict_tag, "field 'tv_month_predict_tag'");
        target.tv_month_predict_tag = finder.castView(view, R.id.tv_month_predict_tag, "field 'tv_month_predict_tag'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field; both lists must change together so that unbind clears
        // every view that bind stored.
        target.tv_today_predict = null;
        target.tv_last_day_predict = null;
        target.tv_month_predict = null;
        target.tv_mine_settle_date = null;

        target.tv_today_predict_tag = null;
        target.tv_last_day_predict_tag = null;
        target.tv_month_predict_tag = null;

    }
}
