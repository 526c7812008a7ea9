package com.dtk.lib_base.entity.user;

/** Store of the signed-in user's record. */
public interface IUserInfoBiz {

    void saveUserInfo(User_Info userInfo);

    /** The first record matching the where clause, or null. */
    User_Info findUserInfo(String where);

    /**
     * Removes every stored record, not only the one matching a condition.
     */
    void deleteAllUserInfo();
}
