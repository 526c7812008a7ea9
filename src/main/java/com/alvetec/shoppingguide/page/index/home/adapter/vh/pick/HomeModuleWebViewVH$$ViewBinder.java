/*
 * Attaches the two views of the home web-module row to the holder's fields and detaches them
 * again. bind looks each id up in the source view and casts it to the field's type. unbind sets
 * both fields back to null so the holder no longer references the views.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class HomeModuleWebViewVH$$ViewBinder<T extends com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleWebViewVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, and the quoted field name appears in that
        // error, so the row layout must contain both ids.
        view = finder.findRequiredView(source, R.id.linear_index_home_modules_web_view_base, "field 'linear_index_home_modules_web_view_base'");
        target.linear_index_home_modules_web_view_base = finder.castView(view, R.id.linear_index_home_modules_web_view_base, "field 'linear_index_home_modules_web_view_base'");
        view = finder.findRequiredView(source, R.id.web_index_home_modules_web_view, "field 'web_index_home_modules_web_view'");
        target.web_index_home_modules_web_view = finder.castView(view, R.id.web_index_home_modules_web_view, "field 'web_index_home_modules_web_view'");
    }

    @Override
    public void unbind(T target) {
        target.linear_index_home_modules_web_view_base = null;
        target.web_index_home_modules_web_view = null;
    }
}
