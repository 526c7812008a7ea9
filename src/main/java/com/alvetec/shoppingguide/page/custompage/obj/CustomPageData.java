/*
 * Outer response holder that keeps a status code, a message, a time value and a list of PageData
 * entries, storing and returning each as given with no checks.
 */
package com.alvetec.shoppingguide.page.custompage.obj;

import java.util.List;

/**
 * 自定义页面返回的外层级数据
 */
public class CustomPageData {
    private String msg;
    private int code;
    /**
     * Stays null until setData is called, and getData hands back the same list reference it was
     * given.
     */
    private List<PageData> data;
    private int time;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PageData> data) {
        this.data = data;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public List<PageData> getData() {
        return data;
    }

    public int getTime() {
        return time;
    }
}
