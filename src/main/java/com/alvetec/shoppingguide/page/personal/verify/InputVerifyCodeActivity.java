package com.alvetec.shoppingguide.page.personal.verify;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.entity.ResponseUser;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.SmsLoginContract;
import com.umeng.pro.SmsLoginPresenterImpl;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Checks the SMS code sent to a phone. Option "lg" signs in with it; "eg" (new account) and "fp"
 * (password) check it and go on to ResetPwdActivity to set the password. The code was sent by the
 * screen before, so the resend countdown starts at once.
 */
public class InputVerifyCodeActivity extends BaseMvpActivity<SmsLoginPresenterImpl> implements SmsLoginContract.LoginView {
    private static final String EXTRA_PHONE = "phone";
    private static final String EXTRA_OPTION = "option";
    private static final String EXTRA_MODE = "mode";
    private static final String KEY_GOODS_DETAIL_BEAN = "goods_detail_bean";

    private EditText edVerifyCode;
    private TextView tvCountdown;
    private TextView tvSubmit;
    private String phone;
    private String option;
    private int mode;
    private IntentGoodsDetailBean goodsDetailBean;

    /**
     * option picks the flow ("lg", "eg" or "fp"). mode matters only outside "eg", where 0 means a
     * password reset.
     */
    public static Intent createIntent(Activity activity, String phone, String option, int mode) {
        Intent intent = new Intent(activity, InputVerifyCodeActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_OPTION, option);
        intent.putExtra(EXTRA_MODE, mode);
        return intent;
    }

    public static Intent createIntentWithBean(Activity activity, String phone, String option, int mode,
                                              IntentGoodsDetailBean goodsBean) {
        Intent intent = createIntent(activity, phone, option, mode);
        intent.putExtra(KEY_GOODS_DETAIL_BEAN, goodsBean);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_verify_code;
    }

    @Override
    protected SmsLoginPresenterImpl createPresenter() {
        return new SmsLoginPresenterImpl();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        phone = intent.getStringExtra(EXTRA_PHONE);
        option = intent.getStringExtra(EXTRA_OPTION);
        // A missing mode reads as 0, which sends any code check other than "eg" to the
        // forgot-password flow.
        mode = intent.getIntExtra(EXTRA_MODE, 0);
        goodsDetailBean = (IntentGoodsDetailBean) intent.getSerializableExtra(KEY_GOODS_DETAIL_BEAN);

        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_phone_tip)).setText("验证码已发送至 " + phone);
        edVerifyCode = (EditText) findViewById(R.id.ed_verify_code);
        tvCountdown = (TextView) findViewById(R.id.tv_countdown);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        edVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit needs at least 4 characters after trimming, and the code is checked no
                // further here.
                tvSubmit.setEnabled(s.toString().trim().length() >= 4);
            }
        });
        // Tapping the countdown text resends the code. The text is disabled while the countdown
        // runs.
        tvCountdown.setOnClickListener(v -> getPresenter().sendSmsCode(getApplicationContext(), phone));
        tvSubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        getPresenter().startCountdown();
    }

    private void submit() {
        String code = edVerifyCode.getText().toString().trim();
        // "lg" signs in with the code. Every other option, including a missing one, goes through
        // login along with the option.
        if ("lg".equals(option)) {
            getPresenter().loginByCode(getApplicationContext(), phone, code);
        } else {
            getPresenter().login(getApplicationContext(), phone, code, option);
        }
    }

    @Override
    public void onLoginSuccess(ResponseUser response, String phone) {
        ToastUtil.show("登录成功");
        UserManager.getInstance().onLoginSuccess(mContext, response, phone);
        StatEventUtil.trackUserCase(mContext, phone, "login");
        EventBus.getDefault().post(new LoginPoster());
        // The login screen below checks the invite code and closes itself.
        Intent intent = goodsDetailBean != null
                ? LoginActivity.createIntentWithGoodsDetail(this, goodsDetailBean)
                : LoginActivity.createIntent(this);
        // CLEAR_TOP with SINGLE_TOP returns to the LoginActivity already in the stack and closes
        // the screens above it. That instance gets this intent instead of a new one being made.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginFailed() {
        tvSubmit.setEnabled(true);
    }

    @Override
    public void showCountdown(int countdownSeconds) {
        // Zero or below ends the countdown and enables resending again.
        if (countdownSeconds > 0) {
            tvCountdown.setEnabled(false);
            tvCountdown.setText(countdownSeconds + "秒后重新获取");
        } else {
            onCountdownFinished();
        }
    }

    @Override
    public void onCountdownFinished() {
        tvCountdown.setEnabled(true);
        tvCountdown.setText("重新获取");
    }

    @Override
    public void resetCountdown() {
        // This only disables the text, which stays as it is until the next showCountdown.
        tvCountdown.setEnabled(false);
    }

    @Override
    public void showLoginResult(String code, String phone) {
        int actionType;
        // "eg" registers. Otherwise mode 0 resets a forgotten password, and any other mode goes to
        // ACTION_LOGIN.
        if ("eg".equals(option)) {
            actionType = ResetPwdActivity.ACTION_REGISTER;
        } else if (mode == 0) {
            actionType = ResetPwdActivity.ACTION_FORGOT_PASSWORD;
        } else {
            actionType = ResetPwdActivity.ACTION_LOGIN;
        }
        // This screen stays open under ResetPwdActivity.
        startActivity(ResetPwdActivity.newIntent(this, phone, code, actionType));
    }

    @Override
    public void showLoading() {
        // The server asked for a picture check before it sends a code: the user may retry later.
        onCountdownFinished();
    }
}
