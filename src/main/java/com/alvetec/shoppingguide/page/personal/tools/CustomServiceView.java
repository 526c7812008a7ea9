package com.alvetec.shoppingguide.page.personal.tools;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

/**
 * Customer-service page: its list, and the loading and error states its presenter drives.
 */
public interface CustomServiceView {
    Activity getActivity();

    RecyclerView getRecyclerView();

    /**
     * The text may be ignored, as CustomServiceActivity shows a plain loading state.
     */
    void showLoading(String message);

    void hideLoading();

    void showError(Throwable throwable);
}
