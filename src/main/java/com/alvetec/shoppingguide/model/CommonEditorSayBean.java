package com.alvetec.shoppingguide.model;

/**
 * "Editor says" block of the common config.
 */
public class CommonEditorSayBean {

    /**
     * Same url/title/pic shape as CommonDoubleElevenBean and CommonPinBean; all null until set.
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
