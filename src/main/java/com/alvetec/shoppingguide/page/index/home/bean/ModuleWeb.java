package com.alvetec.shoppingguide.page.index.home.bean;

/**
 * Server payload of the web module: the HTML.
 */
public class ModuleWeb {
    /**
     * Holds the HTML as a single unchanged string; null when never set.
     */
    private String config;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
