package com.alvetec.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import java.util.List;

/**
 * One goods card of the home pick and recommend lists: ids, picture, titles, prices, coupon, sales,
 * commission, red packet, the labels shown around the title and price, and where a tap leads.
 */
public class MGoodsData {
    /**
     * Two ids are kept, a numeric id and the string goodsId; neither is derived from the other
     * here.
     */
    private long id;
    private String goodsId;
    private String pic;
    private String title;
    private String dtitle;
    private int tmall;
    /**
     * Price, original price, coupon amount, red packet and sales are doubles that read 0 when
     * never set, so a 0 cannot be told apart from a missing value.
     */
    private double jiage;
    private double yuanjia;
    private double quanJine;
    private double redPacket;
    private double xiaoliang;
    /**
     * Commission is kept as text, unlike the numeric price fields, so any arithmetic on it needs a
     * parse first.
     */
    private String yongjin;
    private String comments;
    private String basePriceText;
    private String baseSaleNumText;
    private int beforePriceLabelType;
    /**
     * The label lists and label beans start null and are never filled here. Readers must handle
     * null as well as empty.
     */
    private List<ImgLabelBean> beforeTitleLables;
    private List<StrLabelBean> underPriceLabels;
    private ImgLabelBean redPacketImg;
    private ImgLabelBean normalLabel;
    private ImgLabelBean smallLabel;
    private String normalLabelText;
    /**
     * Starts null, so a tap handler has to check it before jumping.
     */
    private JumpBean jump;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public int getTmall() {
        return tmall;
    }

    public void setTmall(int tmall) {
        this.tmall = tmall;
    }

    public double getJiage() {
        return jiage;
    }

    public void setJiage(double jiage) {
        this.jiage = jiage;
    }

    public double getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(double yuanjia) {
        this.yuanjia = yuanjia;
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

    public double getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(double xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public String getYongjin() {
        return yongjin;
    }

    public void setYongjin(String yongjin) {
        this.yongjin = yongjin;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public List<ImgLabelBean> getBeforeTitleLables() {
        return beforeTitleLables;
    }

    public void setBeforeTitleLables(List<ImgLabelBean> beforeTitleLables) {
        this.beforeTitleLables = beforeTitleLables;
    }

    public List<StrLabelBean> getUnderPriceLabels() {
        return underPriceLabels;
    }

    public void setUnderPriceLabels(List<StrLabelBean> underPriceLabels) {
        this.underPriceLabels = underPriceLabels;
    }

    public ImgLabelBean getRedPacketImg() {
        return redPacketImg;
    }

    public void setRedPacketImg(ImgLabelBean redPacketImg) {
        this.redPacketImg = redPacketImg;
    }

    public ImgLabelBean getNormalLabel() {
        return normalLabel;
    }

    public void setNormalLabel(ImgLabelBean normalLabel) {
        this.normalLabel = normalLabel;
    }

    public ImgLabelBean getSmallLabel() {
        return smallLabel;
    }

    public void setSmallLabel(ImgLabelBean smallLabel) {
        this.smallLabel = smallLabel;
    }

    public String getNormalLabelText() {
        return normalLabelText;
    }

    public void setNormalLabelText(String normalLabelText) {
        this.normalLabelText = normalLabelText;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }
}
