package com.alvetec.shoppingguide.page.tlj.bean;

/**
 * Response of the tlj share info request.
 */
public class ResponseShareInfo {
    private int status;
    /**
     * Null unless the response set it, so readers check it before use.
     */
    private ShareInfo data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ShareInfo getData() {
        return data;
    }

    public void setData(ShareInfo data) {
        this.data = data;
    }
}
