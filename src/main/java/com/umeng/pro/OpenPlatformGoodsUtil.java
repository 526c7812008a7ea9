/*
 * Opens a promotion link in the Taobao, JD, Pinduoduo or Meituan app. Before that, it uses network
 * state, login, invite token and marketing status to decide whether to open the link, show a login
 * or Taobao-authorization dialog, or send the user to the login or invite-code page. navigate
 * feeds navigateWithAuthCheck, which picks one of three routing methods; Taobao links may first be
 * converted by a server request, and openByType launches the goods. A missing app or failed launch
 * dispatches a JUMP_TYPE_UNKNOWN JumpBean through GlobalIntentUtil instead.
 * LOGIN_DIALOG_STATUS_KEY is the one stored flag; it is set by 直接购买 on the plain login prompt.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.verify.InputInviteCodeActivity;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointCouponLink;
import com.alvetec.shoppingguide.widget.dialog.ConfirmDialog;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.AppInstallUtil;
import com.jush.shj.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 打开淘宝/京东/拼多多/美团商品页，并处理登录与淘宝授权提示
 */
public class OpenPlatformGoodsUtil {

    /**
     * 登录弹框，仅提示登录
     */
    public static final int TYPE_LOGIN_PROMPT = 10;

    /**
     * 登录弹框，附带收益提示
     */
    public static final int TYPE_LOGIN_REBATE = 11;

    /**
     * 授权弹框，仅提示授权
     */
    public static final int TYPE_AUTH_PROMPT = 20;

    /**
     * 授权弹框，附带收益提示
     */
    public static final int TYPE_AUTH_REBATE = 21;

    /**
     * 记录是否已选择过“直接购买”的键
     */
    public static final String LOGIN_DIALOG_STATUS_KEY = "show_dialog_type_login_pure_status";


    /**
     * 依据营销渠道打开对应平台的商品页，必要时先检查登录与授权
     *
     * @param context       上下文
     * @param promotionUrl  推广链接
     * @param goodsId       商品id
     * @param type          跳转类型
     * @param marketType    营销渠道：0-淘宝、1-京东、2-拼多多
     */
    public static void navigate(Context context, String promotionUrl, String goodsId, int type, int marketType) {
        // Always passes needGuideAuth false, so in the routing methods the authorization dialog
        // depends only on the marketing flag and marketType.
        navigateWithAuthCheck(context, promotionUrl, goodsId, type, false, marketType);
    }

    /**
     * Shorthand for marketType 0 (Taobao).
     */
    public static void navigate(Context context, String promotionUrl, String goodsId, int type) {
        navigateWithAuthCheck(context, promotionUrl, goodsId, type, false, 0);
    }

    /**
     * Picks the route through checks in order. When isNetworkAvailable is true, it uses
     * routeWithAuth. Otherwise, network type 0 selects routeWithLogin, and any other network type
     * chooses by UcmManager's hierarchy: 0 gives routeWithAuth and anything else
     * routeWithAuthCheck. For example, network type 1 with hierarchy 2 lands in
     * routeWithAuthCheck.
     */
    public static void navigateWithAuthCheck(Context context, String promotionUrl, String goodsId, int type, boolean needGuideAuth, int marketType) {
        if (AppInfoUtil.isNetworkAvailable(context.getApplicationContext())) {
            routeWithAuth(context, promotionUrl, goodsId, type, needGuideAuth, marketType);
        } else {
            if (AppInfoUtil.getNetworkType(context.getApplicationContext()) == 0) {
                routeWithLogin(context, promotionUrl, goodsId, type, marketType);
            } else if (UcmManager.getInstance().getHierarchy() == 0) {
                routeWithAuth(context, promotionUrl, goodsId, type, needGuideAuth, marketType);
            } else {
                routeWithAuthCheck(context, promotionUrl, goodsId, type, needGuideAuth, marketType);
            }
        }
    }

