package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import com.dtk.lib_view.edittext.CleanableEditText;
import io.reactivex.disposables.CompositeDisposable;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Alipay binding page: name, account, phone and code inputs, the get-code button and the bind button.
 */
public interface AlipayBindView {
    Activity getActivity();

    CompositeDisposable getPageHelper();

    Intent getLaunchIntent();

    TextView getTitleView();

    CleanableEditText getRealNameEditText();

    CleanableEditText getAccountEditText();

    CleanableEditText getPhoneEditText();

    CleanableEditText getVerificationCodeEditText();

    LinearLayout getGetCodeLayout();

    TextView getGetCodeView();

    TextView getBindingView();
}
