/*
 * Binds JigsawPuzzleStyle4View's root layout and its four image views, img1 to img4, from the
 * given source, and nulls all five references on unbind.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle4View$$ViewBinder<T extends JigsawPuzzleStyle4View> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if any of these ids is missing from the layout, naming the
        // quoted field in the error.
        view = (View) finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view = (View) finder.findRequiredView(source, com.jush.shj.R.id.img1, "field 'img1'");
        target.img1 = finder.castView(view, com.jush.shj.R.id.img1, "field 'img1'");
        view = (View) finder.findRequiredView(source, com.jush.shj.R.id.img2, "field 'img2'");
        target.img2 = finder.castView(view, com.jush.shj.R.id.img2, "field 'img2'");
        view = (View) finder.findRequiredView(source, com.jush.shj.R.id.img3, "field 'img3'");
        target.img3 = finder.castView(view, com.jush.shj.R.id.img3, "field 'img3'");
        view = (View) finder.findRequiredView(source, com.jush.shj.R.id.img4, "field 'img4'");
        target.img4 = finder.castView(view, com.jush.shj.R.id.img4, "field 'img4'");
    }

    @Override
    public void unbind(T target) {
        // Resets every field that bind assigned.
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
    }
}