    /**
     * The strictest route. A logged-out user gets the login page, and a logged-in user without an
     * invoke token gets the invite-code page. A Taobao link with marketing disabled and
     * needGuideAuth false shows the auth-rebate dialog with no follow-up action, so nothing opens
     * after it. Other markets skip that check.
     */
    private static void routeWithAuth(Context context, String promotionUrl, String goodsId, int type, boolean needGuideAuth, int marketType) {
        if (UserManager.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (UserManager.getInstance().hasInvokeToken(context.getApplicationContext())) {
                boolean isMarketingEnabled = UserManager.getInstance().isMarketingEnabled(context);
                if ((!needGuideAuth && !isMarketingEnabled) && marketType == 0) {
                    showLoginOrAuthDialog(context, null, TYPE_AUTH_REBATE);
                } else {
                    if (marketType == 0) {
                        // Taobao goes through the optional link conversion; JD and Pinduoduo open
                        // the link as given.
                        openActivityTransition(context, promotionUrl, goodsId, type, marketType);
                    } else {
                        openByType(context, promotionUrl, goodsId, type, marketType);
                    }
                }
            } else {
                openInviteCodePage(context);
            }
        } else {
            openLoginPage(context);
        }
    }

    /**
     * Makes no token or marketing checks: a logged-in user opens the goods at once. Otherwise the
     * plain login prompt appears until the user picks 直接购买 once; after that, the stored flag 1
     * lets later calls open directly.
     */
    private static void routeWithLogin(Context context, String promotionUrl, String goodsId, int type, int marketType) {
        if (UserManager.getInstance().isLoggedIn(context.getApplicationContext())) {
            openByType(context, promotionUrl, goodsId, type, marketType);
        } else {
            if (StatHelper.getInstance(context).getInt(LOGIN_DIALOG_STATUS_KEY, 0) == 0) {
                // The action runs from the dialog's 直接购买 button and opens the same goods the user
                // asked for.
                showLoginOrAuthDialog(context, new AfterAuthAction() {
                    @Override
                    public void onAction() {
                        openByType(context, promotionUrl, goodsId, type, marketType);
                    }
                }, TYPE_LOGIN_PROMPT);
            } else {
                openByType(context, promotionUrl, goodsId, type, marketType);
            }
        }
    }

    /**
     * Works like routeWithAuth without the invoke-token check. A logged-out user instead gets the
     * rebate login dialog, whose 直接购买 opens the goods without setting the stored flag, so this
     * dialog appears every time.
     */
    private static void routeWithAuthCheck(Context context, String promotionUrl, String goodsId, int type, boolean needGuideAuth, int marketType) {
        if (UserManager.getInstance().isLoggedIn(context.getApplicationContext())) {
            boolean isMarketingEnabled = UserManager.getInstance().isMarketingEnabled(context);
            if ((!needGuideAuth && !isMarketingEnabled) && marketType == 0) {
                showLoginOrAuthDialog(context, null, TYPE_AUTH_REBATE);
            } else {
                if (marketType == 0) {
                    openActivityTransition(context, promotionUrl, goodsId, type, marketType);
                } else {
                    openByType(context, promotionUrl, goodsId, type, marketType);
                }
            }
        } else {
            showLoginOrAuthDialog(context, new AfterAuthAction() {
                @Override
                public void onAction() {
                    openByType(context, promotionUrl, goodsId, type, marketType);
                }
            }, TYPE_LOGIN_REBATE);
        }
    }

