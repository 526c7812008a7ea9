package com.dtk.lib_view.dialog.home;

import android.view.View;

import com.dtk.lib_view.dialog.TipDialogFragment;
import com.jush.shj.R;

/**
 * Tells the user that watched goods got cheaper: a "have a look" button and a close mark.
 */
public class CutPriceDialogFragment extends TipDialogFragment {

    public static CutPriceDialogFragment newInstance() {
        return new CutPriceDialogFragment();
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeListener = listener;
    }

    @Override
    protected void initView() {
        // All texts come from resources at initView, so this dialog takes no arguments.
        title = getString(R.string.lib_view_cut_price_title);
        message = getString(R.string.lib_view_cut_price_content);
        confirmText = getString(R.string.lib_view_cut_price_go);
        // The close mark is always offered; without a close listener it just dismisses.
        showClose = true;
        super.initView();
    }
}
