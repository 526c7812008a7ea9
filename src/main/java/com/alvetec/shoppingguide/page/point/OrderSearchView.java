package com.alvetec.shoppingguide.page.point;

import android.widget.LinearLayout;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.edittext.CleanableEditText;

/**
 * View of the order number search (MyOrderSearchActivity): the number input and the search button.
 */
public interface OrderSearchView {

    void goBack();

    BaseActivity getHostActivity();

    CleanableEditText getSearchInput();

    /**
     * The whole block is the button, so the click listener goes on the layout.
     */
    LinearLayout getSearchButton();
}
