/*
 * Shows a fixed notice from already_buy_cloud_dialog_layout, where the close icon and the close
 * text both dismiss the dialog. The click handlers need both bound fields to be set already when
 * initListener runs.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dtk.lib_base.mvp.BaseDialogFragment;
import com.jush.shj.R;

public class AlreadyBuyCloudDialog extends BaseDialogFragment {

    @Bind(R.id.cancel_img)
    ImageView cancel_img;
    @Bind(R.id.close_text)
    TextView close_text;

    @Override
    public int getLayoutId() {
        return R.layout.already_buy_cloud_dialog_layout;
    }

    @Override
    protected void initListener() {
        super.initListener();
        cancel_img.setOnClickListener(view -> dismissDialog());
        close_text.setOnClickListener(view -> dismissDialog());
    }
}
