package com.alvetec.shoppingguide.page.brand.bean;

import java.util.List;

/** One goods item a brand pushes (brand banners and grids). */
public class BrandHotPushBean {
    private String id;
    private String brandId;
    private String pic;
    private String dtitle;
    private String discount;
    /**
     * The prices and coupon amount are strings, not numbers. Comparing or subtracting them needs
     * parsing first.
     */
    private String jiage;
    private String yuanjia;
    private String quanJine;
    private String xiaoliangText;
    private String sellDear;
    /**
     * Two single labels plus a list of labels; any of them may be null.
     */
    private BrandLabel goodsLabelOne;
    private BrandLabel smallLabel;
    private List<BrandLabel> goodsLabels;
    /**
     * Display flags are false unless set. They are the only fields with setters, so they can
     * change after the item is built.
     */
    private boolean showSaleCount;
    private boolean showSellPoint;

    public String getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getPic() {
        return pic;
    }

    public String getDtitle() {
        return dtitle;
    }

    public String getDiscount() {
        return discount;
    }

    public String getJiage() {
        return jiage;
    }

    public String getYuanjia() {
        return yuanjia;
    }

    public String getQuanJine() {
        return quanJine;
    }

    public String getXiaoliangText() {
        return xiaoliangText;
    }

    public String getSellDear() {
        return sellDear;
    }

    public BrandLabel getGoodsLabelOne() {
        return goodsLabelOne;
    }

    public BrandLabel getSmallLabel() {
        return smallLabel;
    }

    public List<BrandLabel> getGoodsLabels() {
        return goodsLabels;
    }

    public boolean isShowSaleCount() {
        return showSaleCount;
    }

    public boolean isShowSellPoint() {
        return showSellPoint;
    }

    public void setShowSaleCount(boolean showSaleCount) {
        this.showSaleCount = showSaleCount;
    }

    public void setShowSellPoint(boolean showSellPoint) {
        this.showSellPoint = showSellPoint;
    }
}
