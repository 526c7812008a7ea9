/*
 * Binds JigsawPuzzleStyle3View's root layout and its three image views, img1 to img3, from the
 * given source, and sets all four references back to null on unbind.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle3View$$ViewBinder<T extends JigsawPuzzleStyle3View> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses findRequiredView, which throws if the layout lacks the id; the quoted
        // field name appears in that message.
        view = (View) finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view = (View) finder.findRequiredView(source, com.jush.shj.R.id.img1, "field 'img1'");
        target.img1 = finder.castView(view, com.jush.shj.R.id.img1, "field 'img1'");
        view = (View) finder.findRequiredView(source, com.jush.shj.R.id.img2, "field 'img2'");
        target.img2 = finder.castView(view, com.jush.shj.R.id.img2, "field 'img2'");
        view = (View) finder.findRequiredView(source, com.jush.shj.R.id.img3, "field 'img3'");
        target.img3 = finder.castView(view, com.jush.shj.R.id.img3, "field 'img3'");
    }

    @Override
    public void unbind(T target) {
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
    }
}
