package com.alvetec.shoppingguide.page.index.aindex.bean;

/**
 * One page of the index screen: its tab title and the jump value that decides which page it is.
 */
public class IndexFragmentBean {

    /**
     * Only a setter exists, so the title is never read back through this class.
     */
    private String fgTitle;
    private String fgValue;

    public void setFgTitle(String fgTitle) {
        this.fgTitle = fgTitle;
    }

    public String getFgValue() {
        return fgValue;
    }

    public void setFgValue(String fgValue) {
        this.fgValue = fgValue;
    }
}
