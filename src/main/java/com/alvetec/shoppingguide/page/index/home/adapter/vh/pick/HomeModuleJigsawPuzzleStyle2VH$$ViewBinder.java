/*
 * Connects the jigsaw holder's root layout and four image slots to views in the item layout, and
 * clears all five fields in unbind.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

public class HomeModuleJigsawPuzzleStyle2VH$$ViewBinder<T extends HomeModuleJigsawPuzzleStyle2VH>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails when its id is missing, and the quoted text names the field in that
        // error.
        view = finder.findRequiredView(source,
                R.id.root, "field 'root'");
        target.root = finder.castView(view,
                R.id.root, "field 'root'");

        // The root uses com.umeng.R.id.root while the images use com.jush.shj.R ids, matching the
        // ids in the holder's Bind annotations.
        view = finder.findRequiredView(source,
                com.jush.shj.R.id.img1, "field 'img1'");
        target.img1 = finder.castView(view,
                com.jush.shj.R.id.img1, "field 'img1'");

        view = finder.findRequiredView(source,
                com.jush.shj.R.id.img2, "field 'img2'");
        target.img2 = finder.castView(view,
                com.jush.shj.R.id.img2, "field 'img2'");

        view = finder.findRequiredView(source,
                com.jush.shj.R.id.img3, "field 'img3'");
        target.img3 = finder.castView(view,
                com.jush.shj.R.id.img3, "field 'img3'");

        view = finder.findRequiredView(source,
                com.jush.shj.R.id.img4, "field 'img4'");
        target.img4 = finder.castView(view,
                com.jush.shj.R.id.img4, "field 'img4'");

    }

    @Override
    public void unbind(T target) {
        // After this, bindData or setBannerBackground would hit null fields until bind runs again.
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
    }
}
