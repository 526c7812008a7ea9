package com.alvetec.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.base.BaseActivity;

/**
 * View of the order search result (MyOrderSearchResultActivity): the found order with its claim
 * button, or the not-found block with the re-search button.
 */
public interface OrderSearchResultView {

    void goBack();

    BaseActivity getHostActivity();

    /**
     * Exactly one of the result and not-found layouts is meant to be shown for a search.
     */
    LinearLayout getHaveResultLayout();

    TextView getGoodsTitleView();

    TextView getOrderNoView();

    TextView getOrderTypeView();

    TextView getOrderPriceView();

    LinearLayout getGetOrderLayout();

    LinearLayout getNoResultLayout();

    TextView getResultCountView();

    LinearLayout getReSearchLayout();
}
