package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class PointInfoBean {

    /**
     * Every switch here is an int, not a boolean, so compare it with the expected value. A missing
     * key reads 0.
     */
    private int displaySign;
    private int hasMallGoods;
    private int hasSign;
    private int mainSwitch;
    private int notSignDays;
    private int openMall;
    private int shareGoodsOriginSwitch;
    private int shareGoodsSwitch;
    /**
     * This is the only long field, so the points total is not bound by the int range of the other
     * counters.
     */
    private long userIntegral;
    private int withdrawStatus;

    /**
     * Kept explicit so that adding another constructor does not remove the no-arg one.
     */
    public PointInfoBean() {
    }

    public int getDisplaySign() {
        return displaySign;
    }

    public void setDisplaySign(int displaySign) {
        this.displaySign = displaySign;
    }

    public int getHasMallGoods() {
        return hasMallGoods;
    }

    public void setHasMallGoods(int hasMallGoods) {
        this.hasMallGoods = hasMallGoods;
    }

    public int getHasSign() {
        return hasSign;
    }

    public void setHasSign(int hasSign) {
        this.hasSign = hasSign;
    }

    public int getMainSwitch() {
        return mainSwitch;
    }

    public void setMainSwitch(int mainSwitch) {
        this.mainSwitch = mainSwitch;
    }

    public int getNotSignDays() {
        return notSignDays;
    }

    public void setNotSignDays(int notSignDays) {
        this.notSignDays = notSignDays;
    }

    public int getOpenMall() {
        return openMall;
    }

    public void setOpenMall(int openMall) {
        this.openMall = openMall;
    }

    public int getShareGoodsOriginSwitch() {
        return shareGoodsOriginSwitch;
    }

    public void setShareGoodsOriginSwitch(int shareGoodsOriginSwitch) {
        this.shareGoodsOriginSwitch = shareGoodsOriginSwitch;
    }

    public int getShareGoodsSwitch() {
        return shareGoodsSwitch;
    }

    public void setShareGoodsSwitch(int shareGoodsSwitch) {
        this.shareGoodsSwitch = shareGoodsSwitch;
    }

    public long getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(long userIntegral) {
        this.userIntegral = userIntegral;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }
}
