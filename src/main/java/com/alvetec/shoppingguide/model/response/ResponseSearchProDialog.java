package com.alvetec.shoppingguide.model.response;

import com.dtk.lib_base.entity.SearchProData;

/**
 * Response of list/unpack-kouling (the clipboard search dialog).
 */
public class ResponseSearchProDialog {

    private int status;
    /**
     * data stays null unless set, so check it before opening the dialog from it.
     */
    private SearchProData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SearchProData getData() {
        return data;
    }

    public void setData(SearchProData data) {
        this.data = data;
    }
}
