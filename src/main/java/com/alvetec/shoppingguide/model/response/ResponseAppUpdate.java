package com.alvetec.shoppingguide.model.response;

import com.alvetec.shoppingguide.model.db.Update_Info_Bean;

/**
 * Response of the update check.
 */
public class ResponseAppUpdate {

    private int status;
    /**
     * data stays null unless set, so check it before reading update details rather than relying on
     * status alone.
     */
    private Update_Info_Bean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Update_Info_Bean getData() {
        return data;
    }

    public void setData(Update_Info_Bean data) {
        this.data = data;
    }
}
