/*
 * Binds the point store activity's view fields to views in its inflated layout, wires the sign and
 * share entries to the activity's click methods, and clears the fields again on unbind. bind looks
 * up each view by resource id through the finder, casts it to the field's type and stores it on
 * the target. ButterKnife's findRequiredView throws if a view is missing, and the quoted
 * description names the field in that error. bind must run after the layout is set and before any
 * bound field is read.
 */
package com.alvetec.shoppingguide.page.point;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.autofit.AutofitTextView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class PointStoreNewActivity$$ViewBinder<T extends PointStoreNewActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTip = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
        target.tvPoint = (AutofitTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
        target.layoutMyPoint = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_my_point, "field 'layoutMyPoint'"), R.id.layout_my_point, "field 'layoutMyPoint'");
        // The sign view is looked up once into a local so the same instance fills the field and
        // receives the listener. Its description names both the field and the sign method, so a
        // missing view reports both uses.
        View view = (View) finder.findRequiredView(source, R.id.layout_sign, "field 'layoutSign' and method 'sign'");
        target.layoutSign = (LinearLayout) finder.castView(view, R.id.layout_sign, "field 'layoutSign'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset is
        // posted, so a rapid double tap calls sign() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sign();
            }
        });
        // The share view follows the same pattern as the sign view, with clicks routed to share().
        View view1 = (View) finder.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'share'");
        target.layoutShare = (LinearLayout) finder.castView(view1, R.id.layout_share, "field 'layoutShare'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                target.share();
            }
        });
        target.layoutAction = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_action, "field 'layoutAction'"), R.id.layout_action, "field 'layoutAction'");
        target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        // The topBar field comes from layout_title_setting. The layout_topbar id fills the
        // separate layoutTopbar field below.
        target.topBar = (QMUITopBar) finder.castView((View) finder.findRequiredView(source, R.id.layout_title_setting, "field 'topBar'"), R.id.layout_title_setting, "field 'topBar'");
        target.swipeTarget = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.layoutTopbar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_topbar, "field 'layoutTopbar'"), R.id.layout_topbar, "field 'layoutTopbar'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here. The click listeners set in bind stay attached to the
        // two views.
        target.tvTip = null;
        target.tvPoint = null;
        target.layoutMyPoint = null;
        target.layoutSign = null;
        target.layoutShare = null;
        target.layoutAction = null;
        target.loadStatusView = null;
        target.topBar = null;
        target.swipeTarget = null;
        target.layoutTopbar = null;
    }
}
