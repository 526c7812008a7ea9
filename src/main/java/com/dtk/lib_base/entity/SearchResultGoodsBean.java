package com.dtk.lib_base.entity;

import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import java.util.List;

/**
 * A goods row of the search results, shared by the Taobao, JD and Pinduoduo searches.
 */
public class SearchResultGoodsBean {

    /**
     * Prices and counts are Strings as received; parse them before comparing or summing.
     */
    private String basePrice;
    private String baseSaleNumText;
    private String comment;
    private String coupon_value;
    private String id;
    private String image;
    private String image_text;
    /**
     * is_tmall and is_video are int flags that read as 0 when unset.
     */
    private int is_tmall;
    private int is_video;
    /**
     * labels and title_label are null until set, not empty.
     */
    private List<StrLabelBean> labels;
    private ImgLabelBean normal_label;
    private String normal_label_text;
    private String origin;
    private String original_price;
    private String price;
    private int price_label_type;
    private String price_tag;
    /**
     * red_packet is the one numeric amount here, a double that reads 0.0 when unset.
     */
    private double red_packet;
    private ImgLabelBean red_packet_img;
    private String saleNumStr;
    /**
     * One bean serves several searches, so fields a given search does not fill stay null or 0.
     */
    private int searchType;
    private String search_id;
    private String sell_num;
    private String seller_id;
    private String shop_name;
    private ImgLabelBean small_label;
    private String title;
    private List<ImgLabelBean> title_label;
    private String yongjin;

    /**
     * Keep this constructor if another is added, since adding one removes Java's implicit
     * no-argument constructor.
     */
    public SearchResultGoodsBean() {
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public void setBaseSaleNumText(String baseSaleNumText) {
        this.baseSaleNumText = baseSaleNumText;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public List<StrLabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<StrLabelBean> labels) {
        this.labels = labels;
    }

    public ImgLabelBean getNormal_label() {
        return normal_label;
    }

    public void setNormal_label(ImgLabelBean normal_label) {
        this.normal_label = normal_label;
    }

    public String getNormal_label_text() {
        return normal_label_text;
    }

    public void setNormal_label_text(String normal_label_text) {
        this.normal_label_text = normal_label_text;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPrice_label_type() {
        return price_label_type;
    }

    public void setPrice_label_type(int price_label_type) {
        this.price_label_type = price_label_type;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public ImgLabelBean getRed_packet_img() {
        return red_packet_img;
    }

    public void setRed_packet_img(ImgLabelBean red_packet_img) {
        this.red_packet_img = red_packet_img;
    }

    public String getSaleNumStr() {
        return saleNumStr;
    }

    public void setSaleNumStr(String saleNumStr) {
        this.saleNumStr = saleNumStr;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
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

    public ImgLabelBean getSmall_label() {
        return small_label;
    }

    public void setSmall_label(ImgLabelBean small_label) {
        this.small_label = small_label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ImgLabelBean> getTitle_label() {
        return title_label;
    }

    public void setTitle_label(List<ImgLabelBean> title_label) {
        this.title_label = title_label;
    }

    public String getYongjin() {
        return yongjin;
    }

    /**
     * Stores the text as given; both overloads write the same field.
     */
    public void setYongjin(String yongjin) {
        this.yongjin = yongjin;
    }

    /**
     * Stores Double.toString text: 3 gives "3.0", 0.0005 gives "5.0E-4" and 12000000 gives
     * "1.2E7", so the result can differ from the String overload's text.
     */
    public void setYongjin(double yongjin) {
        this.yongjin = String.valueOf(yongjin);
    }
}
