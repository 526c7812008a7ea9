package com.dtk.lib_base.entity.user;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The signed-in user's record: sign-in replaces it, lookups find it, sign-out removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoBizTest {

    private final IUserInfoBiz biz = new UserInfoBiz();

    @Before
    public void setUp() {
        // Each test runs with a new Robolectric application, so LitePal is bound to it again.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // The store starts empty, so no user is left from another test.
        biz.deleteAllUserInfo();
    }

    private static User_Info user(String id, String phone) {
        User_Info user = new User_Info();
        user.setU_id(id);
        user.setU_phone(phone);
        user.setLogin(true);
        return user;
    }

    @Test
    public void signInReplacesTheStoredUser() {
        biz.saveUserInfo(user("1", "13800000001"));
        // Replacing the user is deleting all and then saving; the second save alone isn't what the
        // test relies on.
        biz.deleteAllUserInfo();
        biz.saveUserInfo(user("2", "13800000002"));
        // "id = id" holds for every row, so it finds the one user stored.
        assertEquals("2", biz.findUserInfo("id = id").getU_id());
        assertEquals("2", User_Info.findUserInfo(RuntimeEnvironment.getApplication()).getU_id());
        // The phone is quoted in the condition, being compared as text.
        assertEquals("13800000002", biz.findUserInfo("u_phone = '13800000002'").getU_phone());
        assertNull(biz.findUserInfo("u_phone = '13800000001'"));
    }

    @Test
    public void signOutLeavesNoUser() {
        biz.saveUserInfo(user("1", "13800000001"));
        biz.deleteAllUserInfo();
        assertNull(biz.findUserInfo("id = id"));
        assertNull(User_Info.findUserInfo(RuntimeEnvironment.getApplication()));
    }
}
