package com.alvetec.shoppingguide.page.custom.obj;

/** Response of the custom album request. */
public class CustomAlbumBase {
    /**
     * Gson fills these from the response; any field absent from the JSON stays 0 or null.
     */
    private int code;
    private String msg;
    private CustomAlbumBackVo data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CustomAlbumBackVo getData() {
        return data;
    }
}
