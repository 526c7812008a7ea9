package com.alvetec.shoppingguide.page.index.aindex.bean;

/**
 * One tab of the index screen's bottom bar: title, icons (local resources or server urls, normal
 * and selected), colours, an optional badge text, whether it is the current tab, and where it leads.
 */
public class IndexIndicatorBean {

    private String tabTitle;
    /**
     * height and width have getters but no setters in this class; left unset they read as 0.
     */
    private int height;
    private int width;
    /** True when the icons are the local resources, false when they are the server's urls. */
    private boolean resId;
    /**
     * Marks the tab shown as selected; nothing in this class keeps it unique across tabs.
     */
    private boolean current;
    /**
     * The two url fields apply only when resId is false; the two resource-id fields apply only
     * when it is true.
     */
    private String tabIconUrl;
    private String tabIconUrlSelected;
    /**
     * 0 when never set, which is not a valid resource id.
     */
    private int tabIconResId;
    private int tabIconResIdSelected;
    /**
     * The colour and badge fields have getters only here; they stay null unless filled from the
     * response.
     */
    private String tabTvColor;
    private String tabTvColorSelected;
    /**
     * Badge text, null or absent when the tab shows no badge.
     */
    private String tabSubTitle;
    private String tabSubTitleColor;
    private String tabSubTitleBgColor;
    /**
     * Read together with jumpValue to decide where the tab leads.
     */
    private int jumpType;
    private String jumpValue;

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isResId() {
        return resId;
    }

    public void setResId(boolean resId) {
        this.resId = resId;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public String getTabIconUrl() {
        return tabIconUrl;
    }

    public void setTabIconUrl(String tabIconUrl) {
        this.tabIconUrl = tabIconUrl;
    }

    public String getTabIconUrlSelected() {
        return tabIconUrlSelected;
    }

    public void setTabIconUrlSelected(String tabIconUrlSelected) {
        this.tabIconUrlSelected = tabIconUrlSelected;
    }

    public int getTabIconResId() {
        return tabIconResId;
    }

    public void setTabIconResId(int tabIconResId) {
        this.tabIconResId = tabIconResId;
    }

    public int getTabIconResIdSelected() {
        return tabIconResIdSelected;
    }

    public void setTabIconResIdSelected(int tabIconResIdSelected) {
        this.tabIconResIdSelected = tabIconResIdSelected;
    }

    public String getTabTvColor() {
        return tabTvColor;
    }

    public String getTabTvColorSelected() {
        return tabTvColorSelected;
    }

    public String getTabSubTitle() {
        return tabSubTitle;
    }

    public String getTabSubTitleColor() {
        return tabSubTitleColor;
    }

    public String getTabSubTitleBgColor() {
        return tabSubTitleBgColor;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }
}
