package com.dtk.lib_base.mvp;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Base dialog: inflates getLayoutId() on a transparent window, binds the views, then runs
 * initView(), initData() and initListener(). showDialog(...) shows it once under a tag,
 * dismissDialog() closes it.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // Android only accepts a window feature before content is set, so this must come
            // before the layout is inflated.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (window != null) {
                // A transparent window lets the layout's own background and corners show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    public void showDialog(FragmentManager manager, String tag) {
        // Returns early when there is no manager, when this dialog is already added, or when
        // another fragment holds the tag. Repeated calls therefore never stack copies.
        if (manager == null || isAdded() || manager.findFragmentByTag(tag) != null) {
            return;
        }
        // Allows the commit after the host saved its state, at the cost of the dialog not coming
        // back on restore.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void dismissDialog() {
        // Detached dialogs have no manager; dismissing is skipped then.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    protected void showToast(String msg) {
        ScreenSupport.showToast(getContext(), msg);
    }

    @Override
    public void onDestroyView() {
        // Unbinds before super, while the bound views still exist.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
