package com.dtk.lib_base.entity;

/**
 * Bean of the sharing pages; fields are named as the JSON keys.
 */
public class ShareHostoryBean {

    private String imageUrl;
    private String paidDate;
    private String point;
    /**
     * showMax is a primitive boolean that reads false when unset; point and status are Strings
     * that stay null.
     */
    private boolean showMax;
    private String status;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public boolean getShowMax() {
        return showMax;
    }

    public void setShowMax(boolean showMax) {
        this.showMax = showMax;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
