package com.dtk.lib_view.dialog.home;

import android.view.View;

import com.dtk.lib_view.dialog.TipDialogFragment;
import com.jush.shj.R;

/**
 * New-version prompt: the release notes, an update button, and (unless the update is forced) a
 * close mark and an "ignore this version" link.
 */
public class AppUpdateRemindDialogFragment extends TipDialogFragment {

    private boolean forceUpdate;

    public static AppUpdateRemindDialogFragment newInstance() {
        return new AppUpdateRemindDialogFragment();
    }

    public void setContent(CharSequence content) {
        // initView does not overwrite the message, so content set here is what shows.
        message = content;
    }

    /** A forced update offers neither close nor ignore, and cannot be cancelled. */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        setCancelable(!forceUpdate);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeListener = listener;
    }

    public void setOnIgnoreClickListener(View.OnClickListener listener) {
        ignoreListener = listener;
    }

    @Override
    protected void initView() {
        title = getString(R.string.lib_view_update_title);
        confirmText = getString(R.string.lib_view_update_now);
        // Read at initView, so setForceUpdate must be called before the view is built.
        showClose = !forceUpdate;
        // The ignore link appears only when the update is not forced and an ignore listener was
        // set before initView.
        showIgnore = !forceUpdate && ignoreListener != null;
        super.initView();
    }
}
