package com.alvetec.shoppingguide.page.point;

import android.support.v4.app.FragmentManager;
import android.widget.LinearLayout;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_view.MarqueeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View of "my orders" (MyOrderActivity): the state tabs with their pages, the reminder bar, the
 * order-search entries and the load states.
 */
public interface MyOrderView {

    void goBack();

    /**
     * MyOrderPresenterImpl keeps this once from its constructor, so it must already be available
     * then.
     */
    BaseFgActivity getActivity();

    /**
     * Used by the FragmentPagerAdapter that holds one page per state tab.
     */
    FragmentManager getPageFragmentManager();

    LinearLayout getRightBtnLayout();

    LinearLayout getRightHolderLayout();

    LinearLayout getRemindLayout();

    MarqueeTextView getRemindTextView();

    LinearLayout getRemindCloseLayout();

    MagicIndicator getMagicIndicator();

    HackyViewPager getViewPager();

    /**
     * Wired to the same search listener as the right button.
     */
    LinearLayout getQsLayout();

    void showLoading(String msg);

    void showContent();

    void showError(Throwable e);

    void showEmpty();

    void initRetryListener();
}
