/*
 * Getters for a page's Activity, launch Intent and CompositeDisposable, plus three row layouts,
 * the first two paired with a reminder TextView.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import io.reactivex.disposables.CompositeDisposable;


public interface SettingItemsView {

    CompositeDisposable getPageHelper();

    /**
     * 此界面對應的Activity
     */
    Activity getActivity();

    /**
     * 启动本页的 intent
     */
    Intent getStartIntent();

    LinearLayout getFirstRow();

    TextView getFirstRowRemind();

    LinearLayout getSecondRow();

    TextView getSecondRowRemind();

    /**
     * Unlike the first two rows, the third row has no reminder TextView getter.
     */
    LinearLayout getThirdRow();
}
