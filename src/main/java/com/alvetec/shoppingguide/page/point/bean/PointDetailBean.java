package com.alvetec.shoppingguide.page.point.bean;

/**
 * One row of the points history: what the points were for, when, and the signed change.
 */
public class PointDetailBean {

    private String title;
    private String createTime;
    /**
     * Kept as a string and shown as it stands, sign included.
     */
    private String integral;
    /**
     * PointDetailListAdapter does not show this field.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
