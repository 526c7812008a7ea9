package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * What a page is opened with: title, page type, url and sub-columns; carried in Intent extras under "intentBean".
 */
public class IntentDataBean implements Serializable {

    /**
     * Every field is a String or an int, which keeps the bean Serializable. A new field must be
     * Serializable too, or putting the bean in an extra throws. With no serialVersionUID declared,
     * the default one is derived from the class shape.
     */
    private String eventRoute;
    private String sub_column;
    private String sub_column1;
    private String title;
    /**
     * Set by the two-, three- and four-argument constructors. It is 0 with the no-arg one.
     */
    private int type;
    private String url;
    private String noRidUrl;
    private String sub_column2;

    public IntentDataBean() {
    }

    /**
     * Leaves eventRoute, noRidUrl and all three sub-columns null.
     */
    public IntentDataBean(String title, int type, String url) {
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public IntentDataBean(String title, int type, String url, String sub_column) {
        this.title = title;
        this.type = type;
        this.url = url;
        this.sub_column = sub_column;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }

    public String getSub_column() {
        return sub_column;
    }

    public void setSub_column(String sub_column) {
        this.sub_column = sub_column;
    }

    public String getSub_column1() {
        return sub_column1;
    }

    public void setSub_column1(String sub_column1) {
        this.sub_column1 = sub_column1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNoRidUrl() {
        return noRidUrl;
    }

    public void setNoRidUrl(String noRidUrl) {
        this.noRidUrl = noRidUrl;
    }

    public String getSub_column2() {
        return sub_column2;
    }

    public void setSub_column2(String sub_column2) {
        this.sub_column2 = sub_column2;
    }
}
