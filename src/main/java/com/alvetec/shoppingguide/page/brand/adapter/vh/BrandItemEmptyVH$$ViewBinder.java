/*
 * Finds frame_empty_base in the item view and assigns it to a BrandItemEmptyVH on bind, then sets
 * that field back to null on unbind.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.jush.shj.R;

@SuppressWarnings("ALL")
public class BrandItemEmptyVH$$ViewBinder<T extends BrandItemEmptyVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {

        // Throws with the quoted field description if the layout lacks this id or the view is not
        // a FrameLayout.
        target.frame_empty_base = finder.castView((View) finder.findRequiredView(source,
                R.id.frame_empty_base, "field 'frame_empty_base'"),
                R.id.frame_empty_base, "field 'frame_empty_base'");


    }

    @Override
    public void unbind(final T target) {

        target.frame_empty_base = null;

    }
}
