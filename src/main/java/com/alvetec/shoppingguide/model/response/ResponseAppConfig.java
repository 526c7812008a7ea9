package com.alvetec.shoppingguide.model.response;

import com.alvetec.shoppingguide.model.db.App_Config;

/**
 * Response of center/initial-config.
 */
public class ResponseAppConfig {

    private int status;
    /**
     * data stays null unless set, whatever status holds, so check it before reading any setting.
     */
    private App_Config data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public App_Config getData() {
        return data;
    }

    public void setData(App_Config data) {
        this.data = data;
    }
}
