/*
 * Shows follow_cloud_dialog_layout, which has a single close icon that dismisses it; that icon
 * must already be bound when initListener runs.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.widget.ImageView;

import butterknife.Bind;

import com.dtk.lib_base.mvp.BaseDialogFragment;
import com.jush.shj.R;

public class FollowCloudDialog extends BaseDialogFragment {

    @Bind(R.id.cancel_img)
    ImageView cancel_img;

    @Override
    public int getLayoutId() {
        return R.layout.follow_cloud_dialog_layout;
    }

    @Override
    protected void initListener() {
        super.initListener();

        cancel_img.setOnClickListener(view -> {
            dismissDialog();//关闭
        });
    }
}
