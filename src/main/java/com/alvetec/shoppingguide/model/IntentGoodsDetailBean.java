/*
 * Carries goods details from one screen to the next. The bean holds ids, display text, price
 * strings and routing flags, and has a getter and setter for most fields. Four fields start at
 * values other than null or 0: fromType 20008, origin "dtk", goodsType -1 and searchType 0. The
 * field notes tie origin to which id field names the item. Setters accept any value without
 * checks, so callers must keep those pairings consistent.
 */
package com.alvetec.shoppingguide.model;

import com.umeng.pro.ActionInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Goods details passed between screens through Serializable. Any field of type ActionInfo must also be
 * serializable, or writing an instance fails.
 */
public class IntentGoodsDetailBean implements Serializable {

    /**
     * Fixed so that the serialized form stays stable across builds. Changing it makes
     * deserialization of data written earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5103676367657890024L;
    private String dtkGoodsId;                  //大淘客ID
    private String Id;                          //淘宝商品ID
    private String image;                       //商品主图
    private String goodsName;                   //商品标题
    /**
     * Must hold a serializable List implementation, such as ArrayList, or writing the bean fails.
     */
    private List<String> goodsEditTag;
    private String goodsEditRecomm;             //推荐理由
    /**
     * Sales, price and coupon values are stored as text. Any sum or comparison must parse them
     * first and handle null or non-numeric strings.
     */
    private String sell_num;                    //月销量
    private String price;                       //优惠券后价格
    private String coupon_value;                //券面额
    private String fromTag;
    /**
     * Starts at 20008. A bean that never calls setFromType carries that value.
     */
    private int fromType = 20008;
    private String brandName;
    private String brandImage;
    private String goodsTagNew;
    private String origin = "dtk";//注 类型： 无数据 或 dtk 表示为大淘客数据 ； tmall 表示为天猫数据 ； meituan 表示为美团数据
    private String tbGoodsId; /* 注：origin 为无数据 或 dtk 时为普通淘宝商品，Id  即 goods_id 作为唯 一标识；origin 为 tmall 时。为天猫商品，tb_goods_id 作为唯一标识*/
    /**
     * -1 is neither value in the note, so an unset bean reports an unknown goods type. Readers
     * need to handle that case.
     */
    private int goodsType = -1;// 商品类型 0：全网搜索商品 1：大淘客商品
    private int searchType = 0;//搜索类型 0:返佣搜索 1:全网搜索
    private int goodsDetailType = 0;//跳转商品详情类型 0、一般跳转 1、定向优惠券 2、拼单
    private String relationId;
    private String intentFromStr;
    private ActionInfo intentFromStat;
    private String eventRoute;//进入类型
    /**
     * Stored and returned as given, and null until setSearch_id is called.
     */
    private String search_id;

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public int getGoodsDetailType() {
        return goodsDetailType;
    }

    public void setGoodsDetailType(int goodsDetailType) {
        this.goodsDetailType = goodsDetailType;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getIntentFromStr() {
        return intentFromStr;
    }

    public void setIntentFromStr(String intentFromStr) {
        this.intentFromStr = intentFromStr;
    }

    public ActionInfo getIntentFromStat() {
        return intentFromStat;
    }

    public String getId() {
        return Id;
    }

    /**
     * Writes the capital-I field behind getId. It does not touch dtkGoodsId or tbGoodsId.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<String> getGoodsEditTag() {
        return goodsEditTag;
    }

    public void setGoodsEditTag(List<String> goodsEditTag) {
        this.goodsEditTag = goodsEditTag;
    }

    public String getGoodsEditRecomm() {
        return goodsEditRecomm;
    }

    public void setGoodsEditRecomm(String goodsEditRecomm) {
        this.goodsEditRecomm = goodsEditRecomm;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getFromTag() {
        return fromTag;
    }

    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public String getGoodsTagNew() {
        return goodsTagNew;
    }

    public void setGoodsTagNew(String goodsTagNew) {
        this.goodsTagNew = goodsTagNew;
    }

    public String getDtkGoodsId() {
        return dtkGoodsId;
    }

    public void setDtkGoodsId(String dtkGoodsId) {
        this.dtkGoodsId = dtkGoodsId;
    }

    public String getTbGoodsId() {
        return tbGoodsId;
    }

    public void setTbGoodsId(String tbGoodsId) {
        this.tbGoodsId = tbGoodsId;
    }

    public String getOrigin() {
        return origin;
    }

    /**
     * Accepts any string. Nothing here checks it against the values in the note on origin, or
     * updates tbGoodsId to match.
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getGoodsType() {
        return goodsType;
    }

    /**
     * No range check. Passing -1 puts back the unset default.
     */
    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
