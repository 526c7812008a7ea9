/*
 * Holds one goods record as a plain mutable bean with no validation, conversion or derived values:
 * each field starts null and changes only through its setter, and its getter returns it unchanged.
 * Scalar values, including ones that look numeric such as prices, sales counts and rates, are kept
 * as String, and four fields are lists: tag_id of Integer and the others of String. No method
 * calls another, so setters may be called in any order and any subset, and a field whose setter
 * was never called reads back as null.
 */
package com.alvetec.shoppingguide.page.custom.obj;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists, and an instance is filled
 * field by field through its setters. It does not override equals or hashCode, so two instances
 * holding identical values still compare unequal with equals and count as distinct keys in a set
 * or map.
 */
public class GoodsListArray {

    /**
     * This and goodsid are two independent strings, and nothing in the class keeps them in step or
     * checks that either is present.
     */
    private String id;
    private String d_title;
    private String sort_score1_1;
    private String sort_score4;
    private String sort_score4_1;
    /**
     * Price fields such as this one, price and original_price are kept as raw text, so a value
     * like "19.90" keeps its exact digits with no rounding. Any arithmetic needs the caller to
     * parse the text first, and that parse fails on null or on non-numeric text.
     */
    private String nearly_min_price;
    private String main_pic;
    /**
     * The is_ fields are Strings rather than booleans, so no true/false mapping happens here. A
     * caller testing one must compare against whatever text was stored and must handle null.
     */
    private String is_goldseller;
    private String is_tmall;
    private String is_high_com;
    private String goodsid;
    private String title;
    /**
     * Counts such as sales, sales_daily and sales_2h stay as text. Sorting them by String order
     * puts "100" before "20" because '1' sorts before '2', so they have to be compared after
     * numeric parsing.
     */
    private String sales;
    private String price;
    /**
     * Like the price fields, rates and amounts are text with no range or format check. An empty
     * string, a negative number or a value with a percent sign is stored unchanged.
     */
    private String commission_rate;
    private String coupon_amount;
    private String activity_type;
    /**
     * Time fields here and add_time are opaque strings: no date format is parsed or checked, so a
     * getter returns exactly the text that was set.
     */
    private String start_time;
    private String sales_daily;
    private String is_delete;
    private String add_time;
    private String pure_push_switch;
    private String is_chaoshi;
    private String freeship_remote_district;
    private String shop_name;
    private String shop_level;
    private String coupon_num;
    private String yunfeixian;
    private String divisor;
    private String is_flagship;
    private String coupon_over;
    private String comment;
    private String direct_commission;
    private String direct_commission_type;
    private String lowest;
    private String brand_name;
    private String special_content;
    private String deposit;
    private String rank_num;
    private String sentiment;
    private String cut;
    private String subdivision_id;
    private String subdivision_name;
    private String subdivision_rank;
    private String hot_push;
    private String is_subdivision;
    private String brand_id;
    private String team_name;
    private String zs_uid;
    private String fresh;
    private String composite_pic;
    private String is_online_brand;
    private String flagship_store;
    private String special;
    private String original_price;
    private String sales_2h;
    /**
     * The four list fields keep whatever reference their setter received, and no copy is made.
     * Later changes the caller makes to that list show through the getter, and a null argument
     * stays null rather than becoming an empty list.
     */
    private List<String> special_text;
    private List<String> gray_type;
    /**
     * Unlike the other lists, this one holds Integer elements. Any element may still be null, and
     * auto-unboxing such an element to int throws NullPointerException.
     */
    private List<Integer> tag_id;
    private List<String> market_group;
    private String is_brand;
    private String is_online;
    private String red_packet;

    /**
     * Accessors keep the field's underscore spelling, so under JavaBeans naming the property
     * derived from getMain_pic and setMain_pic is main_pic, matching the field name exactly.
     * Renaming a field without renaming its accessors, or the reverse, breaks that match for
     * anything that maps properties by name.
     */
    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getYunfeixian() {
        return yunfeixian;
    }

    public void setYunfeixian(String yunfeixian) {
        this.yunfeixian = yunfeixian;
    }

    public String getFlagship_store() {
        return flagship_store;
    }

