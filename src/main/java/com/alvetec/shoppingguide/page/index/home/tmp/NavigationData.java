package com.alvetec.shoppingguide.page.index.home.tmp;

/**
 * One entry of the home top navigation: the category id, its name and alias, icon, and whether it shows.
 */
public class NavigationData {
    private String id;
    private String name;
    /**
     * alias is held beside name; nothing here picks which of the two is shown.
     */
    private String alias;
    private String icon;
    /**
     * Read through isIshow(). A missing value reads as false.
     */
    private boolean ishow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isIshow() {
        return ishow;
    }

    public void setIshow(boolean ishow) {
        this.ishow = ishow;
    }
}
