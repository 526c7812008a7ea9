package com.alvetec.shoppingguide.page.discount;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_view.tablayout.CustomTabLayout;

/** View of the discount ("折上折") screen: category tabs over a pager. */
public interface DiscountView {

    void finishPage();

    /**
     * Its intent's "page_from_stat" extra and its fragment manager are used when the tabs are
     * built.
     */
    BaseFgActivity getBaseActivity();

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    void showLoading(String message);

    void hideLoading();

    void showError(Throwable e);

    void showEmpty();

    void setRetryListener();
}
