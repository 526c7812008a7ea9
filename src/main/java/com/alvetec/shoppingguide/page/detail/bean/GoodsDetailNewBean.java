/*
 * Holds everything a goods detail page shows for one item: ids, title, images, prices and coupon
 * data, and sale and time values. It also holds video and text details, state flags, rebate text,
 * and nested label, store, feature-mark, recommended and hot-sale goods. It is a plain container:
 * each getter returns the field reference as stored and each setter replaces it, with no checks
 * and no derived values. It implements Serializable and nests DetailLabelBean and DetailStoreBean,
 * which are Serializable too, so the whole object serializes as long as its lists and their
 * elements also do.
 */
package com.alvetec.shoppingguide.page.detail.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailNewBean implements Serializable {

    /**
     * The fixed serialVersionUID means a field added later deserializes to its default (0, 0.0 or
     * null) from data written before that field existed.
     */
    private static final long serialVersionUID = -5029228584012073453L;
    /**
     * id
     */
    private String id;

    /**
     * 商品id
     */
    private String goods_id;

    /**
     * 兑换URL
     */
    private String code_url;

    /**
     * 津贴
     */
    private String allowance;

    /**
     * 商品图片地址集合
     */
    private List<String> pic_list;

    /**
     * 是否天猫
     */
    private int is_tmall;

    /**
     * 商品标题
     */
    private String title;

    /**
     * 商品主图
     */
    private String image;

    /**
     *  商品价格前缀
     */
    private String goods_price_text;

    /**
     * 券后价
     */
    private String price;

    /**
     * 商品销售量前缀字符
     */
    private String goods_sale_text;

    /**
     * 商品销量
     */
    private String sell_num;

    /**
     * 券后拼接文案的商品类型
     */
    private String goods_price_type;

    /**
     * 原价
     */
    private String original_price;

    /**
     * 单品标签
     */
    private List<String> goods_tag;

    /**
     * 优惠券面额
     */
    private String quan_price;

    /**
     * 优惠券开抢时间
     */
    private String quan_start_time;

    /**
     * 优惠券结束时间
     */
    private String quan_time;

    /**
     *  优惠券使用限制文案
     */
    private String goods_quan_text;

    /**
     * 商品开抢时间
     */
    private long start_time;

    /**
     * 商品下架时间
     */
    private long goods_end_time;

    /**
     * 是否存在视频
     */
    private int is_video;

    /**
     * 视频链接
     */
    private String video_url;

    /**
     * 来源页的url
     */
    private String url;

    /**
     * 红包
     */
    private double red_packet;

    /**
     * 图文详情
     */
    private String details;

    /**
     * 按钮文案
     */
    private String goods_button_text;

    /**
     * 商品是否过期
     */
    private int overdue;

    /**
     * 商品收藏状态
     */
    private int collected;

    /**
     * 标识部分
     */
    private DetailLabelBean label;

    /**
     * 店铺部分
     */
    private DetailStoreBean store;

    /**
     * 返利
     */
    private double yongjin;    //返利价格
    private String rebateStr;  //返利文案

    private String share_count;
    /**
     * 商品特征标识
     */
    private List<DetailSpecialTextBean> special_text;

    /**
     * 是否展示终极返利文案
     */
    private int show_ultimate_rebate;

    /**
     * 终极返利文案
     */
    private String ultimate_rebate;

    //猜你喜欢商品
    private List<NormGoodsBean> recommend;

    //热卖榜单商品
    private List<NormGoodsBean> sales;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * id and goods_id are separate Strings; this bean keeps both and does not relate one to the
     * other.
     */
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getAllowance() {
        return allowance;
    }

    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }

    /**
     * pic_list is null until set, so callers must handle null as well as an empty list. The same
     * holds for goods_tag, special_text, recommend and sales.
     */
    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_price_text() {
        return goods_price_text;
    }

    public void setGoods_price_text(String goods_price_text) {
        this.goods_price_text = goods_price_text;
    }

    /**
     * Prices here (price, original_price, quan_price) are Strings while red_packet and yongjin are
     * doubles. Any price arithmetic therefore needs parsing by the caller, and the bean never
     * checks that the texts are numbers.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_sale_text() {
        return goods_sale_text;
    }

    public void setGoods_sale_text(String goods_sale_text) {
        this.goods_sale_text = goods_sale_text;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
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

    public List<String> getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(List<String> goods_tag) {
        this.goods_tag = goods_tag;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    /**
     * The coupon start and end times are Strings while start_time and goods_end_time are longs, so
     * the two pairs cannot be compared without conversion.
     */
    public String getQuan_start_time() {
        return quan_start_time;
    }

    public void setQuan_start_time(String quan_start_time) {
        this.quan_start_time = quan_start_time;
    }

    public String getQuan_time() {
        return quan_time;
    }

    public void setQuan_time(String quan_time) {
        this.quan_time = quan_time;
    }

    public String getGoods_quan_text() {
        return goods_quan_text;
    }

    public void setGoods_quan_text(String goods_quan_text) {
        this.goods_quan_text = goods_quan_text;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getGoods_end_time() {
        return goods_end_time;
    }

    public void setGoods_end_time(long goods_end_time) {
        this.goods_end_time = goods_end_time;
    }

    /**
     * is_video, overdue, collected and is_tmall are int flags that read 0 when unset. is_video and
     * video_url are stored independently, so one does not clear the other.
     */
    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    /**
     * details holds the image-and-text detail as a single String; nothing in this class splits or
     * parses it.
     */
    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getGoods_button_text() {
        return goods_button_text;
    }

    public void setGoods_button_text(String goods_button_text) {
        this.goods_button_text = goods_button_text;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    /**
     * label and store are nested beans returned by reference, so changes made through the returned
     * object alter this bean too. Either may be null.
     */
    public DetailLabelBean getLabel() {
        return label;
    }

    public void setLabel(DetailLabelBean label) {
        this.label = label;
    }

    public DetailStoreBean getStore() {
        return store;
    }

    public void setStore(DetailStoreBean store) {
        this.store = store;
    }

    /**
     * recommend and sales mirror the two lists of RecommendHotBean with the same NormGoodsBean
     * element type, so goods from either source fit the same handling.
     */
    public List<NormGoodsBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<NormGoodsBean> recommend) {
        this.recommend = recommend;
    }

    public List<NormGoodsBean> getSales() {
        return sales;
    }

    public void setSales(List<NormGoodsBean> sales) {
        this.sales = sales;
    }

    /**
     * yongjin holds the rebate amount as a double and rebateStr holds its text. The two are set
     * separately and this class does not keep them in step.
     */
    public double getYongjin() {
        return yongjin;
    }

    public void setYongjin(double yongjin) {
        this.yongjin = yongjin;
    }

    public String getRebateStr() {
        return rebateStr;
    }

    public void setRebateStr(String rebateStr) {
        this.rebateStr = rebateStr;
    }

    /**
     * special_text holds DetailSpecialTextBean items; serializing this bean with a non-empty list
     * needs the list and its items to be Serializable.
     */
    public List<DetailSpecialTextBean> getSpecial_text() {
        return special_text;
    }

    public void setSpecial_text(List<DetailSpecialTextBean> special_text) {
        this.special_text = special_text;
    }

    /**
     * show_ultimate_rebate is an int flag and ultimate_rebate is its text; as with the other
     * flag-and-text pairs, the text is stored whatever the flag says.
     */
    public int getShow_ultimate_rebate() {
        return show_ultimate_rebate;
    }

    public void setShow_ultimate_rebate(int show_ultimate_rebate) {
        this.show_ultimate_rebate = show_ultimate_rebate;
    }

    public String getUltimate_rebate() {
        return ultimate_rebate;
    }

    public void setUltimate_rebate(String ultimate_rebate) {
        this.ultimate_rebate = ultimate_rebate;
    }

    /**
     * share_count is a String, so the count arrives and leaves as text with no numeric handling
     * here.
     */
    public String getShare_count() {
        return share_count;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }
}
