package com.alvetec.shoppingguide.model;

/**
 * Group-buy (jhs_group) entry of the common config: page url, title and picture.
 */
public class CommonPinBean {

    /**
     * Same url/title/pic shape as CommonDoubleElevenBean and CommonEditorSayBean; all null until
     * set.
     */
    private String url;
    private String title;
    private String pic;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
