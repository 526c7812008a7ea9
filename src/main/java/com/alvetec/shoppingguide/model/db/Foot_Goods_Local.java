/*
 * Stores one browsed goods entry for the footprint history as a LitePal row, holding listing data
 * such as ids, title, images, prices, coupon and red packet amounts, shop, brand, rating and share
 * text. Prices, coupon values and sales counts are strings, so callers format and parse them,
 * while red_packet is a double and quan_time_stamp a long. Several fields hold JSON text that the
 * accessors store and return unparsed. There is no constructor logic or validation, so unset
 * fields stay null or 0.
 */
package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * - 足迹使用的Bean
 */
public class Foot_Goods_Local extends DataSupport {

    /**
     * 本地数据库辅助变量
     */
    private String browsing_time;
    /**
     * Any int is accepted, and an unset row reads 0, which matches none of the listed types.
     */
    private int fromType;//标签类别 1-商品列表标签 2-商品详情标签 3-商品列表
    private String fromTag;//标签信息
    /**
     * Defaults to 0, so a row saved without calling setOverdue counts as normal.
     */
    private int overdue;//失效标签 0正常 1失效

    //商品id和领券商品详情id
    private String goods_id;//商品ID
    /**
     * Kept apart from goods_id: the two ids have separate accessors, and neither is derived from
     * the other.
     */
    private String detail_id;//商品详情id

    //标题及封面图以及徽标
    private String title;//原始名称
    private String pic;//商品图
    /**
     * JSON text, stored and returned as given, so parsing is up to the reader.
     */
    private String goodsActLabJson;//标题标签

    //商品原价和商品券后价
    private String original_price;//原价
    /**
     * Both prices are strings, so comparing "19.9" with "29.9" needs parsing first, and compared
     * as text "9.9" sorts after "19.9".
     */
    private String price;//券后价

    //商品详情标签 与 标签徽标
    private String price_tag;//商品价格下划线区域
    /**
     * An int code with no listed values that reads 0 until set.
     */
    private int price_label_type;
    /**
     * Another JSON string, alongside goodsActLabJson and labels_json, and also kept unparsed.
     */
    private String title_label_json;

    //优惠券面额、红包面额和销量
    private String coupon_value;//优惠券面额
    /**
     * The only double here, and binary floating point makes 0.1 + 0.2 come out as
     * 0.30000000000000004, so round the value before display.
     */
    private double red_packet;//红包面额
    /**
     * Stored as text, so a formatted count needs parsing before any sum.
     */
    private String sell_num;//销量

    //商品来源和视频标识
    private String shop_name;//店铺名称
    /**
     * Defaults to 0, which the listed codes read as no video.
     */
    private int is_video;//是否有视频(1 有  0 没有)

    //商品评价及标签
    private String comment;//好评率
    private String labels_json;//好评率标签

    //商品品牌
    private String seller_id; //品牌id
    /**
     * An int flag that defaults to 0; its comment names no values, so which number means Tmall is
     * up to callers.
     */
    private int is_tmall; //判断品牌天猫还是淘宝
    private String pinpai_name; //品牌名称
    private String pinpai_image; //品牌标识

    //新品
    private int is_new;//是否是新品(1是0否)

    //分享文案
    private String sf_wenan;//分享文案

    //券失效
    private long quan_time_stamp;//领券结束时间戳
    /**
     * Plain text kept alongside sell_num, and neither field is derived from the other.
     */
    private String baseSaleNumText;  // 基础销量文案

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public void setBaseSaleNumText(String baseSaleNumText) {
        this.baseSaleNumText = baseSaleNumText;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGoodsActLabJson() {
        return goodsActLabJson;
    }

    public void setGoodsActLabJson(String goodsActLabJson) {
        this.goodsActLabJson = goodsActLabJson;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getBrowsing_time() {
        return browsing_time;
    }

    public void setBrowsing_time(String browsing_time) {
        this.browsing_time = browsing_time;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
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

    public String getSf_wenan() {
        return sf_wenan;
    }

    public void setSf_wenan(String sf_wenan) {
        this.sf_wenan = sf_wenan;
    }

    public String getPinpai_name() {
        return pinpai_name;
    }

    public void setPinpai_name(String pinpai_name) {
        this.pinpai_name = pinpai_name;
    }

    public String getPinpai_image() {
        return pinpai_image;
    }

    public void setPinpai_image(String pinpai_image) {
        this.pinpai_image = pinpai_image;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    /**
     * Returns the long timestamp exactly as stored; this class never compares it with the current
     * time, so expiry checks are left to callers.
     */
    public long getQuan_time_stamp() {
        return quan_time_stamp;
    }

    public void setQuan_time_stamp(long quan_time_stamp) {
        this.quan_time_stamp = quan_time_stamp;
    }

    public String getTitle_label_json() {
        return title_label_json;
    }

    public void setTitle_label_json(String title_label_json) {
        this.title_label_json = title_label_json;
    }

    public int getPrice_label_type() {
        return price_label_type;
    }

    public void setPrice_label_type(int price_label_type) {
        this.price_label_type = price_label_type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLabels_json() {
        return labels_json;
    }

    public void setLabels_json(String labels_json) {
        this.labels_json = labels_json;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

}
