package com.dtk.lib_view.dialog;

import android.view.View;

import com.jush.shj.R;

/**
 * Introduces a new feature with one text and a "got it" button.
 */
public class NewIntroTipDialogFragment extends TipDialogFragment {

    /**
     * No title is set, so the base class hides the title view.
     */
    public static NewIntroTipDialogFragment newInstance(String text) {
        NewIntroTipDialogFragment fragment = new NewIntroTipDialogFragment();
        fragment.message = text;
        return fragment;
    }

    @Override
    protected void initView() {
        // Set before super.initView(), which applies it to the button.
        confirmText = getString(R.string.lib_view_known);
        super.initView();
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        // Without a listener, the confirm click just dismisses.
        confirmListener = listener;
    }
}
