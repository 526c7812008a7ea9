package com.dtk.lib_base.entity.goods;

import java.util.List;

/**
 * A goods row of the lists served by the Java backend (dtitle / jiage / yuanjia naming).
 */
public class NormGoodsBeanJava {

    /**
     * Numeric-looking values such as basePrice, jiage, xiaoliang and yongjin stay strings as
     * received; parse them before doing arithmetic.
     */
    private String basePrice;
    private String basePriceText;
    private String baseSaleNumText;
    /**
     * Stays 0 when never set.
     */
    private int beforePriceLabelType;
    /**
     * Both label lists are null until set; check for null as well as empty before iterating.
     */
    private List<ImgLabelBean> beforeTitleLables;
    private String comments;
    private String dtitle;
    private String id;
    private String jiage;
    private ImgLabelBean normalLabel;
    private String normalLabelText;
    private String pic;
    /**
     * quanJine, redPacket, red_packet and yuanjia are primitives, so an unset value reads as 0.0,
     * never null.
     */
    private double quanJine;
    private double redPacket;
    private ImgLabelBean redPacketImg;
    /**
     * A separate field from redPacket; setting one never changes the other.
     */
    private double red_packet;
    private ImgLabelBean smallLabel;
    /**
     * Stays 0 when never set.
     */
    private int tmall;
    private List<StrLabelBean> underPriceLabels;
    private String xiaoliang;
    private String yongjin;
    private double yuanjia;

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getBasePriceText() {
        return basePriceText;
    }

    public void setBasePriceText(String basePriceText) {
        this.basePriceText = basePriceText;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public void setBaseSaleNumText(String baseSaleNumText) {
        this.baseSaleNumText = baseSaleNumText;
    }

    public int getBeforePriceLabelType() {
        return beforePriceLabelType;
    }

    public void setBeforePriceLabelType(int beforePriceLabelType) {
        this.beforePriceLabelType = beforePriceLabelType;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this row.
     */
    public List<ImgLabelBean> getBeforeTitleLables() {
        return beforeTitleLables;
    }

    public void setBeforeTitleLables(List<ImgLabelBean> beforeTitleLables) {
        this.beforeTitleLables = beforeTitleLables;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJiage() {
        return jiage;
    }

    public void setJiage(String jiage) {
        this.jiage = jiage;
    }

    public ImgLabelBean getNormalLabel() {
        return normalLabel;
    }

    public void setNormalLabel(ImgLabelBean normalLabel) {
        this.normalLabel = normalLabel;
    }

    public String getNormalLabelText() {
        return normalLabelText;
    }

    public void setNormalLabelText(String normalLabelText) {
        this.normalLabelText = normalLabelText;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getQuanJine() {
        return quanJine;
    }

    public void setQuanJine(double quanJine) {
        this.quanJine = quanJine;
    }

    public double getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    public ImgLabelBean getRedPacketImg() {
        return redPacketImg;
    }

    public void setRedPacketImg(ImgLabelBean redPacketImg) {
        this.redPacketImg = redPacketImg;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public ImgLabelBean getSmallLabel() {
        return smallLabel;
    }

    public void setSmallLabel(ImgLabelBean smallLabel) {
        this.smallLabel = smallLabel;
    }

    public int getTmall() {
        return tmall;
    }

    public void setTmall(int tmall) {
        this.tmall = tmall;
    }

    public List<StrLabelBean> getUnderPriceLabels() {
        return underPriceLabels;
    }

    public void setUnderPriceLabels(List<StrLabelBean> underPriceLabels) {
        this.underPriceLabels = underPriceLabels;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public String getYongjin() {
        return yongjin;
    }

    public void setYongjin(String yongjin) {
        this.yongjin = yongjin;
    }

    public double getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(double yuanjia) {
        this.yuanjia = yuanjia;
    }
}
