package com.alvetec.shoppingguide.page.index.category.bean;

import java.util.List;

/**
 * A first-level category: one tab of the category page, with its second-level cells.
 */
public class CategoryLevel1 {

    private String name;
    private String image;
    /**
     * Null until set; nothing here replaces a missing list with an empty one.
     */
    private List<CategoryLevel2> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null when the response gives no image.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<CategoryLevel2> getItems() {
        return items;
    }

    public void setItems(List<CategoryLevel2> items) {
        this.items = items;
    }
}
