/*
 * Connects the six view fields of SureBuyDialog to an inflated layout: two action texts, the close
 * image, and the name, price and description texts. bind finds each view by resource id as a
 * required view, so a missing one fails with an error naming the field, and casts it to the
 * field's type.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class SureBuyDialog$$ViewBinder<T extends SureBuyDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.sure_buy_text = finder.castView((View)finder.findRequiredView(source,R.id.sure_buy_text,"field \'sure_buy_text\'"), R.id.sure_buy_text, "field \'sure_buy_text\'");
        target.cancel_buy_text = finder.castView((View)finder.findRequiredView(source,R.id.cancel_buy_text,"field \'cancel_buy_text\'"), R.id.cancel_buy_text, "field \'cancel_buy_text\'");
        target.cancel_img = finder.castView((View)finder.findRequiredView(source,R.id.cancel_img,"field \'cancel_img\'"), R.id.cancel_img, "field \'cancel_img\'");
        target.name_text = finder.castView((View)finder.findRequiredView(source,R.id.name_text,"field \'name_text\'"), R.id.name_text, "field \'name_text\'");
        target.price_text = finder.castView((View)finder.findRequiredView(source,R.id.price_text,"field \'price_text\'"), R.id.price_text, "field \'price_text\'");
        target.describe_text = finder.castView((View)finder.findRequiredView(source,R.id.describe_text,"field \'describe_text\'"), R.id.describe_text, "field \'describe_text\'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind, so the dialog keeps no reference to its views after
        // unbinding.
        target.sure_buy_text = null;
        target.cancel_buy_text = null;
        target.cancel_img = null;
        target.name_text = null;
        target.price_text = null;
        target.describe_text = null;
    }
}
