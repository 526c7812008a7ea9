/*
 * Carries the share text, pop-up text, points text with its show flag, and a share_url and
 * share_twd value used when sharing a goods detail page; it only stores and returns them.
 */
package com.alvetec.shoppingguide.page.detail.bean;

/**
 * Unlike DetailLabelBean and DetailStoreBean, this class does not implement Serializable, so Java
 * serialization of an instance fails with NotSerializableException.
 */
public class DetailShareBean {

    /**
     * 分享文案
     */
    private String share_text;

    /**
     * 弹窗文案
     */
    private String pop_text;

    /**
     * 是否显示积分文案
     */
    private int show_intrgral;

    /**
     * 积分文案
     */
    private String integral_text;
    private String share_url;
    private String share_twd;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_twd() {
        return share_twd;
    }

    public void setShare_twd(String share_twd) {
        this.share_twd = share_twd;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    /**
     * show_intrgral is an int flag that reads 0 when unset; integral_text is kept whatever the
     * flag holds.
     */
    public int getShow_intrgral() {
        return show_intrgral;
    }

    public void setShow_intrgral(int show_intrgral) {
        this.show_intrgral = show_intrgral;
    }

    public String getIntegral_text() {
        return integral_text;
    }

    public void setIntegral_text(String integral_text) {
        this.integral_text = integral_text;
    }

    public String getPop_text() {
        return pop_text;
    }

    public void setPop_text(String pop_text) {
        this.pop_text = pop_text;
    }
}
