package com.alvetec.shoppingguide.model.response;

import com.alvetec.shoppingguide.model.CommonData;

/**
 * Response of home/index-init.
 */
public class ResponseCommonData {

    private int status;
    /**
     * data stays null unless set, so callers check it before reading the init data.
     */
    private CommonData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public CommonData getData() {
        return data;
    }

    public void setData(CommonData data) {
        this.data = data;
    }
}
