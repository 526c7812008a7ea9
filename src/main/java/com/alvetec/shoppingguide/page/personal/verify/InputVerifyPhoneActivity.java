package com.alvetec.shoppingguide.page.personal.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.PatternUtil;
import com.umeng.pro.PhoneCodeContract;
import com.umeng.pro.PhoneCodePresenterImpl;

/**
 * First step of finding a password (mode 0) or verifying the phone of a signed-in account (mode 1):
 * the phone number gets a code, which InputVerifyCodeActivity checks. createBackIntent closes this
 * flow once its last step is done.
 */
public class InputVerifyPhoneActivity extends BaseMvpActivity<PhoneCodePresenterImpl>
        implements PhoneCodeContract.PhoneCodeView {
    /**
     * Extras are read in both initView and onNewIntent, so each key must match in all three
     * places.
     */
    private static final String EXTRA_MODE = "mode";
    private static final String EXTRA_BACK = "back";

    private EditText edPhone;
    private TextView tvSubmit;
    private int mode;

    public static Intent createIntent(Context context, int mode) {
        Intent intent = new Intent(context, InputVerifyPhoneActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        return intent;
    }

    /** Brings this screen back to the top, closing the screens above it, and closes it too. */
    public static Intent createBackIntent(Activity activity, boolean back) {
        Intent intent = new Intent(activity, InputVerifyPhoneActivity.class);
        intent.putExtra(EXTRA_BACK, back);
        // CLEAR_TOP closes the screens started above this one. SINGLE_TOP hands the intent to the
        // running instance through onNewIntent instead of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_verify_phone;
    }

    @Override
    protected PhoneCodePresenterImpl createPresenter() {
        return new PhoneCodePresenterImpl();
    }

    @Override
    protected void initView() {
        // A fresh instance started by createBackIntent, when none was on the stack, closes at
        // once. The return skips setting up views it won't show.
        if (getIntent().getBooleanExtra(EXTRA_BACK, false)) {
            finish();
            return;
        }
        // A missing mode falls back to 0, the find-password title.
        mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.setTitle(mode == 0 ? "找回密码" : "验证手机号");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        edPhone = (EditText) findViewById(R.id.ed_phone);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only checks the length of 11 after trimming. The click handler still checks
                // the number with PatternUtil before sending.
                tvSubmit.setEnabled(s.toString().trim().length() == 11);
            }
        });
        tvSubmit.setOnClickListener(v -> {
            String phone = edPhone.getText().toString().trim();
            if (PatternUtil.isPhoneNumber(phone)) {
                // Loading stays on until showSmsSent or showSmsError turns it off.
                setLoading(true);
                getPresenter().sendSmsCode(getApplicationContext(), phone);
            } else {
                showToast("请输入正确的手机号");
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent, so mode keeps its launch value. Only the
        // back flag acts here.
        if (intent.getBooleanExtra(EXTRA_BACK, false)) {
            finish();
        }
    }

    @Override
    public void showSmsSent(String phone) {
        setLoading(false);
        // mode is passed on so the code step stays in the same flow. "fp" is passed as it stands.
        startActivity(InputVerifyCodeActivity.createIntent(this, phone, "fp", mode));
    }

    @Override
    public void showSmsError() {
        setLoading(false);
    }

    /**
     * This screen has no countdown, so the countdown callbacks do nothing.
     */
    @Override
    public void showCountdown(int countdownSeconds) {
    }

    @Override
    public void showLoadingStarted() {
        setLoading(true);
    }

    @Override
    public void setLoading(boolean b) {
        if (b) {
            showLoading("");
        } else {
            hideLoading();
        }
    }

    @Override
    public void resetCountdown() {
    }

}
