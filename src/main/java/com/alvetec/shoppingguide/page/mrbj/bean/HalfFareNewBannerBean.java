package com.alvetec.shoppingguide.page.mrbj.bean;

/** Banner row of the half-price list: its picture url. */
public class HalfFareNewBannerBean {
    /**
     * May be null; the adapter hands it to ImageLoader unchanged.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
