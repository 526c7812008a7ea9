/*
 * Holds one goods record as a flat set of fields, each read and written only through its own
 * getter and setter. No setter validates or converts its input, and no field depends on another,
 * so each value is kept exactly as assigned. Int and double fields start at 0, and String and List
 * fields start at null until set. No constructor is declared, so objects are built empty and
 * filled field by field.
 */
package com.alvetec.shoppingguide.page.custom.obj;

import java.util.List;

public class CustomGoods {
    /**
     * id is an int while goodsid is a String, so code that matches one against the other must
     * convert one side first.
     */
    private int       id;
    private String goodsid;
    private int    istmall;
    private String title;
    private String neirong;
    /**
     * jiage, yuanjia, discount and dsr are the only double fields here, and every other numeric
     * field is an int.
     */
    private double jiage;
    private double yuanjia;
    private String miaoshu;
    private String pic;
    private String dtitle;
    /**
     * activity is a plain int field and has no tie to any Android Activity; unless set, it reads
     * 0.
     */
    private int    activity;
    private String superPic;
    private String copyPic;
    private int    hzQuanOver;
    private double discount;
    private String videoUrl;
    private String quanLink;
    private int    yunfeixian;
    private int    quanJine;
    private int    yongjin;
    private String sellerId;
    private int    quanOver;
    private String quanTime;
    private String quanTiaojian;
    /**
     * addtime, quanTime and startTime are kept as raw strings. Nothing here parses them, so
     * callers must handle null or badly formed values.
     */
    private String addtime;
    private double dsr;
    private int    tkZsId;
    private String quanId;
    private int    huodongType;
    private int       jinpaimaijia;

    private int        xiaoliang;
    private String     special;
    private String     jihuaLink;
    private String     qqPic;
    private String     startTime;
    private int        isDelete;
    /**
     * market_group is the only collection field, and it is null until set.
     */
    private List<String>  market_group;
    private int        quanNum;
    private int        beforePriceLabelType;
    private int        categoryId;
    private int        cid;
    private int        isOnline;
    private int        isVideo;
    private int        isHaitao;

    /**
     * Returns 0 when never set, which cannot be told apart from a stored id of 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public int getIstmall() {
        return istmall;
    }

    public void setIstmall(int istmall) {
        this.istmall = istmall;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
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

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public String getSuperPic() {
        return superPic;
    }

    public void setSuperPic(String superPic) {
        this.superPic = superPic;
    }

    public String getCopyPic() {
        return copyPic;
    }

    public void setCopyPic(String copyPic) {
        this.copyPic = copyPic;
    }

    public int getHzQuanOver() {
        return hzQuanOver;
    }

    public void setHzQuanOver(int hzQuanOver) {
        this.hzQuanOver = hzQuanOver;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getQuanLink() {
        return quanLink;
    }

    public void setQuanLink(String quanLink) {
        this.quanLink = quanLink;
    }

    public int getYunfeixian() {
        return yunfeixian;
    }

    public void setYunfeixian(int yunfeixian) {
        this.yunfeixian = yunfeixian;
    }

    public int getQuanJine() {
        return quanJine;
    }

    public void setQuanJine(int quanJine) {
        this.quanJine = quanJine;
    }

    public int getYongjin() {
        return yongjin;
    }

    public void setYongjin(int yongjin) {
        this.yongjin = yongjin;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public int getQuanOver() {
        return quanOver;
    }

    public void setQuanOver(int quanOver) {
        this.quanOver = quanOver;
    }

    public String getQuanTime() {
        return quanTime;
    }

    public void setQuanTime(String quanTime) {
        this.quanTime = quanTime;
    }

    public String getQuanTiaojian() {
        return quanTiaojian;
    }

    public void setQuanTiaojian(String quanTiaojian) {
        this.quanTiaojian = quanTiaojian;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public double getDsr() {
        return dsr;
    }

    public void setDsr(double dsr) {
        this.dsr = dsr;
    }

    /**
     * tkZsId is an int while quanId and sellerId are Strings, so the various id fields do not
     * share one type.
     */
    public int getTkZsId() {
        return tkZsId;
    }

    public void setTkZsId(int tkZsId) {
        this.tkZsId = tkZsId;
    }

    public String getQuanId() {
        return quanId;
    }

    public void setQuanId(String quanId) {
        this.quanId = quanId;
    }

    public int getHuodongType() {
        return huodongType;
    }

    public void setHuodongType(int huodongType) {
        this.huodongType = huodongType;
    }

    public int getJinpaimaijia() {
        return jinpaimaijia;
    }

    public void setJinpaimaijia(int jinpaimaijia) {
        this.jinpaimaijia = jinpaimaijia;
    }

    public int getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(int xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getJihuaLink() {
        return jihuaLink;
    }

    public void setJihuaLink(String jihuaLink) {
        this.jihuaLink = jihuaLink;
    }

    public String getQqPic() {
        return qqPic;
    }

    public void setQqPic(String qqPic) {
        this.qqPic = qqPic;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * isDelete, like isOnline, isVideo and isHaitao below, is an int rather than a boolean, and
     * nothing here limits it to 0 or 1.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Returns the stored list itself, or null if none was set, so changes made through the result
     * show up in this object.
     */
    public List<String> getMarket_group() {
        return market_group;
    }

    /**
     * Keeps a reference to the caller's list without copying it, so later changes by the caller
     * are visible here.
     */
    public void setMarket_group(List<String> market_group) {
        this.market_group = market_group;
    }

    public int getQuanNum() {
        return quanNum;
    }

    public void setQuanNum(int quanNum) {
        this.quanNum = quanNum;
    }

    public int getBeforePriceLabelType() {
        return beforePriceLabelType;
    }

    public void setBeforePriceLabelType(int beforePriceLabelType) {
        this.beforePriceLabelType = beforePriceLabelType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * cid and categoryId are separate fields, and setting one never updates the other.
     */
    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public int getIsHaitao() {
        return isHaitao;
    }

    /**
     * Like every setter in the class, this assigns without checks, so any int value, negative ones
     * included, is kept as given.
     */
    public void setIsHaitao(int isHaitao) {
        this.isHaitao = isHaitao;
    }

}
