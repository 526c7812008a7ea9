package com.dtk.lib_view.dialog;

import android.view.View;

import com.jush.shj.R;

/**
 * Explains the share records page, with one "got it" button; with cancelable false it can only be
 * closed through the button.
 */
public class ShareGoodsListTipDialogFragment extends TipDialogFragment {

    public static ShareGoodsListTipDialogFragment newInstance(boolean cancelable) {
        ShareGoodsListTipDialogFragment fragment = new ShareGoodsListTipDialogFragment();
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    protected void initView() {
        // Texts come from resources at initView, so the only argument is cancelable.
        message = getString(R.string.lib_view_share_list_tip);
        confirmText = getString(R.string.lib_view_known);
        super.initView();
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        // Without a listener, a click on the button dismisses the dialog.
        confirmListener = listener;
    }
}
