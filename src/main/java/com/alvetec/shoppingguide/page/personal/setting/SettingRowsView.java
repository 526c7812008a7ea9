/*
 * Exposes an Activity and four LinearLayout rows, with no Intent, disposable container or text
 * getters.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.widget.LinearLayout;

public interface SettingRowsView {

    Activity getActivity();

    LinearLayout getFirstRow();

    LinearLayout getSecondRow();

    LinearLayout getThirdRow();

    LinearLayout getFourthRow();
}
