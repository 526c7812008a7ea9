package com.alvetec.shoppingguide.page.detail.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the share and poster screens need of a goods: copied from the detail bean and passed as a
 * Serializable extra or argument. goods_end_time is in seconds.
 */
public class GoodsShareBean implements Serializable {

    /**
     * Fixed at 1 so an instance already written into an extra or saved arguments still reads after
     * a compatible field change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The app's own goods id, which collection requests send; goods_id is the id tracked when
     * buying.
     */
    private String id;

    private String goods_id;

    /**
     * The setter keeps the list reference it is given, so later changes to that list show here
     * too.
     */
    private List<String> pic_list;

    private String title;

    private String goods_price_text;

    private String price;

    private int is_tmall;

    private String goods_price_type;

    private String original_price;

    private String url;

    private String code_url;

    private String quan_price;

    private String quan_time;

    /**
     * Seconds, not milliseconds: multiply by 1000 before comparing with Java time, so 90 here is
     * 90000 ms.
     */
    private long goods_end_time;

    /**
     * The detail page's origin. GoodsDetailActivity falls back to ORIGIN_DTK when the intent gives
     * none.
     */
    private String origin;

    /**
     * Taken from the intent bean of the detail page, so the share screens can report the same
     * route.
     */
    private String eventRoute;

    private String jdPddQRCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoods_price_text() {
        return goods_price_text;
    }

    public void setGoods_price_text(String goods_price_text) {
        this.goods_price_text = goods_price_text;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getGoods_price_type() {
        return goods_price_type;
    }

    public void setGoods_price_type(String goods_price_type) {
        this.goods_price_type = goods_price_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getQuan_time() {
        return quan_time;
    }

    public void setQuan_time(String quan_time) {
        this.quan_time = quan_time;
    }

    public long getGoods_end_time() {
        return goods_end_time;
    }

    public void setGoods_end_time(long goods_end_time) {
        this.goods_end_time = goods_end_time;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }

    public String getJdPddQRCode() {
        return jdPddQRCode;
    }

    public void setJdPddQRCode(String jdPddQRCode) {
        this.jdPddQRCode = jdPddQRCode;
    }
}
