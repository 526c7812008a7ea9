/*
 * Decides, before a guarded action runs, whether the user may go ahead, and otherwise sends them
 * to login, to invite-code entry, to an authorization flow or to a confirm dialog. Each public
 * entry point branches first on AppInfoUtil.isLoginRequired, then on AppInfoUtil.getAppFrom being
 * 0, then on UcmManager's hierarchy being 0. It then hands off to a private check that reads
 * UserManager state. Success is reported through AuthCallback, but when the user is redirected no
 * callback method runs, so callers must not wait on one. An int kept through StatHelper remembers
 * whether the one-time login dialog was passed by choosing to continue.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.verify.InputInviteCodeActivity;
import com.alvetec.shoppingguide.widget.dialog.ConfirmDialog;
import com.jush.shj.R;

/**
 * Login guard, redirect to LoginActivity/InputInviteCodeActivity if not satisfied.
 */
public class LoginGuard {
    /**
     * Type codes passed to showDialog. The LOGIN pair and the AUTH pair each share one layout and
     * differ only in the extra message, and for DIALOG_LOGIN also in recording the one-time flag.
     */
    public static final int DIALOG_LOGIN = 10;
    public static final int DIALOG_LOGIN_REDIRECT = 11;
    public static final int DIALOG_AUTH = 20;
    public static final int DIALOG_AUTH_PROFIT = 21;

    /**
     * Key of an int kept through StatHelper: 0, the default when unset, means the plain login
     * dialog may still appear; showDialog writes 1 once the user presses continue on a
     * DIALOG_LOGIN dialog.
     */
    public static final String PREF_KEY_LOGIN_DIALOG_SHOWN = "show_dialog_type_login_pure_status";

    /**
     * Login guard, not need Taobao authorization.
     * Requires login and invite code when the app and hierarchy call for it.
     */
    public static void requireLogin(Context context, final AuthCallback callback) {
        // Three-way decision: if the app requires login, run the full check; otherwise appFrom 0
        // passes straight through; otherwise only hierarchy 0 triggers the check. callback is used
        // without a null check on the direct paths, so it must not be null.
        if (AppInfoUtil.isLoginRequired(context.getApplicationContext())) {
            checkLoginAndInviteCode(context, callback);
        } else if (AppInfoUtil.getAppFrom(context.getApplicationContext()) == 0) {
            callback.onSuccess();
        } else {
            if (UcmManager.getInstance().getHierarchy() == 0) {
                checkLoginAndInviteCode(context, callback);
            } else {
                callback.onSuccess();
            }
        }
    }

    /**
     * Requires both a logged-in user and an invoke token before onSuccess. Missing login is
     * handled before a missing token, so a logged-out user sees the login screen first, and
     * neither redirect calls the callback.
     */
    private static void checkLoginAndInviteCode(Context context, final AuthCallback callback) {
        if (UserManager.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (UserManager.getInstance().hasInvokeToken(context.getApplicationContext())) {
                callback.onSuccess();
            } else {
                LoginGuard.startInviteCodeActivity(context);
            }
        } else {
            LoginGuard.startLoginActivity(context);
        }
    }


    /**
     * Login guard, needs Taobao authorization unless isJump is set.
     *
     * @param context
     * @param callback
     * @param isJump   true to skip the Taobao authorization step
     */
    public static void requireLoginAndAuth(Context context, final AuthCallback callback, boolean isJump) {
        // Same branching as requireLogin, except that where a check is needed, isJump true picks
        // the check without the marketing step and false adds it.
        if (AppInfoUtil.isLoginRequired(context.getApplicationContext())) {
            if (isJump) {
                checkLoginAndInviteCode(context, callback);
            } else {
                checkLoginInviteAndTaobaoAuth(context, callback);
            }
        } else if (AppInfoUtil.getAppFrom(context.getApplicationContext()) == 0) {
            callback.onSuccess();
        } else {
            if (UcmManager.getInstance().getHierarchy() == 0) {
                if (isJump) {
                    checkLoginAndInviteCode(context, callback);
                } else {
                    checkLoginInviteAndTaobaoAuth(context, callback);
                }
            } else {
                callback.onSuccess();
            }
        }
    }

    /**
     * Reports through the callback whether login is required.
     *
     * @param context
     * @param callback
     */
    public static void checkLoginRequired(Context context, final AuthCallback callback) {
        // Mirrors requireLogin's branches without touching UserManager or starting anything: each
        // case where requireLogin would run a check is reported as onUnauthorized, and each
        // pass-through case as onSuccess.
        if (AppInfoUtil.isLoginRequired(context.getApplicationContext())) {
            callback.onUnauthorized();
        } else if (AppInfoUtil.getAppFrom(context.getApplicationContext()) == 0) {
            callback.onSuccess();
        } else {
            if (UcmManager.getInstance().getHierarchy() == 0) {
                callback.onUnauthorized();
            } else {
                callback.onSuccess();
            }
        }
    }

