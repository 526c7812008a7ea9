package com.alvetec.shoppingguide.page.favorite.bean;

/**
 * The favourites list as the server returns it: status 0 means success; data holds the goods
 * still valid, the expired ones and goods to recommend.
 */
public class ResponseCollectList {

    /**
     * Defaults to 0, the success value, if nothing sets it, so a missing status reads as success.
     */
    private int status;
    private CollectBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public CollectBean getData() {
        return data;
    }

    public void setData(CollectBean data) {
        this.data = data;
    }
}
