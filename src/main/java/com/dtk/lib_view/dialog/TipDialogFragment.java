package com.dtk.lib_view.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dtk.lib_base.mvp.BaseDialogFragment;
import com.jush.shj.R;

/**
 * Shared body of the library's tip dialogs: a title, a message, a confirm button and optional
 * close (×), cancel and ignore buttons. Clicks go to the listeners set at click time, so listeners
 * may be set after the dialog is shown; a close or cancel click without a listener just dismisses.
 */
public abstract class TipDialogFragment extends BaseDialogFragment {

    protected CharSequence title;
    protected CharSequence message;
    protected CharSequence confirmText;
    protected boolean showClose;
    protected boolean showCancel;
    protected boolean showIgnore;
    protected View.OnClickListener confirmListener;
    protected View.OnClickListener closeListener;
    protected View.OnClickListener ignoreListener;
    /**
     * Private; subclasses reach it only through setOnDismissListener.
     */
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public int getLayoutId() {
        return R.layout.lib_view_dialog_common;
    }

    @Override
    protected void initView() {
        // Nothing is bound while the view does not exist.
        View root = getView();
        if (root == null) {
            return;
        }
        TextView titleView = (TextView) root.findViewById(R.id.lib_view_dialog_title);
        titleView.setText(title);
        // The title is hidden when it is null or empty.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) root.findViewById(R.id.lib_view_dialog_message)).setText(message);
        TextView confirm = (TextView) root.findViewById(R.id.lib_view_dialog_confirm);
        // A null confirmText keeps the layout's own button text.
        if (confirmText != null) {
            confirm.setText(confirmText);
        }
        confirm.setOnClickListener(v -> {
            // A set listener replaces the default dismiss, so it must dismiss the dialog itself if
            // the dialog should close.
            if (confirmListener != null) {
                confirmListener.onClick(v);
            } else {
                dismissDialog();
            }
        });
        // The close mark and the cancel button share this one handler and closeListener.
        View.OnClickListener close = v -> {
            if (closeListener != null) {
                closeListener.onClick(v);
            } else {
                dismissDialog();
            }
        };
        View closeView = root.findViewById(R.id.lib_view_dialog_close);
        // The show flags are read only here, so they must be set before initView runs.
        closeView.setVisibility(showClose ? View.VISIBLE : View.GONE);
        closeView.setOnClickListener(close);
        View cancelView = root.findViewById(R.id.lib_view_dialog_cancel);
        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        cancelView.setOnClickListener(close);
        View ignoreView = root.findViewById(R.id.lib_view_dialog_ignore);
        ignoreView.setVisibility(showIgnore ? View.VISIBLE : View.GONE);
        ignoreView.setOnClickListener(v -> {
            if (ignoreListener != null) {
                ignoreListener.onClick(v);
            } else {
                dismissDialog();
            }
        });
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Runs for every kind of dismissal, after the base class's own handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
