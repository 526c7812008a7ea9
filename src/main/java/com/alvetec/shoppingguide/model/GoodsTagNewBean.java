/*
 * Pairs a tag's text with an int image id. The text is null and the id is 0 until set.
 */
package com.alvetec.shoppingguide.model;

public class GoodsTagNewBean {
    private String goodsTagNewTv;
    private int goodsTagNewImageId;

    public String getGoodsTagNewTv() {
        return goodsTagNewTv;
    }

    public void setGoodsTagNewTv(String goodsTagNewTv) {
        this.goodsTagNewTv = goodsTagNewTv;
    }

    public int getGoodsTagNewImageId() {
        return goodsTagNewImageId;
    }

    public void setGoodsTagNewImageId(int goodsTagNewImageId) {
        this.goodsTagNewImageId = goodsTagNewImageId;
    }
}
