package com.alvetec.shoppingguide.page.personal.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.personal.verify.InputVerifyCodeActivity;
import com.alvetec.shoppingguide.page.personal.verify.ResetPwdActivity;
import com.jush.shj.R;
import com.umeng.pro.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test help: signs a phone in through the app's own screens (login, SMS code, password) against
 * the backend stand-in, reading the code from the stand-in's outbox.
 */
public final class LoginFlow {

    private LoginFlow() {
    }

    /** Asks for a code on the login screen; returns the code screen it opens. */
    public static Intent requestCode(String phone) throws Exception {
        backend.GuideBackend.startShared();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_tel_phone)).setText(phone);
        login.check_agree.setChecked(true);
        login.findViewById(R.id.btn_verify_code).performClick();
        return next(login);
    }

    /** Enters the code on the code screen and submits it; returns that screen. */
    public static InputVerifyCodeActivity enterCode(Intent codeScreen, String code) {
        InputVerifyCodeActivity verify = Robolectric.buildActivity(InputVerifyCodeActivity.class, codeScreen)
                .setup().get();
        ((EditText) verify.findViewById(R.id.ed_verify_code)).setText(code);
        verify.findViewById(R.id.tv_submit).performClick();
        return verify;
    }

    /** Signs the phone in: code from the stand-in, then the password a new account sets. */
    public static void signIn(String phone) throws Exception {
        signIn(requestCode(phone), phone);
    }

    /** Signs the phone in from the code screen its code was asked for on. */
    public static void signIn(Intent codeScreen, String phone) throws Exception {
        Intent next = next(enterCode(codeScreen, backend.GuideBackend.startShared().lastSmsCode(phone)));
        if (!UserManager.getInstance().isLoggedIn(RuntimeEnvironment.getApplication())) {
            ResetPwdActivity setPwd = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
            ((EditText) setPwd.findViewById(R.id.ed_new_pwd)).setText("abc12345");
            setPwd.findViewById(R.id.layout_next).performClick();
            IndexTabs.waitUntil(() -> UserManager.getInstance().isLoggedIn(RuntimeEnvironment.getApplication()));
        }
    }

    /** The screen the activity starts next, once it starts one. */
    public static Intent next(Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        IndexTabs.waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
