package com.alvetec.shoppingguide.page.custompage.obj;

import com.google.gson.JsonObject;

/**
 * Page content entry that pairs a sort position with a JsonObject payload. The order value is stored as
 * given, and sorting by it happens elsewhere.
 */
public class ContentEntity {
    private int order;
    private JsonObject picturePuzzle_list;

    public void setPicturePuzzle_list(JsonObject picturePuzzle_list) {
        this.picturePuzzle_list = picturePuzzle_list;
    }

    public JsonObject getPicturePuzzle_list() {
        return picturePuzzle_list;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }
}
