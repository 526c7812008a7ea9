package com.dtk.lib_base.entity;

/**
 * Bean of the order lists; fields are named as the JSON keys.
 */
public class OrderCategoryBean {

    private String pic;
    /**
     * A String here, as in OrderList, so match it with equals.
     */
    private String platType;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPlatType() {
        return platType;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }
}
