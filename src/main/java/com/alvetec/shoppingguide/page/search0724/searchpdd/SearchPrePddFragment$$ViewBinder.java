/*
 * Wires the eight view fields of SearchPrePddFragment to views in its layout and releases them
 * again. bind looks up each id in source, casts the view to the field's declared type and assigns
 * it. unbind sets the same eight fields back to null so the fragment stops holding those views.
 */
package com.alvetec.shoppingguide.page.search0724.searchpdd;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * The type parameter accepts SearchPrePddFragment or a subclass, so a subclass that reuses the
 * same layout ids gets the same fields filled.
 */
public class SearchPrePddFragment$$ViewBinder<T extends SearchPrePddFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView does not accept a missing id; the quoted field text names the field in
        // the error raised when the id is absent from source.
        view = (View) finder.findRequiredView(source, R.id.linear_search_history_base, "field 'linear_search_history_base'");
        // castView converts to whatever type the target field declares, for example TagFlowLayout
        // for flowlayout_search_history or SuperDraweeView for img_search_banner.
        target.linear_search_history_base = finder.castView(view, R.id.linear_search_history_base, "field 'linear_search_history_base'");
        view = (View) finder.findRequiredView(source, R.id.linear_search_clear_history, "field 'linear_search_clear_history'");
        target.linear_search_clear_history = finder.castView(view, R.id.linear_search_clear_history, "field 'linear_search_clear_history'");
        view = (View) finder.findRequiredView(source, R.id.flowlayout_search_history, "field 'flowlayout_search_history'");
        target.flowlayout_search_history = finder.castView(view, R.id.flowlayout_search_history, "field 'flowlayout_search_history'");
        view = (View) finder.findRequiredView(source, R.id.btn_search_history_expand, "field 'btn_search_history_expand'");
        target.btn_search_history_expand = finder.castView(view, R.id.btn_search_history_expand, "field 'btn_search_history_expand'");
        view = (View) finder.findRequiredView(source, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        target.linear_search_new_hot_base = finder.castView(view, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        view = (View) finder.findRequiredView(source, R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'");
        target.flowlayout_search_hot = finder.castView(view, R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'");
        view = (View) finder.findRequiredView(source, R.id.linear_search_banner_base, "field 'linear_search_banner_base'");
        target.linear_search_banner_base = finder.castView(view, R.id.linear_search_banner_base, "field 'linear_search_banner_base'");
        view = (View) finder.findRequiredView(source, R.id.img_search_banner, "field 'img_search_banner'");
        target.img_search_banner = finder.castView(view, R.id.img_search_banner, "field 'img_search_banner'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is cleared here, so any field added to bind needs a matching
        // line in this method.
        target.linear_search_history_base = null;
        target.linear_search_clear_history = null;
        target.flowlayout_search_history = null;
        target.btn_search_history_expand = null;
        target.linear_search_new_hot_base = null;
        target.flowlayout_search_hot = null;
        target.linear_search_banner_base = null;
        target.img_search_banner = null;
    }
}
