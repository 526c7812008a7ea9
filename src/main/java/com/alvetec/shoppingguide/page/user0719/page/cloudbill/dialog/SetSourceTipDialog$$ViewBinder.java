/*
 * Wires the four bound fields of SetSourceTipDialog, which are the close text, close icon, content
 * text and open button. bind finds each required view in the source and casts it into the target,
 * and unbind sets all four back to null.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class SetSourceTipDialog$$ViewBinder<T extends com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.SetSourceTipDialog>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.close_text, "field 'close_text'");
        target.close_text = finder.castView(view, R.id.close_text, "field 'close_text'");

        view = finder.findRequiredView(source, R.id.cancel_img, "field 'cancel_img'");
        target.cancel_img = finder.castView(view, R.id.cancel_img, "field 'cancel_img'");

        view = finder.findRequiredView(source, R.id.content_text, "field 'content_text'");
        // content_text must be bound before initData, which writes the tip text into it.
        target.content_text = finder.castView(view, R.id.content_text, "field 'content_text'");

        view = finder.findRequiredView(source, R.id.open_text, "field 'open_text'");
        // A layout without open_text fails here with the quoted field name, because every lookup
        // in this method is required.
        target.open_text = finder.castView(view, R.id.open_text, "field 'open_text'");
    }

    @Override
    public void unbind(T target) {
        target.close_text = null;
        target.cancel_img = null;
        target.content_text = null;
        target.open_text = null;
    }
}
