/*
 * Mutable holder for a list of DetailPicBean and a description string; the list reference is
 * stored and returned as is, so every caller shares it.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

public class DetailPicInfo {
    private List<DetailPicBean> picList;
    private String desc;

    public List<DetailPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<DetailPicBean> picList) {
        this.picList = picList;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
