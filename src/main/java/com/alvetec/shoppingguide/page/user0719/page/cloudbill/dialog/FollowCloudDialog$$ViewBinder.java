/*
 * Binds the close icon of FollowCloudDialog from the required view cancel_img and clears it again
 * in unbind.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class FollowCloudDialog$$ViewBinder<T extends com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.FollowCloudDialog>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cancel_img, "field 'cancel_img'");
        target.cancel_img = finder.castView(view, R.id.cancel_img, "field 'cancel_img'");
    }

    @Override
    public void unbind(T target) {
        target.cancel_img = null;
    }
}
