// Stand-in for Alibaba Baichuan's AlibcLogin (Taobao account login): a signed-out service. Nobody is
// logged in, there is no session, and showLogin reports failure because the Taobao login service
// cannot be reached. Callbacks arrive on the main thread.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    /** Signed out: there is no session. */
    public Session getSession() {
        return null;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        mainHandler.post(() -> callback.onFailure(-1, "Taobao login service unavailable"));
    }

    /** Nobody is logged in, so logging out always succeeds. */
    public void logout(final AlibcLoginCallback callback) {
        mainHandler.post(() -> callback.onSuccess(0, null, null));
    }
}
