/*
 * Runs the Alipay binding screen, letting an AlipayBindPresenter drive its inputs through the
 * AlipayBindView getters. initView creates the presenter. initData sets the title, wires the back
 * arrow and calls presenter.refresh(). onDestroy calls presenter.onHide() before the base
 * teardown. The activity itself handles only the back click, which finishes it; the presenter is
 * given the name, account, phone and code fields plus the get-code and binding views.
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

import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.jush.shj.R;
import com.umeng.pro.AlipayBindPresenter;
import com.umeng.pro.RefreshView;
import com.dtk.lib_base.util.TitleBarUtil;
import io.reactivex.disposables.CompositeDisposable;

public class SettingAlipayBindActivity extends BaseActivity implements AlipayBindView {
  // 标题栏左侧返回
  @Bind (R.id.linear_left_back)
  LinearLayout linearLeftBack;
  // 标题
  @Bind (R.id.tv_top_title)
  TextView tvTopTitle;
  // 输入真实姓名
  @Bind (R.id.edt_alipay_real_name)
  CleanableEditText edt_alipay_real_name;
  // 输入支付宝账号
  @Bind (R.id.edt_alipay_account)
  CleanableEditText edt_alipay_account;
  // 输入手机号
  @Bind (R.id.edt_alipay_phone)
  CleanableEditText edt_alipay_phone;
  // 验证码
  @Bind (R.id.edt_alipay_verification_code)
  CleanableEditText edt_alipay_verification_code;
  // 获取验证码布局
  @Bind (R.id.linear_alipay_get_code)
  LinearLayout linear_alipay_get_code;
  // 获取验证码
  @Bind (R.id.tv_alipay_get_code)
  TextView tv_alipay_get_code;
  // 绑定支付宝
  @Bind (R.id.tv_alipay_binding)
  TextView tv_alipay_binding;
  //设置的title容器
  @Bind (R.id.layout_title_setting)
  LinearLayout layout_title_setting;

  /**
   * Declared as RefreshView and holding an AlipayBindPresenter. The activity calls only refresh
   * and onHide on it, and it is null until initView runs.
   */
  private RefreshView presenter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_personal_setting_alipay;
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
    // presenter is dereferenced without a check, so this relies on initView having assigned it.
    // onHide runs before super.onDestroy.
    presenter.onHide();
    super.onDestroy();
  }

  @Override
  protected void onResume() {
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
    tvTopTitle.setText("绑定支付宝");
    linearLeftBack.setOnClickListener(this);
    // Needs presenter to be set already, so initView must run before initData. The title text is
    // set before refresh, so a title the presenter sets through getTitleView during refresh is not
    // overwritten here.
    presenter.refresh();
      // Passes false, the same flag as the account-safety screen; the feedback screen passes true.
      TitleBarUtil.adaptTitleBar(this, layout_title_setting, false);
  }

  @Override
  public void initView() {
    presenter = new AlipayBindPresenter(this);
  }

  @Override
  protected void afterInit() {

  }

  @Override
  public void initListener() {
    // Finishes the activity. The back case of onClick calls it.
    finish();
  }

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
     * Returns the inherited disposables container, which holds the presenter's subscriptions.
     */
    @Override public CompositeDisposable getPageHelper() {
        return disposables;
    }

    @Override
  public Intent getLaunchIntent() {
    return intent;
  }

  /**
   * Exposes the title view, so the presenter can replace the text that initData set.
   */
  @Override
  public TextView getTitleView() {
    return tvTopTitle;
  }

  @Override
  public CleanableEditText getRealNameEditText() {
    return edt_alipay_real_name;
  }

  @Override
  public CleanableEditText getAccountEditText() {
    return edt_alipay_account;
  }

  @Override
  public CleanableEditText getPhoneEditText() {
    return edt_alipay_phone;
  }

  @Override
  public CleanableEditText getVerificationCodeEditText() {
    return edt_alipay_verification_code;
  }

  @Override
  public LinearLayout getGetCodeLayout() {
    return linear_alipay_get_code;
  }

  @Override
  public TextView getGetCodeView() {
    return tv_alipay_get_code;
  }

  @Override
  public TextView getBindingView() {
    return tv_alipay_binding;
  }
}
