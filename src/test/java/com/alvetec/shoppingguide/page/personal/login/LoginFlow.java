package com.alvetec.shoppingguide.page.personal.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.alvetec.shoppingguide.page.personal.verify.InputVerifyCodeActivity;
import com.alvetec.shoppingguide.page.personal.verify.ResetPwdActivity;
import com.jush.shj.R;
import com.umeng.pro.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test help: signs a phone in through the app's own screens (login, SMS code, password) against
 * the backend stand-in, reading the code from the stand-in's outbox; or signs it up from the mine
 * tab of the app's index, as a new user does.
 */
public final class LoginFlow {

    private LoginFlow() {
    }

    /** Asks for a code on the login screen; returns the code screen it opens. */
    public static Intent requestCode(String phone) throws Exception {
        return requestCode(null, phone);
    }

    /** Asks for a code on the login screen the intent opens; returns the code screen it opens. */
    public static Intent requestCode(Intent loginScreen, String phone) throws Exception {
        // signIn later reads the code through a second startShared call. That only works if both
        // calls reach the backend that sent the code.
        backend.GuideBackend.startShared();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginScreen).setup().get();
        ((EditText) login.findViewById(R.id.ed_tel_phone)).setText(phone);
        login.check_agree.setChecked(true);
        login.findViewById(R.id.btn_verify_code).performClick();
        // The login screen is freshly built and has started nothing yet, so the next start is the
        // code screen.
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
        // The code is the last one the backend sent to this phone, so requestCode must already
        // have asked for it.
        Intent next = next(enterCode(codeScreen, backend.GuideBackend.startShared().lastSmsCode(phone)));
        // If the code alone did not sign the user in, the next screen is taken to be a new
        // account's password screen, and a fixed password is set there.
        if (!UserManager.getInstance().isLoggedIn(RuntimeEnvironment.getApplication())) {
            ResetPwdActivity setPwd = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
            ((EditText) setPwd.findViewById(R.id.ed_new_pwd)).setText("abc12345");
            setPwd.findViewById(R.id.layout_next).performClick();
            // Signing in finishes only after the password request is answered, so this polls
            // instead of checking once.
            IndexTabs.waitUntil(() -> UserManager.getInstance().isLoggedIn(RuntimeEnvironment.getApplication()));
        }
    }

    /**
     * Starts the index, opens its mine tab and signs the phone up from the tab's login entry;
     * returns the tab once its modules show (the skeleton over them gone).
     */
    public static MineFragment signUpFromMineTab(String phone) throws Exception {
        IndexActivity index = IndexTabs.open();
        MineFragment mine = IndexTabs.show(index, MineFragment.class);
        signIn(requestCode(tap(index, mine.getView().findViewById(R.id.tv_personal_login_register)), phone), phone);
        // More than two children under the root is taken to mean the modules have replaced the
        // skeleton.
        IndexTabs.waitUntil(() -> modules(mine) != null && modules(mine).getChildCount() > 2);
        return mine;
    }

    /** The first of the mine tab's modules of the given type. */
    public static <T extends View> T module(MineFragment mine, Class<T> type) {
        // Throws instead of returning null, so a missing module fails at the lookup and not at a
        // later use.
        for (int i = 0; i < modules(mine).getChildCount(); i++) {
            if (type.isInstance(modules(mine).getChildAt(i))) {
                return type.cast(modules(mine).getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The mine tab's modules, while no skeleton covers them. */
    private static ViewGroup modules(MineFragment mine) {
        return (ViewGroup) mine.getView().findViewById(R.id.skeleton_root);
    }

    /** Taps the shown view and returns the screen the activity starts for it (not one started before). */
    public static Intent tap(Activity activity, View view) throws Exception {
        // isShown also needs every ancestor to be visible, so a view in a hidden tab fails here.
        if (!view.isShown()) {
            throw new AssertionError("a user can't tap a view that isn't shown");
        }
        // Each call removes one recorded start, so the loop empties the queue and the body stays
        // empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drops what was started before the tap.
        }
        view.performClick();
        return next(activity);
    }

    /** The next start of the given screen, once the activity starts one (dropping other starts). */
    public static Intent next(Activity activity, Class<? extends Activity> screen) throws Exception {
        // The lambda can only capture effectively final locals, so the result goes through a
        // one-slot array.
        final Intent[] started = new Intent[1];
        IndexTabs.waitUntil(() -> {
            // Stops at the first start of the wanted screen. Other starts are taken off the queue
            // and lost. If the queue runs dry without a match, waitUntil polls again.
            for (Intent i; started[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started[0] = screen.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** The screen the activity starts next, once it starts one. */
    public static Intent next(Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        IndexTabs.waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
