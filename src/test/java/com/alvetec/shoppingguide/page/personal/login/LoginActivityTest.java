package com.alvetec.shoppingguide.page.personal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.personal.verify.InputVerifyCodeActivity;
import com.alvetec.shoppingguide.page.personal.verify.InputVerifyPhoneActivity;
import com.alvetec.shoppingguide.page.personal.verify.ResetPwdActivity;
import com.bumptech.glide.Glide;
import com.jush.shj.R;
import com.umeng.pro.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Login with phone and SMS code: the code the backend stand-in sent signs the user in (a new
 * account sets its password first; a code already sent signs in at once); no code is asked for
 * before the agreement is ticked; a wrong code is refused and leaves the user signed out; a
 * forgotten password is reset with a code sent to the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void smsCodeSignsIn() throws Exception {
        LoginFlow.signIn("13800000001");

        assertTrue(UserManager.getInstance().isLoggedIn(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void codeAlreadySentSignsInWithIt() throws Exception {
        LoginFlow.requestCode("13800000003");
        // A second request within the minute: the code sent before signs in directly.
        Intent codeScreen = LoginFlow.requestCode("13800000003");
        InputVerifyCodeActivity verify = LoginFlow.enterCode(codeScreen,
                backend.GuideBackend.startShared().lastSmsCode("13800000003"));

        // With a code already sent, login returns straight to the login screen instead of asking
        // for a password.
        assertEquals(LoginActivity.class.getName(), LoginFlow.next(verify).getComponent().getClassName());
        assertTrue(UserManager.getInstance().isLoggedIn(RuntimeEnvironment.getApplication()));
        assertTrue(verify.isFinishing());
    }

    @Test
    public void codeNeedsAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_tel_phone)).setText("13800000004");
        // The agreement is never ticked, so the request must stop at a toast and open no screen.
        login.findViewById(R.id.btn_verify_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请阅读并勾选用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        LoginFlow.signIn("13957310533");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Started intents are kept in one queue for the app, read here through the new screen's
        // shadow. Draining what signing in left keeps LoginFlow.next(login) from taking one of
        // those intents.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // Drops what signing up started.
        }
        login.findViewById(R.id.tv_forget_pwd).performClick();
        InputVerifyPhoneActivity findPwd = Robolectric.buildActivity(InputVerifyPhoneActivity.class,
                LoginFlow.next(login)).setup().get();
        ((EditText) findPwd.findViewById(R.id.ed_phone)).setText("13957310533");
        findPwd.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // That toast means the phone was refused; any other outcome lets the reset go on.
        assertNotEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        InputVerifyCodeActivity verify = LoginFlow.enterCode(LoginFlow.next(findPwd),
                backend.GuideBackend.startShared().lastSmsCode("13957310533"));
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, LoginFlow.next(verify)).setup().get();
        ((EditText) reset.findViewById(R.id.ed_new_pwd)).setText("xyz98765");
        reset.findViewById(R.id.layout_next).performClick();
        // The reset is checked by this toast alone.
        IndexTabs.waitUntil(() -> "密码找回成功，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        Intent codeScreen = LoginFlow.requestCode("13800000002");
        assertEquals(InputVerifyCodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        String code = backend.GuideBackend.startShared().lastSmsCode("13800000002");
        // Picks a code that differs from the real one: 000000, unless that is the code sent, then
        // 111111.
        String wrong = code.equals("000000") ? "111111" : "000000";

        LoginFlow.enterCode(codeScreen, wrong);
        IndexTabs.waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        // A refused code must leave the user signed out.
        assertFalse(UserManager.getInstance().isLoggedIn(RuntimeEnvironment.getApplication()));
    }
}
