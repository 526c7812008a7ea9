package com.dtk.lib_base.entity.goods;

/**
 * A text label under a goods price: its kind and the text.
 */
public class StrLabelBean {

    private String type;
    private String val;

    /**
     * Both fields stay null until their setters run.
     */
    public StrLabelBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