    /**
     * Adds a third gate to checkLoginAndInviteCode: with login and token present,
     * isMarketingEnabled decides between onSuccess and starting OpenTaobaoUtil.authorizeTaobao
     * directly, with no dialog and no callback.
     */
    private static void checkLoginInviteAndTaobaoAuth(Context context, final AuthCallback callback) {
        if (UserManager.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (UserManager.getInstance().hasInvokeToken(context.getApplicationContext())) {
                if (UserManager.getInstance().isMarketingEnabled(context)) {
                    callback.onSuccess();
                } else {
                    OpenTaobaoUtil.authorizeTaobao(context);
                }
            } else {
                startInviteCodeActivity(context);
            }
        } else {
            startLoginActivity(context);
        }
    }

    /**
     * Login and authorize Taobao.
     *
     * @param context
     * @param callback
     */
    public static void requireTaobaoAuth(Context context, final AuthCallback callback) {
        // Reports success as onAuthorized rather than onSuccess, and still prompts on the branches
        // that other entry points pass through. appFrom 0 gets the one-time login prompt, and a
        // nonzero hierarchy gets a login-or-authorize prompt.
        if (AppInfoUtil.isLoginRequired(context.getApplicationContext())) {
            checkFullAuth(context, callback);
        } else if (AppInfoUtil.getAppFrom(context.getApplicationContext()) == 0) {
            checkLoginWithOneTimePrompt(context, callback);
        } else {
            if (UcmManager.getInstance().getHierarchy() == 0) {
                checkFullAuth(context, callback);
            } else {
                checkLoginAndAuthWithPrompt(context, callback);
            }
        }
    }

    /**
     * Strictest check: login, then invoke token, then marketing flag. A missing marketing flag
     * shows the DIALOG_AUTH_PROFIT dialog, whose buttons never call back, so onAuthorized fires
     * only when all three hold.
     */
    private static void checkFullAuth(Context context, final AuthCallback callback) {
        if (UserManager.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (UserManager.getInstance().hasInvokeToken(context.getApplicationContext())) {
                if (UserManager.getInstance().isMarketingEnabled(context)) {
                    if (callback != null) {
                        callback.onAuthorized();
                    }
                } else {
                    showDialog(context, null, DIALOG_AUTH_PROFIT);
                }
            } else {
                startInviteCodeActivity(context);
            }
        } else {
            startLoginActivity(context);
        }
    }

    // The login prompt is shown only until the user chooses to continue without login once.
    private static void checkLoginWithOneTimePrompt(final Context context, final AuthCallback callback) {
        if (UserManager.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (callback != null) {
                callback.onAuthorized();
            }
        } else {
            // With the flag unset (0), a logged-out user gets the DIALOG_LOGIN dialog and is
            // authorized only on pressing continue. Once that press stores 1, later calls skip the
            // dialog and authorize at once.
            if (StatHelper.getInstance(context).getInt(PREF_KEY_LOGIN_DIALOG_SHOWN, 0) == 0) {
                showDialog(context, new ContinueCallback() {
                    @Override
                    public void onContinue() {
                        if (callback != null) {
                            callback.onAuthorized();
                        }
                    }
                }, DIALOG_LOGIN);
            } else {
                if (callback != null) {
                    callback.onAuthorized();
                }
            }
        }
    }

    /**
     * No invite-token check here: a logged-in user needs only the marketing flag. A logged-out
     * user gets the DIALOG_LOGIN_REDIRECT dialog, which never sets the one-time flag, so it
     * appears again on every call.
     */
    private static void checkLoginAndAuthWithPrompt(final Context context, final AuthCallback callback) {
        if (UserManager.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (UserManager.getInstance().isMarketingEnabled(context)) {
                if (callback != null) {
                    callback.onAuthorized();
                }
            } else {
                showDialog(context, null, DIALOG_AUTH_PROFIT);
            }
        } else {
            showDialog(context, new ContinueCallback() {
                @Override
                public void onContinue() {
                    if (callback != null) {
                        callback.onAuthorized();
                    }
                }
            }, DIALOG_LOGIN_REDIRECT);
        }
    }

