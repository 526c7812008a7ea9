/*
 * ButterKnife binder that puts the view with id recycerview into the holder's recyclerView field
 * when the constructor binds, and nulls that field on unbind; a missing id makes bind throw.
 */
package com.alvetec.shoppingguide.page.custompage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class CustomModuleJigsawPuzzleStyle2VH2$$ViewBinder<T extends CustomModuleJigsawPuzzleStyle2VH2> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycerview, "field 'recyclerView'"), R.id.recycerview, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
    }
}
