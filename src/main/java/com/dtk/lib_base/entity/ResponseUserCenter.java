package com.dtk.lib_base.entity;

import com.google.gson.JsonElement;

/**
 * Reply of the user-centre routes: a status and a free-form JSON payload.
 */
public class ResponseUserCenter {

    /**
     * Left as a raw JsonElement so each caller parses it into its own shape; null until set.
     */
    private JsonElement data;
    private int status;

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
