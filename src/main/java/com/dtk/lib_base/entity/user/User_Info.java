package com.dtk.lib_base.entity.user;

import android.content.Context;
import java.util.List;
import org.litepal.crud.DataSupport;

/**
 * The signed-in user, kept in a LitePal table.
 */
public class User_Info extends DataSupport {

    /**
     * As a LitePal model, each field maps to a column, so renaming or retyping a field changes the
     * table.
     */
    private String alipay_account;
    /**
     * The int flags alipay_bind, tb_auth and u_gender read 0 when never set.
     */
    private int alipay_bind;
    private String alipay_name;
    private int tb_auth;
    private int u_gender;
    private String u_gender_str;
    private String u_id;
    private String u_nickname;
    private String u_phone;
    private String u_pic;
    /**
     * Stored with the row, so it reads false until set and saved.
     */
    private boolean login;
    private String invoke_token;

    /**
     * LitePal builds rows read from the table through this constructor, so it must stay public and
     * take no arguments.
     */
    public User_Info() {
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public int getAlipay_bind() {
        return alipay_bind;
    }

    public void setAlipay_bind(int alipay_bind) {
        this.alipay_bind = alipay_bind;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public int getTb_auth() {
        return tb_auth;
    }

    public void setTb_auth(int tb_auth) {
        this.tb_auth = tb_auth;
    }

    public int getU_gender() {
        return u_gender;
    }

    public void setU_gender(int u_gender) {
        this.u_gender = u_gender;
    }

    public String getU_gender_str() {
        return u_gender_str;
    }

    public void setU_gender_str(String u_gender_str) {
        this.u_gender_str = u_gender_str;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getU_nickname() {
        return u_nickname;
    }

    public void setU_nickname(String u_nickname) {
        this.u_nickname = u_nickname;
    }

    public String getU_phone() {
        return u_phone;
    }

    public void setU_phone(String u_phone) {
        this.u_phone = u_phone;
    }

    public String getU_pic() {
        return u_pic;
    }

    public void setU_pic(String u_pic) {
        this.u_pic = u_pic;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getInvoke_token() {
        return invoke_token;
    }

    public void setInvoke_token(String invoke_token) {
        this.invoke_token = invoke_token;
    }

    /**
     * The signed-in user kept in the local table, or null when nobody is signed in.
     */
    public static User_Info findUserInfo(Context context) {
        // The context is not used. There is no condition, so this depends on the table holding at
        // most the one signed-in user.
        List<User_Info> users = DataSupport.select().limit(1).find(User_Info.class);
        // An empty table gives null, the same answer as nobody signed in.
        return users.isEmpty() ? null : users.get(0);
    }
}
