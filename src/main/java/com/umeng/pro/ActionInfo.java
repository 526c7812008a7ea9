/*
 * A plain mutable holder for a title, url, type, image and a Properties map of extras, read and
 * written through getters and setters and made Serializable; with no serialVersionUID declared,
 * changing its fields changes the computed one and old serialized forms stop loading.
 */
package com.umeng.pro;

import java.io.Serializable;
import java.util.Properties;

/**
 * 行为类型类
 *
 */
public class ActionInfo implements Serializable {
    String title;
    String url;
    String type;
    String image;
    Properties extras;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the stored Properties instance itself, so edits made by the caller change this
     * object.
     */
    public Properties getExtras() {
        return extras;
    }

    public void setExtras(Properties extras) {
        this.extras = extras;
    }
}
