package com.dtk.lib_base.entity;

/**
 * Bean of the search pages; fields are named as the JSON keys.
 */
public class SearchBannerBean {

    /**
     * Both dimensions default to 0.0 when unset, so check width before using it as a divisor.
     */
    private double height;
    private JumpBean jump;
    private String pic;
    private double width;

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }
}
