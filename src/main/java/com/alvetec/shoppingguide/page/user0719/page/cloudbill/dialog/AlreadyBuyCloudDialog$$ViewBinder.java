/*
 * Wires the two bound fields of AlreadyBuyCloudDialog. bind finds cancel_img and close_text in the
 * source through the finder and casts them into the target's fields, and unbind sets both back to
 * null.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class AlreadyBuyCloudDialog$$ViewBinder<T extends com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.AlreadyBuyCloudDialog>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name when the id is absent, so the layout
        // must contain both views.
        view = finder.findRequiredView(source, R.id.cancel_img, "field 'cancel_img'");
        target.cancel_img = finder.castView(view, R.id.cancel_img, "field 'cancel_img'");
        view = finder.findRequiredView(source, R.id.close_text, "field 'close_text'");
        target.close_text = finder.castView(view, R.id.close_text, "field 'close_text'");
    }

    @Override
    public void unbind(T target) {
        target.cancel_img = null;
        target.close_text = null;
    }
}
