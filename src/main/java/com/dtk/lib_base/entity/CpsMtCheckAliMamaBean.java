package com.dtk.lib_base.entity;

/**
 * Result of the Alimama check (mt/check-alimama): whether the user's Taobao account is authorized
 * (is_auth 1), and the authorization page to open when it is not.
 */
public class CpsMtCheckAliMamaBean {

    private int is_auth;
    private String auth_url;

    public int getIs_auth() {
        return is_auth;
    }

    public String getAuth_url() {
        return auth_url;
    }
}
