/*
 * Copies six views from a ChooseGroupActivity layout into its package-visible fields and clears
 * them again. bind finds each view by resource id in source through ButterKnife's finder and casts
 * it to the field's declared type. It passes a field description for the error raised when a view
 * is missing. unbind sets all six fields to null, so the activity stops holding them.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.choosegroup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class ChooseGroupActivity$$ViewBinder<T extends com.alvetec.shoppingguide.page.user0719.page.cloudbill.choosegroup.ChooseGroupActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.recycleView,
                "field 'recycleView'"), R.id.recycleView, "field 'recycleView'");
        target.top_bar = finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field " +
                "'top_bar'"), R.id.top_bar, "field 'top_bar'");
        target.sure_text = finder.castView((View) finder.findRequiredView(source, R.id.sure_text, "field " +
                "'sure_text'"), R.id.sure_text, "field 'sure_text'");
        target.load_status_view = finder.castView((View) finder.findRequiredView(source, R.id
                .load_status_view, "field 'load_status_view'"), R.id.load_status_view, "field 'load_status_view'");
        // refresh_layout is cast to the LinearLayout type of its field, and the activity uses it
        // as a click target that reloads the groups.
        target.refresh_layout = finder.castView((View) finder.findRequiredView(source, R.id
                .refresh_layout, "field 'refresh_layout'"), R.id.refresh_layout, "field 'refresh_layout'");
        target.cancel_text = finder.castView((View) finder.findRequiredView(source, R.id.cancel_text, "field " +
                "'cancel_text'"), R.id.cancel_text, "field 'cancel_text'");
    }

    @Override
    public void unbind(T target) {
        target.recycleView = null;
        target.top_bar = null;
        target.sure_text = null;
        target.load_status_view = null;
        target.refresh_layout = null;
        target.cancel_text = null;
    }
}