    public void setFlagship_store(String flagship_store) {
        this.flagship_store = flagship_store;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getPure_push_switch() {
        return pure_push_switch;
    }

    public void setPure_push_switch(String pure_push_switch) {
        this.pure_push_switch = pure_push_switch;
    }

    public String getFreeship_remote_district() {
        return freeship_remote_district;
    }

    public void setFreeship_remote_district(String freeship_remote_district) {
        this.freeship_remote_district = freeship_remote_district;
    }

    public String getIs_chaoshi() {
        return is_chaoshi;
    }

    public void setIs_chaoshi(String is_chaoshi) {
        this.is_chaoshi = is_chaoshi;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the live list, not a copy, so adding or removing elements through the result changes
     * this object's state.
     */
    public List<Integer> getTag_id() {
        return tag_id;
    }

    /**
     * Replaces the whole list reference; it does not merge with or append to any list stored
     * earlier.
     */
    public void setTag_id(List<Integer> tag_id) {
        this.tag_id = tag_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_goldseller() {
        return is_goldseller;
    }

    public void setIs_goldseller(String is_goldseller) {
        this.is_goldseller = is_goldseller;
    }

    public String getIs_high_com() {
        return is_high_com;
    }

    public void setIs_high_com(String is_high_com) {
        this.is_high_com = is_high_com;
    }

    public String getShop_level() {
        return shop_level;
    }

    public void setShop_level(String shop_level) {
        this.shop_level = shop_level;
    }

    public String getDirect_commission() {
        return direct_commission;
    }

    public void setDirect_commission(String direct_commission) {
        this.direct_commission = direct_commission;
    }

    public String getDirect_commission_type() {
        return direct_commission_type;
    }

    public void setDirect_commission_type(String direct_commission_type) {
        this.direct_commission_type = direct_commission_type;
    }

    public String getD_title() {
        return d_title;
    }

    public void setD_title(String d_title) {
        this.d_title = d_title;
    }

    public String getIs_subdivision() {
        return is_subdivision;
    }

    public void setIs_subdivision(String is_subdivision) {
        this.is_subdivision = is_subdivision;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getSort_score1_1() {
        return sort_score1_1;
    }

    public void setSort_score1_1(String sort_score1_1) {
        this.sort_score1_1 = sort_score1_1;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLowest() {
        return lowest;
    }

    public void setLowest(String lowest) {
        this.lowest = lowest;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }

    public String getSpecial_content() {
        return special_content;
    }

    public void setSpecial_content(String special_content) {
        this.special_content = special_content;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getRank_num() {
        return rank_num;
    }

    public void setRank_num(String rank_num) {
        this.rank_num = rank_num;
    }

    public String getNearly_min_price() {
        return nearly_min_price;
    }

    public void setNearly_min_price(String nearly_min_price) {
        this.nearly_min_price = nearly_min_price;
    }

    public String getSentiment() {
        return sentiment;
    }

    public void setSentiment(String sentiment) {
        this.sentiment = sentiment;
    }

    public String getCut() {
        return cut;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    public String getCoupon_over() {
        return coupon_over;
    }

    public void setCoupon_over(String coupon_over) {
        this.coupon_over = coupon_over;
    }

    public String getSubdivision_name() {
        return subdivision_name;
    }

    public void setSubdivision_name(String subdivision_name) {
        this.subdivision_name = subdivision_name;
    }

    public String getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(String is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getSort_score4() {
        return sort_score4;
    }

    public void setSort_score4(String sort_score4) {
        this.sort_score4 = sort_score4;
    }

    public String getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(String red_packet) {
        this.red_packet = red_packet;
    }

    public String getIs_brand() {
        return is_brand;
    }

    public void setIs_brand(String is_brand) {
        this.is_brand = is_brand;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDivisor() {
        return divisor;
    }

    public void setDivisor(String divisor) {
        this.divisor = divisor;
    }

    public List<String> getSpecial_text() {
        return special_text;
    }

    public void setSpecial_text(List<String> special_text) {
        this.special_text = special_text;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getSales_daily() {
        return sales_daily;
    }

    public void setSales_daily(String sales_daily) {
        this.sales_daily = sales_daily;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public List<String> getGray_type() {
        return gray_type;
    }

    public void setGray_type(List<String> gray_type) {
        this.gray_type = gray_type;
    }

    public String getSort_score4_1() {
        return sort_score4_1;
    }

    public void setSort_score4_1(String sort_score4_1) {
        this.sort_score4_1 = sort_score4_1;
    }

    public String getSubdivision_rank() {
        return subdivision_rank;
    }

    public void setSubdivision_rank(String subdivision_rank) {
        this.subdivision_rank = subdivision_rank;
    }

    public String getHot_push() {
        return hot_push;
    }

    public void setHot_push(String hot_push) {
        this.hot_push = hot_push;
    }

    public String getSubdivision_id() {
        return subdivision_id;
    }

    public void setSubdivision_id(String subdivision_id) {
        this.subdivision_id = subdivision_id;
    }

    public String getIs_flagship() {
        return is_flagship;
    }

    public void setIs_flagship(String is_flagship) {
        this.is_flagship = is_flagship;
    }

    /**
     * Reading or setting this flag affects nothing else in the object. Every other getter keeps
     * returning its stored value whatever text this field holds.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getComposite_pic() {
        return composite_pic;
    }

    public void setComposite_pic(String composite_pic) {
        this.composite_pic = composite_pic;
    }

    public String getIs_online_brand() {
        return is_online_brand;
    }

    public void setIs_online_brand(String is_online_brand) {
        this.is_online_brand = is_online_brand;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getSales_2h() {
        return sales_2h;
    }

    public void setSales_2h(String sales_2h) {
        this.sales_2h = sales_2h;
    }

    public String getZs_uid() {
        return zs_uid;
    }

    public void setZs_uid(String zs_uid) {
        this.zs_uid = zs_uid;
    }

    public String getFresh() {
        return fresh;
    }

    public void setFresh(String fresh) {
        this.fresh = fresh;
    }

    /**
     * Like the other list getters, this returns null until its setter has been called with a list,
     * so iterating the result directly can throw NullPointerException.
     */
    public List<String> getMarket_group() {
        return market_group;
    }

    public void setMarket_group(List<String> market_group) {
        this.market_group = market_group;
    }

    public String getAdd_time() {
        return add_time;
    }

    /**
     * Like every setter in the class, this overwrites the field unconditionally, including with
     * null. As a result, a value cleared on purpose cannot be told apart from one that was never
     * set.
     */
    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
