package com.dtk.lib_base.entity;

/**
 * App keys of the share platforms and whether each is shown.
 */
public class AppUmShareConfigBean {

    private PlatformBean qq;
    private PlatformBean umeng;
    private PlatformBean weibo;
    private PlatformBean wx;

    public PlatformBean getQq() {
        return qq;
    }

    public void setQq(PlatformBean qq) {
        this.qq = qq;
    }

    public PlatformBean getUmeng() {
        return umeng;
    }

    public void setUmeng(PlatformBean umeng) {
        this.umeng = umeng;
    }

    public PlatformBean getWeibo() {
        return weibo;
    }

    public void setWeibo(PlatformBean weibo) {
        this.weibo = weibo;
    }

    public PlatformBean getWx() {
        return wx;
    }

    public void setWx(PlatformBean wx) {
        this.wx = wx;
    }

    public static class PlatformBean {

        private String app_key;
        private String app_secret;
        private int is_show;

        public String getApp_key() {
            return app_key;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public String getApp_secret() {
            return app_secret;
        }

        public void setApp_secret(String app_secret) {
            this.app_secret = app_secret;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }
}
