package com.alvetec.shoppingguide.model;

import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import java.util.List;

/**
 * Hot search words.
 */
public class ResponseSearchHot {

    private int status;
    /**
     * Items are LitePal models, so they can be saved to the cache as received. Null until set.
     */
    private List<Goods_Search_Hot_New> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Goods_Search_Hot_New> getData() {
        return data;
    }

    public void setData(List<Goods_Search_Hot_New> data) {
        this.data = data;
    }
}
