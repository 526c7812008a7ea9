package com.umeng.pro;

/** Header of the first brand floor: main title and subtitle. */
public class BrandSortType {

    /**
     * A plain holder. Both titles stay null until they are set.
     */
    private String mainTitle;

    private String subTitle;

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
