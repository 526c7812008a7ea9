package com.alvetec.shoppingguide.page.tlj;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dtk.lib_base.mvp.BaseFragment;

/** The share-text page: the text shown and the button that copies it. */
public interface ShareTextView {

    Activity getActivity();

    /**
     * The page as a Fragment, for the presenter's fragment-level calls.
     */
    BaseFragment getFragment();

    TextView getContentView();

    View getCopyButton();
}