    /**
     * 有商品素材时先请求转链，否则直接打开推广链接
     */
    private static void openActivityTransition(Context context, String promotionUrl, String goodsId, int type, int marketType) {
        // A non-empty goodsId is sent as material in a details/activity-transition request, and
        // the returned jump value replaces promotionUrl. A null or empty goodsId skips the request
        // and opens promotionUrl directly.
        if (!TextUtils.isEmpty(goodsId)) {
            Map<String, String> params = new HashMap<>();
            params.put("r", "details/activity-transition");
            params.put("material", goodsId);
            RetrofitApiClient.create2("http://api.shopguide.example/").activityTrans(RequestBuilder.buildFormRequestBody(params, context.getApplicationContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // The response must carry both data and data.jump; if either level is
                        // missing, the conversion-failure toast shows and nothing opens.
                        if (null != bean && null != bean.getData()) {
                            if (null != bean.getData().getJump()) {
                                openJumpUrl(context, bean.getData().getJump().getJump_value(), type);
                            } else {
                                Toast.makeText(context.getApplicationContext(), "获取转链失败", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context.getApplicationContext(), "获取转链失败", Toast.LENGTH_LONG).show();
                        }

                    }, throwable -> {
                        // Any error from the request only shows a retry toast.
                        Toast.makeText(context.getApplicationContext(), "获取转链请求失败，请重试", Toast.LENGTH_LONG).show();
                    });
        } else {
            openJumpUrl(context, promotionUrl, type);
        }
    }

    public static void openJumpUrl(Context context, String jumpUrl, int type) {
        // Always targets Taobao with an empty goods id, so openByType's JD and Pinduoduo branches
        // are never taken from here.
        openByType(context, jumpUrl, "", type, 0);
    }

    /**
     * 仅跳转
     * 0是淘宝
     * 1是京东
     * 2是拼多多
     */
    public static void openByType(Context context, String promotionUrl, String jdGoodsId, int type, int marketType) {
        // marketType 0 is Taobao, 1 is JD and 2 is Pinduoduo; any other value opens nothing.
        if (marketType == 0) {
            //淘宝跳转
            if (PackageUtil.isPackageInstalled(context, "com.taobao.taobao")) {
                try {
                    // Baichuan's native open is used only when the network is available and an
                    // Alipay account is bound. Otherwise a plain VIEW intent goes to the Taobao
                    // package, with NEW_TASK because context may not be an Activity.
                    if (AppInfoUtil.isNetworkAvailable(context) && UserManager.getInstance().isAlipayBound(context)) {
                        openTaobaoNative(context, promotionUrl, type);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(promotionUrl));
                        intent.setPackage("com.taobao.taobao");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } catch (Throwable e) {
                    // Any Throwable from either launch falls back to the in-app web page with the
                    // same URL. This includes ActivityNotFoundException and the ClassCastException
                    // that openTaobaoNative raises for a non-Activity context.
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setJump_type(JumpConstants.JUMP_TYPE_UNKNOWN);
                    jumpBean.setJump_value(promotionUrl);
                    GlobalIntentUtil.jumpFromContext(context, jumpBean, "未知页面");
                }
            } else {
                // With Taobao not installed, the link opens in the in-app web page through
                // JUMP_TYPE_UNKNOWN.
                JumpBean jumpBean = new JumpBean();
                jumpBean.setJump_type(JumpConstants.JUMP_TYPE_UNKNOWN);
                jumpBean.setJump_value(promotionUrl);
                GlobalIntentUtil.jumpFromContext(context, jumpBean, "未知页面");
            }
        } else if (marketType == 1) {
            //京东跳转
            openJdProduct(context, promotionUrl, jdGoodsId);
        } else if (marketType == 2) {
            //拼多多跳转
            if (AppInstallUtil.isInstalled(context.getApplicationContext(), "com.xunmeng.pinduoduo")) {
                // This intent carries the data with the VIEW action and no package set.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(promotionUrl));
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {
                JumpBean jumpBean = new JumpBean();
                jumpBean.setJump_type(JumpConstants.JUMP_TYPE_UNKNOWN);
                jumpBean.setJump_title("拼多多商品详情");
                jumpBean.setJump_value(jdGoodsId);
                GlobalIntentUtil.jumpFromContext(context, jumpBean, "未知页面");
            }
        }
    }

    /**
     * 打开京东商品详情
     */
    private static void openJdProduct(Context context, String promotionUrl, String jdGoodsId) {
        // With JD installed and the network available, the SDK opens the product by jdGoodsId and
        // its result code is ignored. Without network, a deep link carrying promotionUrl goes to
        // the JD package instead.
        if (PackageUtil.isPackageInstalled(context, "com.jingdong.app.mall")) {
            if (AppInfoUtil.isNetworkAvailable(context)) {
                JdSdkHelper.getInstance().openGoodsDetail(context.getApplicationContext(), jdGoodsId, new JdOpenParams(), new JdOpenCallback() {
                    @Override
                    public void onResult(int code, String message) {

                    }
                });
            } else {
                try {
                    String proUrl = "openapp.jdmobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"" + promotionUrl;
                    proUrl += "\"}";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(proUrl));
                    intent.setPackage("com.jingdong.app.mall");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    // A failed launch falls back to the web page titled 京东商品详情, as a missing JD
                    // app does below.
                    e.printStackTrace();
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setJump_type(JumpConstants.JUMP_TYPE_UNKNOWN);
                    jumpBean.setJump_title("京东商品详情");
                    jumpBean.setJump_value(promotionUrl);
                    GlobalIntentUtil.jumpFromContext(context, jumpBean, "未知页面");
                }
            }
        } else {
            JumpBean jumpBean = new JumpBean();
            jumpBean.setJump_type(JumpConstants.JUMP_TYPE_UNKNOWN);
            jumpBean.setJump_title("京东商品详情");
            jumpBean.setJump_value(promotionUrl);
            GlobalIntentUtil.jumpFromContext(context, jumpBean, "未知页面");
        }
    }


    /**
     * 通过百川SDK以原生方式打开淘宝链接
     */
    public static void openTaobaoNative(Context context, String promotionUrl, int type) {
        // Builds Baichuan show params for a native Taobao open with a return scheme. The call then
        // casts context to Activity, so a non-Activity context throws ClassCastException, which
        // openByType catches. Both trade callbacks only log.
        AlibcShowParams mAlibcShowParams = new AlibcShowParams();
        mAlibcShowParams.setOpenType(OpenType.Native);
        mAlibcShowParams.setClientType("taobao");
        mAlibcShowParams.setBackUrl("alisdk://");

        AlibcTrade.openByUrl((Activity) context, "", promotionUrl, null, new WebViewClient(), new WebChromeClient(), mAlibcShowParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                AlibcLogger.i("OpenTaobaoUtil", "request success");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.error("OpenTaobaoUtil", "code=" + code + ", msg=" + msg);
            }
        }
        );
    }


    /**
     * 生成优惠卷链接
     */
    public static void requestCouponLink(int type, String goodsId, Context context) {
        // Posts r=goods/coupon-link with type and goodsId as strings; the concatenation turns a
        // null goodsId into "null". Errors are only logged.
        Map<String, String> params = new HashMap<>();
        params.put("r", "goods/coupon-link");
        params.put("type", type + "");
        params.put("goodsId", goodsId + "");
        RetrofitApiClient.create2("http://api.shopguide.example/").setCouponLink(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointCouponLink>() {
                    @Override
                    public void accept(ResponsePointCouponLink result) {
                    }
                }, throwable -> {
                    LogUtils.error("OpenTaobaoUtil--couponLink--throwable-->" + Log.getStackTraceString(throwable));
                });
    }

    /**
     * 检查登录与淘宝授权状态，不满足时弹出提示框并返回false
     */
    public static boolean checkLoginAndAuth(Context context, AfterAuthAction action) {
        // Returns true when the caller may proceed, and false after showing a dialog or the login
        // page. Logged in on network type 0: unauthorized users pass, and authorized users pass
        // only with marketing enabled, else they get TYPE_AUTH_PROMPT. Logged in on another
        // network type: marketing enabled passes, else TYPE_AUTH_REBATE. For example, an
        // authorized user on network type 0 with marketing off gets the prompt and false.
        if (UserManager.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (AppInfoUtil.getNetworkType(context) == 0) {
                if (UserManager.getInstance().isAuthorized(context)) {
                    if (UserManager.getInstance().isMarketingEnabled(context)) {
                        return true;
                    }
                    showLoginOrAuthDialog(context, action, TYPE_AUTH_PROMPT);
                    return false;
                } else {
                    return true;
                }
            } else {
                if (UserManager.getInstance().isMarketingEnabled(context)) {
                    return true;
                }
                showLoginOrAuthDialog(context, action, TYPE_AUTH_REBATE);
                return false;
            }
        } else {
            // A logged-out user on network type 0 passes once the stored 直接购买 flag is set; before
            // that, the plain login prompt shows.
            if (AppInfoUtil.getNetworkType(context) == 0) {
                // 尚未选择过“直接购买”时提示登录
                if (StatHelper.getInstance(context).getInt(LOGIN_DIALOG_STATUS_KEY, 0) == 0) {
                    showLoginOrAuthDialog(context, action, TYPE_LOGIN_PROMPT);
                    return false;
                } else {
                    return true;
                }
            } else {
                // On other network types, a logged-out user never passes. Hierarchy 0 opens the
                // login page directly; otherwise the rebate login dialog appears, and its 直接购买
                // button runs action.
                if (UcmManager.getInstance().getHierarchy() == 0) {
                    // 第一种情况，直接登录
                    openLoginPage(context);
                } else {
                    //第二种情况，返利登录
                    showLoginOrAuthDialog(context, action, TYPE_LOGIN_REBATE);
                }

                return false;
            }
        }
    }

    /**
     * Chooses the dialog by type: 10 and 11 build the login dialog, 20 and 21 the authorization
     * dialog, and any other value shows nothing. The rebate variants, 11 and 21, add a message
     * line.
     */
    private static void showLoginOrAuthDialog(final Context p_context, final AfterAuthAction action, final int type) {
        if (type == TYPE_LOGIN_PROMPT || type == TYPE_LOGIN_REBATE) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(p_context);
            builder.setCancelable(true);
            builder.setIcon(R.drawable.icon_norm_dialog_remind_login);
            builder.setTitle("您还未登录，请先去登录吧！");
            if (type == TYPE_LOGIN_REBATE) {
                builder.setMessage("登录后再跳转淘宝，可获得订单收益哦 ~");
            }
            builder.setPositiveButton("立即登录");
            builder.setPositiveButton((dialogInterface, i) -> {
                // 立即登录 opens the login page and never runs action.
                openLoginPage(p_context);
                dialogInterface.dismiss();
            });
            builder.setNegativeButton("直接购买");
            // 直接购买 runs action when one is given. Only the plain prompt (10) records the choice,
            // so the rebate prompt keeps appearing.
            builder.setNegativeButton((dialogInterface, i) -> {
                if (action != null) action.onAction();
                dialogInterface.dismiss();
                if (type == TYPE_LOGIN_PROMPT)
                    StatHelper.getInstance(p_context).putInt(LOGIN_DIALOG_STATUS_KEY, 1);
            });
            ConfirmDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (type == TYPE_AUTH_REBATE || type == TYPE_AUTH_PROMPT) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(p_context);
            builder.setCancelable(true);
            builder.setIcon(R.drawable.icon_norm_dialog_remind_tb);
            builder.setTitle("请先完成淘宝授权");
            if (type == TYPE_AUTH_REBATE) {
                builder.setMessage("淘宝授权后购买商品可获得收益。获得的收益可提现哦~");
            }
            // The authorization dialog offers 去授权 and cancel; neither button runs action, so
            // callers that pass one get no callback from this dialog.
            builder.setNegativeButton("去授权");
            builder.setNegativeButton((dialogInterface, i) -> {
                OpenTaobaoUtil.authorizeTaobao(p_context);
                dialogInterface.dismiss();
            });
            builder.setCancelButton((dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            ConfirmDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; an Activity
     * context opens the login page in its own task.
     */
    private static void openLoginPage(Context mContext) {
        if (mContext instanceof Activity) {
            mContext.startActivity(LoginActivity.createIntent(mContext));
        } else {
            mContext.startActivity(LoginActivity.createIntent(mContext).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Uses the same task handling as openLoginPage.
     */
    private static void openInviteCodePage(Context mContext) {
        if (mContext instanceof Activity) {
            mContext.startActivity(InputInviteCodeActivity.createIntent(mContext));
        } else {
            mContext.startActivity(InputInviteCodeActivity.createIntent(mContext).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Concatenating with "" turns a null url into the string "null". The intent starts from the
     * application context, hence NEW_TASK. A failed launch or a missing app falls back to the web
     * page titled 美团详情.
     */
    public static void openMeituan(Context mContext, String url) {
        if (PackageUtil.isPackageInstalled(mContext.getApplicationContext(), "com.sankuai.meituan")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("" + url));
                intent.setPackage("com.sankuai.meituan");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.getApplicationContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                JumpBean jumpBean = new JumpBean();
                jumpBean.setJump_type(JumpConstants.JUMP_TYPE_UNKNOWN);
                jumpBean.setJump_title("美团详情");
                jumpBean.setJump_value(url);
                GlobalIntentUtil.jumpFromContext(mContext, jumpBean, "未知页面");
            }
        } else {
            JumpBean jumpBean = new JumpBean();
            jumpBean.setJump_type(JumpConstants.JUMP_TYPE_UNKNOWN);
            jumpBean.setJump_title("美团详情");
            jumpBean.setJump_value(url);
            GlobalIntentUtil.jumpFromContext(mContext, jumpBean, "未知页面");
        }
    }

    /**
     * A deferred step run when the user picks 直接购买 on a login dialog; the routing methods use it
     * to open the requested goods.
     */
    public interface AfterAuthAction {
        void onAction();
    }

    public interface OpenTaobaoUtilListener {
        void onConfirm();

        void onAuthorize();

        void onDismiss();
    }
}
