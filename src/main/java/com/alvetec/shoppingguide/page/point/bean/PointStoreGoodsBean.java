/*
 * Mutable data holder for one point-store goods item. PointStoreReListVH reads title, pic, price,
 * welfarePrice, deductIntegral, status and isTmall to fill a list row.
 */
package com.alvetec.shoppingguide.page.point.bean;

public class PointStoreGoodsBean {

    private String itemId;
    private String titemId;
    private String title;
    private String pic;
    /**
     * Shown as the original price after formatting.
     */
    private double price;
    private double couponAmount;
    /**
     * Shown as the discounted price.
     */
    private double welfarePrice;
    /**
     * A long, so large point costs fit.
     */
    private long deductIntegral;
    /**
     * PointStoreReListVH shows the sold-out overlay only when this is 0.
     */
    private int status;
    private String redPacket;
    /**
     * 1 picks the first marketplace icon; any other value picks the second.
     */
    private int isTmall;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitemId() {
        return titemId;
    }

    public void setTitemId(String titemId) {
        this.titemId = titemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getWelfarePrice() {
        return welfarePrice;
    }

    public void setWelfarePrice(double welfarePrice) {
        this.welfarePrice = welfarePrice;
    }

    public long getDeductIntegral() {
        return deductIntegral;
    }

    public void setDeductIntegral(long deductIntegral) {
        this.deductIntegral = deductIntegral;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsTmall() {
        return isTmall;
    }

    public void setIsTmall(int isTmall) {
        this.isTmall = isTmall;
    }
}