    /**
     * Builds and shows a ConfirmDialog for one of the four type codes; any other value matches no
     * case and shows nothing. The callback is used only by the continue button of the login types.
     */
    private static void showDialog(final Context context, final ContinueCallback callback, final int dialogType) {
        switch (dialogType) {
            case DIALOG_AUTH:
            case DIALOG_AUTH_PROFIT: {
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
                builder.setCancelable(true);
                builder.setIcon(Integer.valueOf(R.drawable.icon_norm_dialog_remind_tb));
                builder.setTitle("\u8bf7\u5148\u5b8c\u6210\u6dd8\u5b9d\u6388\u6743");
                if (dialogType == DIALOG_AUTH_PROFIT) {
                    builder.setMessage("\u6dd8\u5b9d\u6388\u6743\u540e\u8d2d\u4e70\u5546\u54c1\u53ef\u83b7\u5f97\u6536\u76ca\u3002\u83b7\u5f97\u7684\u6536\u76ca\u53ef\u63d0\u73b0\u54e6~");
                }
                builder.setPositiveButton("\u53bb\u6388\u6743");
                // The positive button starts authorization and then dismisses, while the cancel
                // button only dismisses; neither path reaches any AuthCallback.
                builder.setPositiveButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OpenTaobaoUtil.authorizeTaobao(context);
                        dialog.dismiss();
                    }
                });
                builder.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ConfirmDialog dialog = builder.create();
                // Back-key cancel stays enabled through setCancelable(true), but taps outside the
                // dialog do not dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            }
            case DIALOG_LOGIN:
            case DIALOG_LOGIN_REDIRECT:
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
                builder.setCancelable(true);
                builder.setIcon(Integer.valueOf(R.drawable.icon_norm_dialog_remind_login));
                builder.setTitle("\u60a8\u8fd8\u672a\u767b\u5f55\uff0c\u8bf7\u5148\u53bb\u767b\u5f55\u5427\uff01");
                if (dialogType == DIALOG_LOGIN_REDIRECT) {
                    builder.setMessage("\u767b\u5f55\u540e\u518d\u8df3\u8f6c\u6dd8\u5b9d\uff0c\u53ef\u83b7\u5f97\u8ba2\u5355\u6536\u76ca\u54e6 ~");
                }
                builder.setNegativeButton("\u7acb\u5373\u767b\u5f55");
                // Opens the login screen and dismisses without calling the ContinueCallback, so
                // the guarded action is dropped until the user triggers it again after logging in.
                builder.setNegativeButton((dialog, which) -> {
                    LoginGuard.startLoginActivity(context);
                    dialog.dismiss();
                });
                builder.setPositiveButton("\u76f4\u63a5\u8d2d\u4e70");
                // Runs the callback before dismissing. Only the DIALOG_LOGIN variant stores the
                // flag, which suppresses the prompt in checkLoginWithOneTimePrompt from then on.
                builder.setPositiveButton((dialog, which) -> {
                    if (callback != null) {
                        callback.onContinue();
                    }
                    dialog.dismiss();
                    if (dialogType == DIALOG_LOGIN) {
                        StatHelper.getInstance(context).putInt(PREF_KEY_LOGIN_DIALOG_SHOWN, 1);
                    }
                });
                ConfirmDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
        }
    }


    /**
     * Login-only prompt with a message supplied by the caller and a single login button. Unlike
     * showDialog it offers no continue choice and takes no callback.
     */
    public static void showLoginPromptDialog(Context context, String message) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(true);
        builder.setIcon(Integer.valueOf(R.drawable.icon_norm_dialog_remind_login));
        builder.setTitle("\u60a8\u8fd8\u672a\u767b\u5f55\uff0c\u8bf7\u5148\u53bb\u767b\u5f55\u5427\uff01");
        builder.setMessage(message);
        builder.setNegativeButton("\u7acb\u5373\u767b\u5f55");
        builder.setNegativeButton((dialog, which) -> {
            LoginGuard.startLoginActivity(context);
            dialog.dismiss();
        });
        ConfirmDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Result channel for the guards. requireLogin, requireLoginAndAuth and checkLoginRequired
     * report through onSuccess or onUnauthorized, while requireTaobaoAuth reports through
     * onAuthorized. onPending is never called in this class.
     */
    public interface AuthCallback {
        void onPending();

        void onAuthorized();

        /**
         * Called when the action may go ahead.
         */
        void onSuccess();

        void onUnauthorized();
    }

    public interface ContinueCallback {
        void onContinue();
    }

    public interface PddFilingCallback {
        void onConfirm();
    }

    /**
     * 提示先完成拼多多备案
     *
     * @param context
     * @param callback
     */
    public static void showPddFilingDialog(Context context, PddFilingCallback callback) {
        // The confirm button runs the supplied callback before dismissing; a null callback just
        // dismisses, and cancel only dismisses.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(true);
        builder.setIcon(Integer.valueOf(R.drawable.goods_detail_pdd_icon));
        builder.setTitle("请先完成拼多多备案");
        builder.setMessage("备案后即可获得拼多多优惠");
        builder.setPositiveButton("去备案");
        builder.setPositiveButton((dialog, which) -> {
            if (callback != null) {
                callback.onConfirm();
            }
            dialog.dismiss();
        });
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        ConfirmDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, such as an application
     * context, because Android requires that flag to start an activity from one.
     */
    private static void startLoginActivity(Context context) {
        if (context instanceof Activity) {
            context.startActivity(LoginActivity.createIntent(context));
        } else {
            context.startActivity(LoginActivity.createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Same Activity-or-new-task launch rule as startLoginActivity, applied to the invite-code
     * screen.
     */
    private static void startInviteCodeActivity(Context context) {
        if (context instanceof Activity) {
            context.startActivity(InputInviteCodeActivity.createIntent(context));
        } else {
            context.startActivity(InputInviteCodeActivity.createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
