package com.alvetec.shoppingguide.page.personal.cancle_account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.page.user0719.net.UserApiService;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.ApiCodes;
import com.umeng.pro.PhoneCodeContract;
import com.umeng.pro.PhoneCodePresenterImpl;
import com.umeng.pro.RequestBuilder;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.UserManager;
import com.umeng.pro.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Second step of closing the account: a code sent to the account's phone confirms it. Once the
 * server has closed the account, the local sign-in is cleared and the account screens close.
 */
public class CanCelAccountVerifyActivity extends BaseMvpActivity<PhoneCodePresenterImpl>
        implements PhoneCodeContract.PhoneCodeView {
    private EditText edVerifyCode;
    private TextView tvCountdown;
    private TextView tvSubmit;
    private String phone;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CanCelAccountVerifyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account_verify;
    }

    @Override
    protected PhoneCodePresenterImpl createPresenter() {
        return new PhoneCodePresenterImpl();
    }

    @Override
    protected void initView() {
        // Read once when the view is built. If it is empty, the code button shows "请先登录" and sends
        // no request.
        phone = UserPrefs.getPhone(getApplicationContext());
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.setTitle("注销账号");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_phone_tip)).setText("验证码将发送至 " + NumberUtils.maskPhone(phone));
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
                // Submit is enabled only with at least 4 characters after trimming. For example, "
                // 123 " leaves it disabled.
                tvSubmit.setEnabled(s.toString().trim().length() >= 4);
            }
        });
        tvCountdown.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone)) {
                showToast("请先登录");
            } else {
                getPresenter().sendSmsCode(getApplicationContext(), phone);
            }
        });
        tvSubmit.setOnClickListener(v -> cancelAccount(edVerifyCode.getText().toString().trim()));
    }

    private void cancelAccount(String code) {
        // Disabled before the request so another tap cannot send a second one. It is re-enabled on
        // a failed result or an error, and left off on success because the screen finishes.
        tvSubmit.setEnabled(false);
        showLoading("");
        Map<String, String> params = new HashMap<>();
        // Both values are URL-encoded before the common params are added.
        params.put("phone", RequestBuilder.urlEncode(phone));
        params.put("code", RequestBuilder.urlEncode(code));
        addDisposable(UserApiService.INSTANCE.cancelAccount(RequestBuilder.buildCommonParams(params, getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    if (result.getCode() == ApiCodes.CODE_OK) {
                        ToastUtil.show("账号已注销");
                        // The local user data is cleared before LoginPoster is posted, so anything
                        // reading it when the event arrives finds it cleared. The account screens
                        // are closed only after that.
                        UserManager.getInstance().clearUserData(getApplicationContext());
                        EventBus.getDefault().post(new LoginPoster());
                        ActivityCollector.getInstance().finishAccountActivities();
                        finish();
                    } else {
                        tvSubmit.setEnabled(true);
                        showToast(result.getMsg());
                    }
                }, e -> {
                    tvSubmit.setEnabled(true);
                    onError(e);
                }));
    }

    @Override
    public void showSmsSent(String phone) {
        // The countdown starts only once the presenter reports the SMS as sent, not when the
        // button is tapped.
        getPresenter().startCountdown();
    }

    @Override
    public void showSmsError() {
    }

    @Override
    public void showCountdown(int countdownSeconds) {
        // Above zero, the button stays disabled and shows the seconds left, e.g. 60 gives
        // "60秒后重新获取". At zero it is enabled again with "重新获取".
        if (countdownSeconds > 0) {
            tvCountdown.setEnabled(false);
            tvCountdown.setText(countdownSeconds + "秒后重新获取");
        } else {
            tvCountdown.setEnabled(true);
            tvCountdown.setText("重新获取");
        }
    }

    @Override
    public void showLoadingStarted() {
        // Disabled while the code is being requested so it cannot be requested twice.
        tvCountdown.setEnabled(false);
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
        // Restores the first-time label "获取验证码", unlike the end of a countdown, which shows
        // "重新获取".
        tvCountdown.setEnabled(true);
        tvCountdown.setText("获取验证码");
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
