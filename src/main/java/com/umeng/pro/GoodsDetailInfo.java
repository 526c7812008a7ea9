/*
 * Mutable bean for one goods item's detail: texts, shop, coupon, prices, images, links, stock,
 * times, rating and classification fields, each read and written through a getter and setter pair
 * with no checks or conversion. Reference fields start null and numeric fields start at zero until
 * set.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.page.detail.bean.DetailSpecialTextBean;

import java.util.List;

public class GoodsDetailInfo {
    private String title;
    private String subtitle;
    /**
     * sales and stock are ints defaulting to 0, so an unset value reads the same as a real zero.
     */
    private int sales;
    private String shopName;
    private String shopLogo;
    private String couponText;
    /**
     * couponAmount is text as well; an empty or null value has to be handled before any parsing.
     */
    private String couponAmount;
    /**
     * Coupon start and end times are strings while createTime and updateTime are longs, so the two
     * kinds of time are not directly comparable.
     */
    private String couponEndTime;
    private String couponStartTime;
    /**
     * Prices are kept as strings, so any arithmetic or comparison needs parsing by the caller
     * first.
     */
    private String price;
    private String originPrice;
    /**
     * Image list reference, stored and returned as is, so a change made through any holder of the
     * list is seen by all.
     */
    private List<String> images;
    private String detailUrl;
    private String shareUrl;
    private String content;
    private int stock;
    private long createTime;
    private long updateTime;
    private String author;
    /**
     * Rating defaults to 0.0, which cannot be told apart from a real zero rating.
     */
    private double rating;
    private String brand;
    private String category;
    private String type;
    /**
     * code and type are free strings with no validation here.
     */
    private String code;
    /**
     * The field carries an m prefix but its accessors are getSpecialTexts and setSpecialTexts;
     * tools that map fields by name see mSpecialTexts, bean-style tools see specialTexts.
     */
    private List<DetailSpecialTextBean> mSpecialTexts;
    /**
     * Status is a plain int with no defined set of values in this class; 0 until set.
     */
    private int status;
    private String remark;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DetailSpecialTextBean> getSpecialTexts() {
        return mSpecialTexts;
    }

    /**
     * Assigns without this. because the parameter name differs from the field name.
     */
    public void setSpecialTexts(List<DetailSpecialTextBean> specialTexts) {
        mSpecialTexts = specialTexts;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Returns the stored list itself, possibly null, with no copy.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
