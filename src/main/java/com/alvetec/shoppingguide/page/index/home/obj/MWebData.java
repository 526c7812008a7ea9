package com.alvetec.shoppingguide.page.index.home.obj;

/**
 * Payload of the web module: the HTML to show and the module's size.
 */
public class MWebData {
    /**
     * Raw HTML markup, not a URL.
     */
    private String webHtml;
    /**
     * Width and height are 0 when not set and are not checked here.
     */
    private int width;
    private int height;

    public String getWebHtml() {
        return webHtml;
    }

    public void setWebHtml(String webHtml) {
        this.webHtml = webHtml;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
