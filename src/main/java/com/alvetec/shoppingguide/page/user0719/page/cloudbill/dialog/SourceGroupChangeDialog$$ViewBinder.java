/*
 * Connects the four view fields of SourceGroupChangeDialog to an inflated layout and releases them
 * again. bind looks up each view by its resource id as a required view, so a missing one fails
 * with an error naming the field, and casts it to the field's declared type. unbind sets the same
 * fields back to null.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class SourceGroupChangeDialog$$ViewBinder<T extends SourceGroupChangeDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.cancel_text = finder.castView((View)finder.findRequiredView(source,R.id.cancel_text,"field \'cancel_text\'"), R.id.cancel_text, "field \'cancel_text\'");
        target.cancel_img = finder.castView((View)finder.findRequiredView(source,R.id.cancel_img,"field \'cancel_img\'"), R.id.cancel_img, "field \'cancel_img\'");
        target.recycleView = finder.castView((View)finder.findRequiredView(source,R.id.recycleView,"field \'recycleView\'"), R.id.recycleView, "field \'recycleView\'");
        target.sure_text = finder.castView((View)finder.findRequiredView(source,R.id.sure_text,"field \'sure_text\'"), R.id.sure_text, "field \'sure_text\'");
    }

    @Override
    public void unbind(T target) {
        target.cancel_text = null;
        target.cancel_img = null;
        target.recycleView = null;
        target.sure_text = null;
    }
}
