/*
 * Fills the three bound fields of ChooseSourceGroupDialog, which are the list, the close icon and
 * the confirm text. It finds each required view in the source and casts it to the field's type,
 * and unbind sets all three back to null.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ChooseSourceGroupDialog$$ViewBinder<T extends com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.ChooseSourceGroupDialog>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
        // castView casts to the field's declared type, here RecyclerView, so another kind of
        // widget under this id fails at bind time.
        target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");

        view = finder.findRequiredView(source, R.id.cancel_img, "field 'cancel_img'");
        target.cancel_img = finder.castView(view, R.id.cancel_img, "field 'cancel_img'");
        view = finder.findRequiredView(source, R.id.get_data_text, "field 'get_data_text'");
        target.get_data_text = finder.castView(view, R.id.get_data_text, "field 'get_data_text'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fields are null, so anything that touches them after that point fails.
        target.recycleView = null;
        target.cancel_img = null;
        target.get_data_text = null;
    }
}
