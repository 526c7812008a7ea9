/*
 * Takes a new password after phone verification and sends it through RegisterPresenterImpl in one
 * of three modes given by the launching Intent. newIntent packs the phone, code and action type,
 * and loadExtras reads them back in onCreate and onNewIntent. Text changes enable the next button
 * once the input reaches eight characters, and onSubmit validates the password and picks the
 * presenter call. Each presenter success callback ends in handleLoginResult, which branches on
 * actionType again to choose the follow-up screen.
 */
package com.alvetec.shoppingguide.page.personal.verify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.entity.ResponseUser;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.LoadingView;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import org.greenrobot.eventbus.EventBus;
import com.umeng.pro.PatternUtil;
import com.umeng.pro.RegisterContract;
import com.umeng.pro.RegisterPresenterImpl;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.UserManager;

public class ResetPwdActivity extends BaseMvpActivity
    implements RegisterContract.RegisterView {
  /**
   * These codes select both the presenter call in onSubmit and the follow-up in handleLoginResult.
   * Only ACTION_LOGIN asks for confirmation before leaving.
   */
  public static final int ACTION_LOGIN = 0;
  public static final int ACTION_REGISTER = 1;
  public static final int ACTION_FORGOT_PASSWORD = 2; // 2表示忘记密码
  public static final String EXTRA_PHONE = "phone";
  public static final String EXTRA_CODE = "code";
  public static final String EXTRA_ACTION_TYPE = "actionType";
  /**
   * The phone and code come from the Intent extras and are passed to the presenter unchanged.
   */
  private String phone;
  private String code;

  @Bind(R.id.top_bar) QMUITopBar topBar;
  @Bind(R.id.ed_new_pwd) CleanableEditText ed_new_pwd;
  @Bind(R.id.loading_img) LoadingView loading_img;
  @Bind(R.id.layout_next) RelativeLayout layout_next;
  @Bind(R.id.line1) View line1;

  /** 操作类型 */
  private int actionType;

  @Override protected int getLayoutId() {
    return R.layout.activity_reset_pwd;
  }

  /**
   * onSubmit casts getPresenter() to RegisterPresenterImpl, so this method must keep returning
   * that type.
   */
  protected RegisterPresenterImpl createPresenter() {
    return new RegisterPresenterImpl();
  }

  @Override protected void initView() {
    // The action type is read when the button is tapped, not when the listener is set. Any value
    // other than ACTION_LOGIN, including the -1 default, just finishes the screen.
    topBar.addLeftBackImageButton().setOnClickListener(v -> {
      if (actionType == ACTION_LOGIN) {
        showExitDialog();
      } else if (ACTION_REGISTER != actionType && ACTION_FORGOT_PASSWORD != actionType) {
        finish();
      } else {
        finish();
      }
    });
    topBar.setTitle("");
    // The button stays disabled until onPwdPhoneChanged sees at least eight characters.
    layout_next.setEnabled(false);
    layout_next.setClickable(false);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadExtras(getIntent());
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A relaunch that carries a phone extra replaces the phone, code and action type from the
    // earlier launch.
    loadExtras(intent);
  }

  private void loadExtras(Intent extras) {
    // Without the phone extra, the stored fields keep their earlier values. If the action type is
    // missing it becomes -1, which matches no branch in onSubmit, so a valid password then sends
    // nothing.
    if (extras != null) {
      if (extras.hasExtra(EXTRA_PHONE)) {
        phone = extras.getStringExtra(EXTRA_PHONE);
        actionType = extras.getIntExtra(EXTRA_ACTION_TYPE, -1);
        code = extras.getStringExtra(EXTRA_CODE);
      }
    }
  }

  @OnClick(R.id.layout_next)
  void onSubmit() {
    // The length gate counts untrimmed text, while the password sent is trimmed, so eight
    // characters with spaces can enable the button and still fail PatternUtil.e.
    String password = ed_new_pwd.getText().toString().trim();
    // If the format check fails, only a toast is shown and no request is made.
    if (PatternUtil.isValidPassword(password)) {
      if (actionType == ACTION_LOGIN) {
        ((RegisterPresenterImpl) getPresenter()).registerWithOption(getApplicationContext(), phone, password, code);
      } else if (ACTION_REGISTER == actionType) {
        ((RegisterPresenterImpl) getPresenter()).register(getApplicationContext(), phone, password, code);
      } else if (ACTION_FORGOT_PASSWORD == actionType) {
        ((RegisterPresenterImpl) getPresenter()).resetPassword(getApplicationContext(), phone, password, code);
      }
    } else {
      showToast("密码格式错误");
    }
  }

  @OnTextChanged(value = R.id.ed_new_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onPwdPhoneChanged(Editable s) {
    // The length counts raw characters. For example, seven characters give a red divider and a
    // disabled button, and eight give a grey divider and an enabled button.
    if (s != null) {
      int length = s.toString().length();
      line1.setBackgroundColor(Color.parseColor(length >= 8 ? "#F2F2F2" : "#FF313E"));
      layout_next.setEnabled(length >= 8 ? true : false);
      layout_next.setClickable(length >= 8 ? true : false);
    }
  }

  /**
   * The three success callbacks share one handler, so the next step depends on actionType, not on
   * which callback fired.
   */
  @Override public void onResetSuccess(ResponseUser t, String message) {
    handleLoginResult(t, message);
  }

  @Override public void onRegisterSuccess(ResponseUser t, String message) {
    handleLoginResult(t, message);
  }

  @Override public void onRegisterWithOptionSuccess(ResponseUser t, String message) {
    handleLoginResult(t, message);
  }

  /**
   * 登录success 处理
   */
  public void handleLoginResult(ResponseUser user, String message) {
    // The login and register paths both save the user, log the event and post LoginPoster to
    // EventBus subscribers, but they open different screens. The forgot-password path stores no
    // user and sends the person back to verify and log in again.
    if (actionType == ACTION_LOGIN) {
      UserManager.getInstance().onLoginSuccess(mContext, user, message);
      StatEventUtil.trackUserCase(mContext, message, "login");
      EventBus.getDefault().post(new LoginPoster());
      startActivity(LoginActivity.createIntent(this));
    } else if (ACTION_FORGOT_PASSWORD == actionType) {
      showToast("密码找回成功，请重新登录");
      startActivity(InputVerifyPhoneActivity.createBackIntent(this, true));
    } else if (ACTION_REGISTER == actionType) {
      UserManager.getInstance().onLoginSuccess(mContext, user, message);
      StatEventUtil.trackUserCase(mContext, message, "login");
      EventBus.getDefault().post(new LoginPoster());
      startActivity(InputVerifyPhoneActivity.createBackIntent(this, true));
    }
  }

  /**
   * The inline loading_img is shown on top of whatever the base showLoading does, and hideLoading
   * hides it again.
   */
  @Override public void showLoading(String message) {
    super.showLoading(message);
    loading_img.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    super.hideLoading();
    loading_img.setVisibility(View.GONE);
  }

  /**
   * These keys are the ones loadExtras reads, and the phone extra in particular is what causes the
   * others to be read.
   */
  public static Intent newIntent(Context context, String phone, String code, int actionType) {
    Intent intent = new Intent(context, ResetPwdActivity.class);
    intent.putExtra(EXTRA_PHONE, phone);
    intent.putExtra(EXTRA_CODE, code);
    intent.putExtra(EXTRA_ACTION_TYPE, actionType);
    return intent;
  }

  /**
   * Confirming dismisses the dialog and finishes the screen; cancelling only dismisses the dialog,
   * so the entered password is kept.
   */
  private void showExitDialog() {
    LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(this);
    builder.setMessage("点击“返回”将中断操作，确认返回？");
    builder.setPositiveButton("确定", (dialog, which) -> {
      dialog.dismiss();
      finish();
    });
    builder.setNegativeButton("取消", (dialog, which) -> {
      dialog.dismiss();
    });
    builder.create().show();
  }
}
