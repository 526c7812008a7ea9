package com.alvetec.shoppingguide.page.custompage.obj;

import com.umeng.pro.bqg;

/**
 * Page content entry that pairs a sort position with a bqg payload. The order value is stored as
 * given, and sorting by it happens elsewhere.
 */
public class ContentEntity {
    private int order;
    private bqg picturePuzzle_list;

    public void setPicturePuzzle_list(bqg picturePuzzle_list) {
        this.picturePuzzle_list = picturePuzzle_list;
    }

    public bqg getPicturePuzzle_list() {
        return picturePuzzle_list;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }
}
