/*
 * Assigns and clears the single button field of SearchHelpTaoVH when ButterKnife binds or unbinds
 * that holder.
 */
package com.alvetec.shoppingguide.page.search0724.adapter.vh;

import android.view.View;

import com.jush.shj.R;

public class SearchHelpTaoVH$$ViewBinder<T extends com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchHelpTaoVH> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Throws if the layout lacks this id or if the view there is not a TextView.
        target.btn_empty_to_help_tao = finder.castView((View) finder.findRequiredView(source, R.id.btn_empty_to_help_tao, "field 'btn_empty_to_help_tao'"), R.id.btn_empty_to_help_tao, "field 'btn_empty_to_help_tao'");
    }

    @Override
    public void unbind(T target) {
        target.btn_empty_to_help_tao = null;
    }
}
