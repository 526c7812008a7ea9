package com.alvetec.shoppingguide.page.brand.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

/** One brand card of the brand lists: logo, name, labels, sales, countdown end and pushed goods. */
public class BrandListItemData {
    private String brandId;
    private String brandName;
    private String brandLogo;
    private String label;
    private String recentSale;
    private String fansNum;
    private String longProfit;
    /**
     * The countdown end is kept as a string and must be parsed before it can be compared with the
     * clock.
     */
    private String endTime;
    private String backgroundImg;
    /**
     * Two separate single labels; either may be null.
     */
    private BrandLabel brandLabelOne;
    private BrandLabel brandLabelTwo;
    /**
     * May be null; check it before iterating.
     */
    private List<BrandHotPushBean> hotPush;
    /**
     * The card's jump target; null when never filled in.
     */
    private JumpBean jump;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getLabel() {
        return label;
    }

    public String getRecentSale() {
        return recentSale;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getLongProfit() {
        return longProfit;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public BrandLabel getBrandLabelOne() {
        return brandLabelOne;
    }

    public BrandLabel getBrandLabelTwo() {
        return brandLabelTwo;
    }

    public List<BrandHotPushBean> getHotPush() {
        return hotPush;
    }

    public JumpBean getJump() {
        return jump;
    }
}
