/*
 * Binds each of the sixteen annotated fields of PointDetailActivity to its view from the layout,
 * and sets them all back to null on unbind. bind must run before the activity touches any of these
 * fields, and unbind must name every field that bind sets.
 */
package com.alvetec.shoppingguide.page.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * T is bounded by the activity type so subclasses can share this binder, and the fields are
 * assigned directly, so they can't be private.
 */
public class PointDetailActivity$$ViewBinder<T extends com.alvetec.shoppingguide.page.point.PointDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup because each view is stored in its field right
        // after being found.
        View view;
        // Each id and field pair must match the @Bind annotations in the activity; changing one
        // without the other breaks the binding.
        view = finder.findRequiredView(source, R.id.layout_title_norm, "field 'layout_title_norm'");
        target.layout_title_norm = (LinearLayout) finder.castView(view, R.id.layout_title_norm, "field 'layout_title_norm'");
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        target.linear_left_back = (LinearLayout) finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
        target.tv_top_title = (TextView) finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
        view = finder.findRequiredView(source, R.id.linear_point_detail_remind, "field 'linear_point_detail_remind'");
        target.linear_point_detail_remind = (LinearLayout) finder.castView(view, R.id.linear_point_detail_remind, "field 'linear_point_detail_remind'");
        view = finder.findRequiredView(source, R.id.linear_point_detail_remind_close, "field 'linear_point_detail_remind_close'");
        target.linear_point_detail_remind_close = (LinearLayout) finder.castView(view, R.id.linear_point_detail_remind_close, "field 'linear_point_detail_remind_close'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = (LoadStatusView) finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = finder.findRequiredView(source, R.id.linear_type_pick, "field 'linear_type_pick'");
        target.linear_type_pick = (LinearLayout) finder.castView(view, R.id.linear_type_pick, "field 'linear_type_pick'");
        view = finder.findRequiredView(source, R.id.v_type_pick_bottom, "field 'v_type_pick_bottom'");
        // The field is typed as View, so no cast is needed and the found view is stored as is.
        target.v_type_pick_bottom = view;
        view = finder.findRequiredView(source, R.id.tv_type_pick_show, "field 'tv_type_pick_show'");
        target.tv_type_pick_show = (TextView) finder.castView(view, R.id.tv_type_pick_show, "field 'tv_type_pick_show'");
        view = finder.findRequiredView(source, R.id.img_type_pick_arrow, "field 'img_type_pick_arrow'");
        target.img_type_pick_arrow = (ImageView) finder.castView(view, R.id.img_type_pick_arrow, "field 'img_type_pick_arrow'");
        view = finder.findRequiredView(source, R.id.linear_month_pick, "field 'linear_month_pick'");
        target.linear_month_pick = (LinearLayout) finder.castView(view, R.id.linear_month_pick, "field 'linear_month_pick'");
        view = finder.findRequiredView(source, R.id.tv_month_pick_content, "field 'tv_month_pick_content'");
        target.tv_month_pick_content = (TextView) finder.castView(view, R.id.tv_month_pick_content, "field 'tv_month_pick_content'");
        view = finder.findRequiredView(source, R.id.tv_month_pick_get, "field 'tv_month_pick_get'");
        target.tv_month_pick_get = (TextView) finder.castView(view, R.id.tv_month_pick_get, "field 'tv_month_pick_get'");
        view = finder.findRequiredView(source, R.id.tv_month_pick_use, "field 'tv_month_pick_use'");
        target.tv_month_pick_use = (TextView) finder.castView(view, R.id.tv_month_pick_use, "field 'tv_month_pick_use'");
        // The id and field names differ here; the description string uses the field name,
        // mSwipeToLoadLayout.
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        // The last lookup stores the list view, which the activity exposes through
        // getRecyclerView.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
        target.swipe_target = (BetterRecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
    }

    @Override
    public void unbind(T target) {
        target.layout_title_norm = null;
        target.linear_left_back = null;
        target.tv_top_title = null;
        target.linear_point_detail_remind = null;
        target.linear_point_detail_remind_close = null;
        target.loadStatusView = null;
        target.linear_type_pick = null;
        target.v_type_pick_bottom = null;
        target.tv_type_pick_show = null;
        target.img_type_pick_arrow = null;
        target.linear_month_pick = null;
        target.tv_month_pick_content = null;
        target.tv_month_pick_get = null;
        target.tv_month_pick_use = null;
        target.mSwipeToLoadLayout = null;
        target.swipe_target = null;
    }
}
