package com.dtk.lib_view.dialog.home;

import android.view.View;

import com.dtk.lib_view.dialog.TipDialogFragment;
import com.jush.shj.R;

/**
 * Explains why the app asks for permissions, before it asks; one confirm button.
 */
public class PermissionDialogFragment extends TipDialogFragment {

    public static PermissionDialogFragment newInstance() {
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        // Not cancelable, so the confirm button is the only way out.
        fragment.setCancelable(false);
        return fragment;
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    @Override
    protected void initView() {
        title = getString(R.string.lib_view_permission_title);
        message = getString(R.string.lib_view_permission_content);
        // confirmText is left null, so the button keeps the layout's text.
        super.initView();
    }
}
