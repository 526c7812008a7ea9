package com.alvetec.shoppingguide.page.index.nine.bean;

import java.io.Serializable;

/**
 * One tab of the 9.9 page: the category id and its title. Passed in fragment arguments.
 */
public class NineNewTabBean implements Serializable {

    /**
     * Every field must stay serializable, since the bean travels in a fragment's arguments.
     */
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
