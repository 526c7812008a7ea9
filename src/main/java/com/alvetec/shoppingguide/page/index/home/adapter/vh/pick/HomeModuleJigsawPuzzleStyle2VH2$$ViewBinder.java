/*
 * Binds the single RecyclerView field to the view with id recycerview in the item layout, failing
 * if that view is missing, and nulls the field in unbind.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class HomeModuleJigsawPuzzleStyle2VH2$$ViewBinder<T extends HomeModuleJigsawPuzzleStyle2VH2>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source,
                R.id.recycerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view,
                R.id.recycerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
