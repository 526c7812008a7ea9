/*
 * Binds the seven view fields of IndexActivity to their layout ids and clears them again. bind
 * looks up each id in the source through the Finder as a required view and casts it to the field's
 * type. unbind nulls the same seven fields so the activity drops its view references.
 */
package com.alvetec.shoppingguide.page.index.aindex;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class IndexActivity$$ViewBinder<T extends IndexActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from the layout; the quoted field name
        // only feeds the Finder's error message.
        target.indexViewPager = finder.castView(finder.findRequiredView(source, R.id.index_view_pager, "field 'indexViewPager'"), R.id.index_view_pager, "field 'indexViewPager'");
        target.load_status_view = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'"), R.id.load_status_view, "field 'load_status_view'");
        target.linearIndexIndicatorBase = finder.castView(finder.findRequiredView(source, R.id.linear_index_indicator_base, "field 'linearIndexIndicatorBase'"), R.id.linear_index_indicator_base, "field 'linearIndexIndicatorBase'");
        target.recIndicator = finder.castView(finder.findRequiredView(source, R.id.recycler_indicator, "field 'recIndicator'"), R.id.recycler_indicator, "field 'recIndicator'");
        target.relativeIndexAdBase = finder.castView(finder.findRequiredView(source, R.id.relative_index_ad_base, "field 'relativeIndexAdBase'"), R.id.relative_index_ad_base, "field 'relativeIndexAdBase'");
        target.imageIndexAdReminder = finder.castView(finder.findRequiredView(source, R.id.image_index_ad_reminder, "field 'imageIndexAdReminder'"), R.id.image_index_ad_reminder, "field 'imageIndexAdReminder'");
        target.linearIndexAdClose = finder.castView(finder.findRequiredView(source, R.id.linear_index_ad_close, "field 'linearIndexAdClose'"), R.id.linear_index_ad_close, "field 'linearIndexAdClose'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields that bind sets, so no field keeps pointing at a released
        // view hierarchy.
        target.indexViewPager = null;
        target.load_status_view = null;
        target.linearIndexIndicatorBase = null;
        target.recIndicator = null;
        target.relativeIndexAdBase = null;
        target.imageIndexAdReminder = null;
        target.linearIndexAdClose = null;
    }
}
