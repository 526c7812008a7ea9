/*
 * Connects WxLoginCloudDialog's five view fields to an inflated layout: the close image, the QR
 * code image, the save and get-code texts, and the timeout text. Each is looked up by resource id
 * as a required view, so a missing one fails with an error naming the field, and is cast to its
 * field type. unbind clears all five to null.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class WxLoginCloudDialog$$ViewBinder<T extends WxLoginCloudDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.cancel_img = finder.castView((View)finder.findRequiredView(source,R.id.cancel_img,"field \'cancel_img\'"), R.id.cancel_img, "field \'cancel_img\'");
        target.qrcode_img = finder.castView((View)finder.findRequiredView(source,R.id.qrcode_img,"field \'qrcode_img\'"), R.id.qrcode_img, "field \'qrcode_img\'");
        target.save_code_text = finder.castView((View)finder.findRequiredView(source,R.id.save_code_text,"field \'save_code_text\'"), R.id.save_code_text, "field \'save_code_text\'");
        target.get_code_text = finder.castView((View)finder.findRequiredView(source,R.id.get_code_text,"field \'get_code_text\'"), R.id.get_code_text, "field \'get_code_text\'");
        target.time_out_text = finder.castView((View)finder.findRequiredView(source,R.id.time_out_text,"field \'time_out_text\'"), R.id.time_out_text, "field \'time_out_text\'");
    }

    @Override
    public void unbind(T target) {
        target.cancel_img = null;
        target.qrcode_img = null;
        target.save_code_text = null;
        target.get_code_text = null;
        target.time_out_text = null;
    }
}
