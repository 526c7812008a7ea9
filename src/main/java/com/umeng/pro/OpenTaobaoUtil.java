/*
 * Runs the Taobao authorization flow and its cancellation for the current user. authorizeTaobao
 * checks UserManager's alipay-bound flag. When it is unset, the Alibc login is skipped and an
 * authorization URL is fetched straight away; otherwise the Alibc SDK logs the user in (logging
 * out first if already logged in) before fetching. The URL comes from one of two backends chosen
 * by AppInfoUtil.isNetworkConnected and is opened through IntentRouter.openTbWebAuth. Empty data,
 * a non-zero status or a request error shows a failure toast. Each request subscribes on the io
 * scheduler and observes on the Android main thread, so toasts, navigation and listener calls
 * happen on the UI thread.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.dtk.lib_base.entity.ResponseUserCenter;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * @功能简述 授权工具类
 */
public class OpenTaobaoUtil {

    /**
     * Already-logged-in Alibc sessions are logged out and then shown the login again, so the URL
     * is fetched only after a fresh login. If logout fails, the flow stops silently.
     */
    public static void authorizeTaobao(final Context context) {
        if (!UserManager.getInstance().isAlipayBound(context)) {
            // 拉取授权信息。
            fetchAuthUrl(context);
            return;
        }

        try {
            final AlibcLogin alibcLogin = AlibcLogin.getInstance();
            if (alibcLogin.isLogin()) {
                // 已登录时先退出，再重新登录
                alibcLogin.logout(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int i, String s, String s1) {
                        // A fresh AlibcLogin instance is fetched inside the callback rather than
                        // reusing the outer final reference.
                        AlibcLogin alibcLogin1 = AlibcLogin.getInstance();
                        loginAndAuthorize(context, alibcLogin1);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                    }
                });
            } else {
                loginAndAuthorize(context, alibcLogin);
            }
        } catch (Exception err) {
            // Any exception thrown while getting the SDK instance or starting logout or login
            // falls back to fetching the URL directly.
            fetchAuthUrl(context);
            err.printStackTrace();
        }
    }

    /**
     * The URL is fetched only after a successful login; a failed login ends the flow with no
     * message.
     */
    private static void loginAndAuthorize(final Context context, AlibcLogin alibcLogin) {
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                // 登录成功
                LogUtils.info("OpenTaobaoUtil-----alibcLogin---->获取淘宝用户信息: " + AlibcLogin.getInstance().getSession());  //获取淘宝用户信息
                if (AlibcLogin.getInstance().getSession() != null) {
                    // The session's avatarUrl is what gets stored through setNickname, and only
                    // when a session exists.
                    UserManager.getInstance().setNickname(context, AlibcLogin.getInstance().getSession().avatarUrl);
                }
                fetchAuthUrl(context);
            }

            @Override
            public void onFailure(int i, String s) {
                // 登录失败
            }
        });
    }

    /**
     * When connected, the DtkApi endpoint is used; otherwise the form-request user-center endpoint
     * is used.
     */
    private static void fetchAuthUrl(Context context) {
        if (AppInfoUtil.isNetworkConnected(context)) {
            fetchAuthUrlDtk(context);
        } else {
            fetchAuthUrlSybezo(context);
        }
    }

    private static void fetchAuthUrlDtk(Context context) {
        HashMap<String, String> requestParams = new HashMap<>();
        DtkApi.INSTANCE.getAuthUrl(RequestBuilder.buildCommonParams(requestParams, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success needs both code 0 and a non-empty data string. Every other outcome
                    // ends in the same failure toast.
                    if (response.getCode() == 0) {
                        String authUrl = response.getData();
                        LogUtils.debug("OpenTaobaoUtil-tbAuth-authUrl-->" + authUrl);
                        if (!TextUtils.isEmpty(authUrl)) {
                            IntentRouter.openTbWebAuth(context, authUrl);
                        } else {
                            ToastUtil.showToast("拉取授权信息失败！");
                        }
                    } else {
                        ToastUtil.showToast("拉取授权信息失败！");
                    }

                }, throwable -> {
                    ToastUtil.showToast("拉取授权信息失败！");
                });
    }

    /**
     * The user-center API is routed by the "r" form field, here holding the URL-encoded
     * "center/auth-url" path. The auth URL is read from the "url" member of the response data.
     */
    private static void fetchAuthUrlSybezo(Context context) {
        Map<String, String> requestParams = new HashMap<>();
        String urlS = RequestBuilder.urlEncode("center/auth-url");
        requestParams.put("r", urlS);
        RetrofitApiClient.create2("http://mapi.shopguide.example/")
                .userCenterApi(RequestBuilder.buildFormRequestBody(requestParams, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserCenter>() {
                               @Override
                               public void accept(ResponseUserCenter responseUserCenter) {
                                   if (responseUserCenter.getStatus() == 0) {
                                       // If data is not an object or has no "url", an exception is
                                       // thrown inside accept. RxJava 2's lambda observer passes
                                       // it to the error consumer, which toasts and logs.
                                       String authUrl = responseUserCenter.getData().getAsJsonObject().get("url").getAsString();
                                       LogUtils.debug("OpenTaobaoUtil-tbAuth-authUrl-->" + authUrl);
                                       if (!TextUtils.isEmpty(authUrl)) {
                                           IntentRouter.openTbWebAuth(context, authUrl);
                                       } else {
                                           ToastUtil.showToast("拉取授权信息失败！");
                                       }
                                   } else {
                                       ToastUtil.showToast("拉取授权信息失败！");
                                   }

                               }
                           }, throwable -> {
                               ToastUtil.showToast("拉取授权信息失败！");
                               LogUtils.error("OpenTaobaoUtil--tbAuth--throwable-->" + Log.getStackTraceString(throwable));
                           }
                );
    }

    /**
     * Status 0 calls listener.onConfirm. A non-zero status or any request error calls
     * listener.onAuthorize, so exactly one listener method runs per call. The listener must be
     * non-null.
     */
    public static void cancelAuthorization(Context context, OpenActionListener listener) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("r", RequestBuilder.urlEncode("center/cancel-permission"));
        RetrofitApiClient.create2("http://mapi.shopguide.example/")
                .userCenterApi(RequestBuilder.buildFormRequestBody(requestParams, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserCenter>() {
                    @Override
                    public void accept(ResponseUserCenter responseUserCenter) {
                        if (responseUserCenter.getStatus() == 0) {
                            listener.onConfirm();
                        } else {
                            listener.onAuthorize();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onAuthorize();
                    }
                });
    }
}
