package com.alvetec.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.edittext.CleanableEditText;

/**
 * View of the points withdrawal (PointWithdrawActivity): balance, rules, amount input, limits,
 * Alipay account and the submit button, plus the load states.
 */
public interface PointWithdrawView {

    void goBack();

    BaseActivity getActivity();

    TextView getWithdrawRecordText();

    TextView getPointNoText();

    LinearLayout getAskLayout();

    TextView getRuleText();

    /**
     * The amount is checked against the limits shown by getCanMaxText and getCanMinText.
     */
    CleanableEditText getAmountEditText();

    /**
     * Fills the amount input with the whole withdrawable balance.
     */
    TextView getWithdrawAllText();

    TextView getCanMaxText();

    TextView getCanMinText();

    TextView getRemindText();

    /**
     * Opens the change of the Alipay account shown by the two texts below.
     */
    TextView getChangeAccountText();

    TextView getAlipayAccountText();

    TextView getAlipayNameText();

    TextView getCommitText();

    void showEmpty(String msg);

    void showContent();

    void showError(Throwable e);

    void showLoading();

    void setRetryListener();
}
