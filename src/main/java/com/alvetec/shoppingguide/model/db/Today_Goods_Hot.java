package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Cached hot goods of the "today" page.
 */
public class Today_Goods_Hot extends DataSupport {

    /**
     * Each field is a LitePal column. price is kept as text, so sorting or arithmetic on it needs
     * parsing first.
     */
    private String goods_id;
    private String title;
    private String image;
    private String price;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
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
