package com.alvetec.shoppingguide.page.detail.bean;

/**
 * Guess-you-like and hot-sale lists of the detail page. status 0 is success.
 */
public class ResponseGoodsRecommendHot {

    /**
     * Defaults to 0 when absent, which reads as success; check data as well.
     */
    private int status;

    private RecommendHotBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public RecommendHotBean getData() {
        return data;
    }

    public void setData(RecommendHotBean data) {
        this.data = data;
    }
}
