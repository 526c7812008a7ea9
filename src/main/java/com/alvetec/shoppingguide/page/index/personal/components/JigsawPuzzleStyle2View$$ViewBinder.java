/*
 * Binds JigsawPuzzleStyle2View's root layout and recycler view from the given source, and clears
 * both references again on unbind.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle2View$$ViewBinder<T extends JigsawPuzzleStyle2View> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, and the quoted field name goes into that
        // error message.
        view = (View) finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view = (View) finder.findRequiredView(source, com.jush.shj.R.id.recycerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, com.jush.shj.R.id.recycerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.root = null;
        target.recyclerView = null;
    }
}
