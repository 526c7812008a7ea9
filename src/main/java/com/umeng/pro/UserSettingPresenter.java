/*
 * Runs the main settings screen: rows for user info, account safety, notifications, cache,
 * feedback and about, plus the version text and logout. refresh() binds the click listeners;
 * loadMore() repaints login state, then the cached authorization flag, then fetches the user
 * record and finally paints notification and cache state. The loggedIn field, set only by
 * refreshLoginView, gates the user-info and account-safety rows, so until loadMore has run both
 * open the login screen. Logout clears stored user data, finishes all collected activities and
 * restarts the home activity; cache clearing reports progress through a Handler whose pending
 * messages onHide removes.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.setting.PersonalAboutUsActivity;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingAccountSafeActivity;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingNewView;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingNotificationActivity;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingUserInfoActivity;
import com.alvetec.shoppingguide.page.user0719.page.personal.UserFeedbackActivity;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.ProxyMineTopUserModel;
import com.dtk.lib_base.entity.user.IUserInfoBiz;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_net.api.DtkApi;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserSettingPresenter
        implements PagedView {

    /**
     * Written only by refreshLoginView and read by openUserInfo and openAccountSafe.
     */
    private boolean loggedIn = false;

    private IUserInfoBiz userInfoBiz = new UserInfoBiz();

    private Activity activity;
    private Intent intent;
    private Context context;
    private UserSettingNewView view;

    private IntentDataBean intentBean;

    public UserSettingPresenter(UserSettingNewView view) {
        this.view = view;

        activity = this.view.getActivity();
        context = activity.getApplicationContext();
        intent = this.view.getStartIntent();
    }

    @Override
    public void refresh() {
        intentBean =(IntentDataBean) intent.getSerializableExtra("intentBean");
        bindListeners();
    }


    private void bindListeners() {
        view.getUserInfoRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUserInfo();
            }
        });
        view.getAccountSafeRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAccountSafe();
            }
        });
        view.getNotificationRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNotification();
            }
        });
        view.getClearCacheRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearCache();
            }
        });
        view.getSuggestionRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFeedback();
            }
        });
        view.getAboutUsRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAboutUs();
            }
        });
        String version = "v" + AppInfoUtil.getVersionName(context);
        view.getVersionNameText().setText(version);
        view.getLogoutText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmLogout();
            }
        });
    }

    @Override
    public void loadMore() {
        // Order matters: refreshAuthView runs after refreshLoginView and overrides both remind
        // visibilities it set, so when logged out the account-safety remind is shown again, and
        // the user-info remind stays hidden until loadUserInfo sees a nickname.
        refreshLoginView();
        refreshAuthView();
        loadUserInfo();
        refreshCacheView();
    }

    private void refreshLoginView() {
        if (UserManager.getInstance().isLoggedIn(context)) {
            loggedIn = true;
            view.getUserInfoRemind().setVisibility(View.VISIBLE);
            view.getAccountSafeRemind().setVisibility(View.VISIBLE);
            view.getLogoutText().setText("退出登录");
            view.getLogoutText().setVisibility(View.VISIBLE);
        } else {
            loggedIn = false;
            view.getUserInfoRemind().setVisibility(View.GONE);
            view.getAccountSafeRemind().setVisibility(View.GONE);
            view.getLogoutText().setVisibility(View.GONE);
        }
    }

    private void refreshAuthView() {
        // Hidden on every call; only the result handled in loadUserInfo can show it again.
        view.getUserInfoRemind().setVisibility(View.INVISIBLE);

        int authStatus = UserPrefs.getAuthorizedFlag(context);
        // Flag 1 hides the remind with INVISIBLE, keeping its space, while still setting the
        // authorized label; 2 shows the expired label; any other value shows the not-authorized
        // label.
        if (authStatus == 1) {
            //已授权
            view.getAccountSafeRemind().setVisibility(View.INVISIBLE);
            view.getAccountSafeRemind().setText("已授权");
        } else if (authStatus == 2) {
            //已过期
            view.getAccountSafeRemind().setVisibility(View.VISIBLE);
            view.getAccountSafeRemind().setText("授权已过期");
        } else {
            view.getAccountSafeRemind().setVisibility(View.VISIBLE);
            view.getAccountSafeRemind().setText("未授权");
        }
    }

    private void loadUserInfo() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The same request as the account-safety screen, but only the authorization flag and the
        // nick are used here; the model itself is not saved, and the empty error consumer leaves
        // the view as loadMore painted it.
        DtkApi.INSTANCE.getMineTopUser(RequestBuilder.buildCommonParams(paramsMap, activity.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getStatus() == ApiCodes.SUCCESS) {
                        final ProxyMineTopUserModel data = result.getData();
                        if (data != null) {
                            final int isAuthorized = data.getIsAuthorized();
                            // Saved before repainting because refreshAuthView reads the flag back
                            // from UserPrefs.
                            UserPrefs.saveAuthorized(context, isAuthorized);
                            refreshAuthView();

                            final String nick = data.getNick();
                            // An empty or null nick keeps the user-info remind hidden; any other
                            // nick shows it.
                            if (TextUtils.isEmpty(nick)) {
                                view.getUserInfoRemind().setVisibility(View.INVISIBLE);
                            } else {
                                view.getUserInfoRemind().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, e->{

                });
    }


    private void refreshCacheView() {
        // The notification remind is GONE while notifications are enabled and visible otherwise;
        // the size text comes straight from CacheCleanUtil.
        boolean isNotifyOpened = NotificationUtil.isNotificationEnabled(context);
        if (isNotifyOpened) {
            view.getNotificationRemind().setVisibility(View.GONE);
        } else {
            view.getNotificationRemind().setVisibility(View.VISIBLE);
        }
        view.getCacheSizeText().setText(CacheCleanUtil.getCacheSize(context));
    }

    /*** 以下是具体的点击事件***/

    private void goLogin() {
        Intent intent = LoginActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * Uses the loggedIn value from the last refreshLoginView, not a fresh check.
     */
    private void openUserInfo() {
        if (loggedIn) {
            Intent intent = new Intent(activity, UserSettingUserInfoActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    private void openAccountSafe() {
        if (loggedIn) {
            Intent intent = new Intent(activity, UserSettingAccountSafeActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    private void openNotification() {
        Intent intent = new Intent(activity, UserSettingNotificationActivity.class);
        activity.startActivity(intent);
    }

    private void confirmLogout() {
        final LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("确定退出登录？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                logout();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    private void logout() {
        // The phone is read before clearUserData runs, so the logout event still carries it.
        StatEventUtil.trackUserCase(context, UserPrefs.getPhone(context), "logout");

        // Local database rows go first, then UserManager's data; backToHome runs only after both.
        userInfoBiz.deleteAllUserInfo();
        UserManager.getInstance().clearUserData(context);
        backToHome();
    }

    private void backToHome() {
        // All collected activities are finished before IndexActivity starts with
        // FLAG_ACTIVITY_CLEAR_TOP; its bean carries url "HomePage" and type -1 under the same
        // "intentBean" key these presenters read.
        ActivityCollector.getInstance().finishAll();

        IntentDataBean dataBean = new IntentDataBean();
        dataBean.setUrl("HomePage");
        dataBean.setType(-1);
        Intent intent = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean",dataBean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE","intent_tag_normal_start");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }


    private Handler handler;

    public void clearCache() {
        // A new Handler is made on each call and kept in the field so onHide can drop its pending
        // messages; the no-argument constructor binds it to the calling thread's looper, which is
        // the main thread when this runs from the row click.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Updates are skipped when the current thread is interrupted; super.handleMessage
                // runs either way.
                if (!Thread.currentThread().isInterrupted()) {
                    LogUtils.debug("UserSettingAcPresenter-cleanCache_handleMessage--msg.what-->" + msg.what);
                    // Progress arrives in msg.what: 0, 30 and 50 show the clearing text, 100
                    // blanks the size text and toasts completion, and any other value is only
                    // logged.
                    switch (msg.what) {
                        case 0:
                            view.getCacheSizeText().setText("正在清除...");
                            break;
                        case 30:
                            view.getCacheSizeText().setText("正在清除...");
                            break;
                        case 50:
                            view.getCacheSizeText().setText("正在清除...");
                            break;
                        case 100:
                            view.getCacheSizeText().setText("");
                            ToastUtil.show("清除完成");
                            break;
                    }
                }
                super.handleMessage(msg);
            }
        };
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("是否清除缓存？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // CacheCleanUtil gets the handler for its progress messages; the Fresco image
                // pipeline's memory and disk caches are cleared separately right after.
                CacheCleanUtil.clearCache(context, handler);
                Fresco.getImagePipeline().clearMemoryCaches();
                Fresco.getImagePipeline().clearDiskCaches();
                Fresco.getImagePipeline().clearCaches();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    private void openFeedback() {
        Intent intent = UserFeedbackActivity.createIntent(activity, 0, null);
        // setFlags replaces whatever flags createIntent set, leaving FLAG_ACTIVITY_NEW_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void openAboutUs() {
        Intent intent = new Intent(activity, PersonalAboutUsActivity.class);
        intent.putExtra("intent_title", "关于我们");
        intent.putExtra("intent_type", 30000);
        activity.startActivity(intent);
    }


    @Override
    public void onHide() {
        // A null token removes every pending callback and message, so progress messages still
        // queued after leaving the screen never reach the view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Left empty; repainting is done by loadMore.
     */
    @Override
    public void onShow()
    {


    }

}
