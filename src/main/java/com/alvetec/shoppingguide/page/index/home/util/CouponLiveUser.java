package com.alvetec.shoppingguide.page.index.home.util;

/**
 * One user of the coupon-live ticker ("someone just took a coupon"), read from the live.json asset:
 * the avatar URL and the masked phone number shown as the name.
 */
public class CouponLiveUser {
    private String picUrl;
    /**
     * Stored already masked as it appears in the asset; no masking is done here.
     */
    private String phoneNo;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
