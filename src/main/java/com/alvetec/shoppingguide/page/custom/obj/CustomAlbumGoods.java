/*
 * Holds a message string, an int code, a long time value and a list of NormGoodsBeanJava items
 * behind plain setters and getters. Nothing is checked or derived, and data stays null until
 * setData is called.
 */
package com.alvetec.shoppingguide.page.custom.obj;

import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;

import java.util.List;

/**
 * 自定义相册的商品信息
 */
public class CustomAlbumGoods {

    private String msg;
    private int code;
    private long time;
    private List<NormGoodsBeanJava> data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<NormGoodsBeanJava> data) {
        this.data = data;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public List<NormGoodsBeanJava> getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

}
