package com.alvetec.shoppingguide.page.brand.bean;

import java.util.List;

/** Header of the brand detail page. */
public class BrandDetailInfoJava {
    private String brandId;
    private String brandLogo;
    private String brandName;
    private String brandWenan;
    private String brandDes;
    /**
     * The counts are strings, returned unchanged. Any number formatting or arithmetic needs
     * parsing first.
     */
    private String fansNum;
    private String recentSale;
    /**
     * Both lists may be null when absent, so check them before iterating.
     */
    private List<String> label;
    private List<BrandHotPushBean> hotPush;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandWenan() {
        return brandWenan;
    }

    public String getBrandDes() {
        return brandDes;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getRecentSale() {
        return recentSale;
    }

    public List<String> getLabel() {
        return label;
    }

    public List<BrandHotPushBean> getHotPush() {
        return hotPush;
    }
}
