package com.dtk.lib_view.dialog;

import android.view.View;

import com.jush.shj.R;

/**
 * Tip with a title, a text and one "got it" button (reported to the button listener); with
 * cancelable false it can only be closed through the button.
 */
public class CommonTipDialogFragment extends TipDialogFragment {

    public static CommonTipDialogFragment newInstance(String title, String content, boolean cancelable) {
        CommonTipDialogFragment fragment = new CommonTipDialogFragment();
        fragment.title = title;
        fragment.message = content;
        // A non-cancelable dialog ignores back and outside touches, leaving the button as the only
        // way out.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    protected void initView() {
        // Must be set before super.initView(), which puts confirmText on the button.
        confirmText = getString(R.string.lib_view_known);
        super.initView();
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        // Without a listener, the base class dismisses on click.
        confirmListener = listener;
    }
}
