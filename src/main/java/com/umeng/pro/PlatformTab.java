/*
 * Mutable tab model pairing a display label with an int index; three string constants hold
 * platform names that callers can pass as labels.
 */
package com.umeng.pro;

public class PlatformTab {
    private String label;
    private int index;
    public static final String TAOBAO = "淘宝";
    public static final String JINGDONG= "京东";
    public static final String PINDUODUO = "拼多多";

    public PlatformTab(String label, int index) {
        this.label = label;
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
