package com.alvetec.shoppingguide.page.index.ddq.bean;

import java.util.List;

/**
 * One row of the timed-rush list: a goods row, or (by type) a row holding a strip of hot goods.
 */
public class DdqNewListBean {

    /**
     * Left unset it reads 0, like every int and long field here.
     */
    private int type;
    private String id;
    private String image;
    private int is_video;
    private String title;
    private String new_words;
    private String coupon_value;
    private int tag;
    private String baseSaleNumText;
    /**
     * Strings, so no numeric range or format is checked here.
     */
    private String sell_num;
    private String price_tag;
    private String price;
    private long start_time;
    /**
     * May be null; nothing here substitutes an empty label.
     */
    private SmallLabelBean small_label;
    /**
     * May be null; RecHotNewAdapter takes null and shows an empty grid.
     */
    private List<ListBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNew_words() {
        return new_words;
    }

    public void setNew_words(String new_words) {
        this.new_words = new_words;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public void setBaseSaleNumText(String baseSaleNumText) {
        this.baseSaleNumText = baseSaleNumText;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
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

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public SmallLabelBean getSmall_label() {
        return small_label;
    }

    public void setSmall_label(SmallLabelBean small_label) {
        this.small_label = small_label;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** Small label image drawn before the title. */
    public static class SmallLabelBean {
        private int width;
        private String img;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /** One goods cell of a hot row. */
    public static class ListBean {
        /**
         * RecHotNewAdapter shows title, price and image; it does not read id.
         */
        private String id;
        private String title;
        private String image;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
