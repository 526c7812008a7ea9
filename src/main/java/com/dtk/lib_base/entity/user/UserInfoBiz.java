package com.dtk.lib_base.entity.user;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * The signed-in user's record in its LitePal table. The table holds at most the one signed-in
 * user: sign-in deletes the old record before saving the new one, sign-out deletes it.
 */
public class UserInfoBiz implements IUserInfoBiz {

    @Override
    public void saveUserInfo(User_Info userInfo) {
        // A null record is ignored and nothing is written.
        if (userInfo != null) {
            userInfo.save();
        }
    }

    @Override
    public User_Info findUserInfo(String where) {
        try {
            // The where string goes to LitePal as the whole condition; limit(1) keeps only the
            // first match.
            List<User_Info> users = DataSupport.where(where).limit(1).find(User_Info.class);
            return users == null || users.isEmpty() ? null : users.get(0);
        } catch (RuntimeException e) {
            // A condition with no value (callers append the phone, empty when nobody is signed in).
            return null;
        }
    }

    @Override
    public void deleteAllUserInfo() {
        // Leaves the table empty, which findUserInfo() reads as nobody signed in.
        DataSupport.deleteAll(User_Info.class);
    }
}
