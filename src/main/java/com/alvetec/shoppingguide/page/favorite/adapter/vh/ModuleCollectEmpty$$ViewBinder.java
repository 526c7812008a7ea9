/*
 * Connects the four views of the empty-favourites row to a ModuleCollectEmpty. bind finds each
 * required id in source and casts it to its field's type, throwing if a view is absent or of the
 * wrong class. unbind nulls the same four fields.
 */
package com.alvetec.shoppingguide.page.favorite.adapter.vh;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModuleCollectEmpty$$ViewBinder<T extends ModuleCollectEmpty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.btn_empty_to_shopping = finder.castView(finder.findRequiredView(source, R.id.btn_empty_to_shopping, "field 'btn_empty_to_shopping'"), R.id.btn_empty_to_shopping, "field 'btn_empty_to_shopping'");
        target.tv_empty_reminder = finder.castView(finder.findRequiredView(source, R.id.tv_empty_reminder, "field 'tv_empty_reminder'"), R.id.tv_empty_reminder, "field 'tv_empty_reminder'");
        target.tv_empty_reminder_sub = finder.castView(finder.findRequiredView(source, R.id.tv_empty_reminder_sub, "field 'tv_empty_reminder_sub'"), R.id.tv_empty_reminder_sub, "field 'tv_empty_reminder_sub'");
        target.linear_empty_recommend_top = finder.castView(finder.findRequiredView(source, R.id.linear_empty_recommend_top, "field 'linear_empty_recommend_top'"), R.id.linear_empty_recommend_top, "field 'linear_empty_recommend_top'");
    }

    /**
     * Once this runs, showEmptyState would hit a NullPointerException on the first nulled view.
     */
    @Override
    public void unbind(T target) {
        target.btn_empty_to_shopping = null;
        target.tv_empty_reminder = null;
        target.tv_empty_reminder_sub = null;
        target.linear_empty_recommend_top = null;
    }
}
