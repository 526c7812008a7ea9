package com.dtk.lib_base.entity;

/**
 * The agent's account summary shown at the top of the personal page.
 */
public class ProxyMineTopUserModel {

    /**
     * This is a String while yongjinRate is a double, so parse accountAmount before doing
     * arithmetic with it.
     */
    private String accountAmount;
    private String alipayAccount;
    private String alipayName;
    private int identity;
    private String img;
    private String inviteCode;
    /**
     * isAuthorized, isBindAlipay and logoff are int flags, not booleans. They read 0 when their
     * keys are absent.
     */
    private int isAuthorized;
    private int isBindAlipay;
    private int logoff;
    private String neighbourSiteId;
    private String nick;
    /**
     * This is a double, so products with it carry binary rounding, e.g. 0.1 * 3 gives
     * 0.30000000000000004.
     */
    private double yongjinRate;

    public String getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getIsAuthorized() {
        return isAuthorized;
    }

    public void setIsAuthorized(int isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public int getIsBindAlipay() {
        return isBindAlipay;
    }

    public void setIsBindAlipay(int isBindAlipay) {
        this.isBindAlipay = isBindAlipay;
    }

    public int getLogoff() {
        return logoff;
    }

    public void setLogoff(int logoff) {
        this.logoff = logoff;
    }

    public String getNeighbourSiteId() {
        return neighbourSiteId;
    }

    public void setNeighbourSiteId(String neighbourSiteId) {
        this.neighbourSiteId = neighbourSiteId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public double getYongjinRate() {
        return yongjinRate;
    }

    public void setYongjinRate(double yongjinRate) {
        this.yongjinRate = yongjinRate;
    }
}
