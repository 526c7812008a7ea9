/*
 * Binds four required views of a ThingPickSubFragment layout to its fields by id. Each view is
 * cast to the field's type, and the Finder throws with the quoted description if one is missing.
 * No click handlers are attached.
 */
package com.alvetec.shoppingguide.page.index.things;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ThingPickSubFragment$$ViewBinder<T extends ThingPickSubFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.swipeTarget = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.loadStatusView = finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.layout_hint_poster = finder.castView((View) finder.findRequiredView(source, R.id.layout_hint_poster, "field 'layout_hint_poster'"), R.id.layout_hint_poster, "field 'layout_hint_poster'");
    }

    /**
     * Only the four fields are cleared, because this binder attaches no listeners that could
     * outlive the fragment's views.
     */
    @Override
    public void unbind(T target) {
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.loadStatusView = null;
        target.layout_hint_poster = null;
    }
}
