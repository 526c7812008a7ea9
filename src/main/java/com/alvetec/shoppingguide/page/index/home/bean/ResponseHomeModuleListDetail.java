package com.alvetec.shoppingguide.page.index.home.bean;

import com.google.gson.JsonElement;

/**
 * Response of product/model-detail-by-model-id-new: the module payload, parsed by module type.
 */
public class ResponseHomeModuleListDetail {
    private int status;
    /**
     * Kept as a raw Gson JsonElement so one class carries every module type. The caller parses it
     * for the type, and it may be an object, an array, a primitive or JsonNull.
     */
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
