/*
 * Drives the account-safety settings screen from the activity, start intent and rows that a
 * SettingItemsView supplies. show() wires the second row to the bind screen and paints the
 * authorization row from the flag cached in UserPrefs. hide() checks login and fetches the user
 * record from DtkApi; the result updates UserManager and UserPrefs and then repaints the
 * authorization and bind rows on the main thread. The first row's click listener is replaced on
 * every repaint, so its action always follows the latest stored flag.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.setting.SettingAlipayBindActivity;
import com.alvetec.shoppingguide.page.personal.setting.SettingItemsView;
import com.alvetec.shoppingguide.page.personal.verify.InputVerifyPhoneActivity;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.ProxyMineTopUserModel;
import com.dtk.lib_net.api.DtkApi;
import com.dtk.lib_view.dialog.LoadingDialog;

import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountSafePresenter
        implements Visibility {

    private Activity activity;
    private Intent intent;
    private Context context;
    private SettingItemsView view;

    IntentDataBean intentBean;

    /**
     * The view must already return a non-null activity here, because getApplicationContext is
     * called on it at once; the prefs and user-manager calls below receive this application
     * context, not the activity.
     */
    public AccountSafePresenter(SettingItemsView view) {
        this.view = view;

        activity = this.view.getActivity();
        context = activity.getApplicationContext();
        intent = this.view.getStartIntent();
    }

    @Override
    public void show() {

        // The extra is cast without a check; when the intent carries no "intentBean" extra the
        // field is simply null.
        intentBean =(IntentDataBean) intent.getSerializableExtra("intentBean");
        bindAlipayClick();
        // Paints from the cached flag right away; the server value only arrives after hide() runs
        // loadAuthStatus.
        refreshAuthView();
    }

    private void bindAlipayClick() {
        view.getSecondRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAlipayBind();
            }
        });
    }

    @Override
    public void hide() {
        // When logged out this starts LoginActivity, but the auth-status request below is still
        // sent.
        checkLogin();
        //load auth info
        loadAuthStatus();
    }

    private void loadAuthStatus() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The request runs on the IO scheduler and the result handler on the main thread, so the
        // widget updates inside it happen on the UI thread; the error consumer is empty, so a
        // failed request leaves the stored flags and the rows as they were.
        DtkApi.INSTANCE.getMineTopUser(RequestBuilder.buildCommonParams(paramsMap, activity.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getStatus() == ApiCodes.SUCCESS) {
                        final ProxyMineTopUserModel data = result.getData();
                        // The model is saved before the null check, so a success response without
                        // data still reaches saveProxyUser with null.
                        UserManager.getInstance().saveProxyUser(context, data);
                        if (data != null) {
                            final int isAuthorized = data.getIsAuthorized();
                            // The flag must be persisted first because refreshAuthView reads it
                            // back from UserPrefs rather than taking it as an argument.
                            UserPrefs.saveAuthorized(context, isAuthorized);
                            refreshAuthView();

                            final int isBindAlipay = data.getIsBindAlipay();
                            UserPrefs.saveAlipayBound(context, isBindAlipay);
                            refreshBindStatus();
                        }
                    }
                }, e->{
                });
    }

    private void openAlipayBind() {
        Intent intent = new Intent(activity, SettingAlipayBindActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Only the bound label is ever written; when not bound the remind text is left as it was.
     */
    private void refreshBindStatus() {
        if (UserManager.getInstance().isAlipayBound(context)) {
            view.getSecondRowRemind().setText("已绑定");
        }
    }

    /**
     * Maps the stored flag to a label and a click action: 1 shows authorized and a click offers
     * cancellation, 2 shows expired and a click reopens authorization, and any other value, such
     * as the 0 saved after a cancel, shows the prompt and also opens authorization.
     */
    private void refreshAuthView() {
        int authStatus = UserPrefs.getAuthorizedFlag(context);
        if (authStatus == 1) {
            //已授权
            view.getFirstRowRemind().setText("已授权");
            view.getFirstRow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCancelAuthDialog();
                }
            });
        } else if (authStatus == 2) {
            //已过期
            view.getFirstRowRemind().setText("授权已过期");
            view.getFirstRow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAuthPage();
                }
            });
        } else {
            view.getFirstRowRemind().setText("点击授权");
            view.getFirstRow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAuthPage();
                }
            });
        }
    }

    private void openAuthPage() {
        OpenTaobaoUtil.authorizeTaobao(activity);
    }

    /**
     * Cancelling takes two steps: this dialog asks for confirmation, then
     * OpenTaobaoUtil.cancelAuthorization reports the outcome through the listener.
     */
    private void showCancelAuthDialog() {
        final LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("确认取消授权吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                //cancel taobao authorization
                OpenTaobaoUtil.cancelAuthorization(activity, new OpenActionListener() {
                    @Override
                    public void onConfirm() {
                        // Only the local flag is set to 0, so the repaint that follows shows the
                        // prompt and re-binds the click to openAuthPage.
                        UserPrefs.saveAuthorized(context, 0);
                        ToastUtil.show("取消成功");
                        refreshAuthView();
                    }

                    @Override
                    public void onAuthorize() {
                        // onAuthorize is handled as the failure path: the flag is untouched and
                        // the row is repainted from it.
                        ToastUtil.show("取消失败");
                        refreshAuthView();
                    }

                    @Override
                    public void onDismiss() {

                    }

                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Repainting on cancel keeps the row's label and listener in step with the stored
                // flag.
                refreshAuthView();
            }
        });
        builder.create().show();
    }

    /**
     * The third row is made visible only in the logged-in branch; when logged out its visibility
     * is left unchanged and the login screen is opened instead.
     */
    private void checkLogin() {
        if (UserManager.getInstance().isLoggedIn(context)) {
            view.getThirdRow().setVisibility(View.VISIBLE);
            view.getThirdRow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goVerifyPhone();
                }
            });
        } else {
            goLogin();
        }
    }

    private void goLogin() {
        Intent intent = LoginActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    private void goVerifyPhone() {
        Intent intent = InputVerifyPhoneActivity.createIntent(activity, 1);
        activity.startActivity(intent);
    }

}
