/*
 * Holds three strings with plain accessors. Each stays null until set, and any amount stored in
 * worth must be parsed by the caller.
 */
package com.alvetec.shoppingguide.model;

public class CommonEveryRushBannerBean {
    /*地址*/
    private String speed;
    /*图片*/
    private String limit;
    /*额度*/
    private String worth;

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getWorth() {
        return worth;
    }

    public void setWorth(String worth) {
        this.worth = worth;
    }
}
