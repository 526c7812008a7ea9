package com.alvetec.shoppingguide.model.response;

import java.util.List;

/**
 * Response of the share-picture request.
 */
public class ResponseSharePic {

    private int status;
    /**
     * data is a plain list of strings and stays null unless set.
     */
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
