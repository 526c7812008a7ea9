/*
 * Runs the account and security settings screen, handing its three rows and two reminder texts to
 * an AccountSafePresenter through the SettingItemsView getters. initView creates the presenter.
 * initData sets the title, wires the back arrow and calls presenter.show(). Each onResume calls
 * presenter.hide() and discards any exception it throws. The back arrow finishes the activity, and
 * the logout row, wired by its binder with a debounced listener, opens CanCelAccountActivity.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.personal.cancle_account.CanCelAccountActivity;
import com.jush.shj.R;
import com.umeng.pro.AccountSafePresenter;
import com.umeng.pro.Visibility;
import com.dtk.lib_base.util.TitleBarUtil;
import io.reactivex.disposables.CompositeDisposable;

public class UserSettingAccountSafeActivity extends BaseActivity implements SettingItemsView {
    // 标题栏左侧返回
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    // 标题
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    // 账户与安全_淘宝授权
    @Bind(R.id.linear_account_safe_tb_auth)
    LinearLayout linear_account_safe_tb_auth;
    // 账户与安全_淘宝授权提醒
    @Bind(R.id.tv_account_safe_tb_auth_remind)
    TextView tv_account_safe_tb_auth_remind;
    // 账户与安全_支付宝绑定
    @Bind(R.id.linear_account_safe_alipay)
    LinearLayout linear_account_safe_alipay;
    // 账户与安全_支付宝绑定提醒
    @Bind(R.id.tv_account_safe_alipay_remind)
    TextView tv_account_safe_alipay_remind;
    // 账户与安全_修改密码
    @Bind(R.id.linear_setting_edt_pass)
    LinearLayout linear_setting_edt_pass;
    // 设置title容器
    @Bind(R.id.layout_title_setting)
    LinearLayout layout_title_setting;

    /**
     * Declared as the Visibility type but assigned an AccountSafePresenter in initView.
     */
    private Visibility presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_setting_account_safe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        try {
            // Runs on every resume, including the first one after creation. Any Exception thrown
            // by hide, including a NullPointerException while presenter is still unassigned, is
            // discarded, and super.onResume still runs.
            presenter.hide();
        } catch (Exception ignored) {
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void beforeSetContent() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTopTitle.setText("账户与安全");
        linearLeftBack.setOnClickListener(this);
        // Requires initView to have assigned presenter before initData runs.
        presenter.show();
        // Passes false, the same flag as the Alipay binding screen; the feedback screen passes
        // true.
        TitleBarUtil.adaptTitleBar(this, layout_title_setting, false);
    }

    @Override
    public void initView() {
        presenter = new AccountSafePresenter(this);
    }

    @Override
    protected void afterInit() {

    }

    @Override
    public void initListener() {
        // Finishes the screen. It is reached from the back case of onClick.
        finish();
    }

    /**
     * Only the back arrow comes through here. The logout row is dispatched directly to
     * onLogoutClick by the binder's listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                initListener();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the inherited disposables container to the presenter.
     */
    @Override public CompositeDisposable getPageHelper() {
        return disposables;
    }

    @Override
    public Intent getStartIntent() {
        return intent;
    }

    /**
     * The getters are positional. getFirstRow and getFirstRowRemind return the tb_auth row and its
     * reminder, the second pair returns the alipay row and its reminder, and getThirdRow returns
     * the edit-password row, which has no reminder getter.
     */
    @Override
    public LinearLayout getFirstRow() {
        return linear_account_safe_tb_auth;
    }

    @Override
    public TextView getFirstRowRemind() {
        return tv_account_safe_tb_auth_remind;
    }

    @Override
    public LinearLayout getSecondRow() {
        return linear_account_safe_alipay;
    }

    @Override
    public TextView getSecondRowRemind() {
        return tv_account_safe_alipay_remind;
    }

    @Override
    public LinearLayout getThirdRow() {
        return linear_setting_edt_pass;
    }

    @OnClick(R.id.linear_setting_logout_account)
    void onLogoutClick() {
        startActivity(CanCelAccountActivity.getStartIntent(this));
    }
}
