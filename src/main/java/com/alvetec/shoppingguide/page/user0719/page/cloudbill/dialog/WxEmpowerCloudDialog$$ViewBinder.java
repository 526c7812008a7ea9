/*
 * Connects WxEmpowerCloudDialog's login text, close image and cancel text to an inflated layout by
 * resource id, failing with the field's name if a view is missing. unbind sets all three fields
 * back to null, so no views are held afterwards.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class WxEmpowerCloudDialog$$ViewBinder<T extends WxEmpowerCloudDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.to_login_text = finder.castView((View)finder.findRequiredView(source,R.id.to_login_text,"field \'to_login_text\'"), R.id.to_login_text, "field \'to_login_text\'");
        target.cancel_img = finder.castView((View)finder.findRequiredView(source,R.id.cancel_img,"field \'cancel_img\'"), R.id.cancel_img, "field \'cancel_img\'");
        target.cancel_text = finder.castView((View)finder.findRequiredView(source,R.id.cancel_text,"field \'cancel_text\'"), R.id.cancel_text, "field \'cancel_text\'");
    }

    @Override
    public void unbind(T target) {
        target.to_login_text = null;
        target.cancel_img = null;
        target.cancel_text = null;
    }
}
