/*
 * Plain holder of share content: a title, an image URL, local goods resources and the others-buy
 * list. Each field has a getter and setter with no checks, so every field is null until it is set.
 */
package com.umeng.pro;

import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.entity.LocalGoodsResourceBean;

import java.util.List;

public class ShareData {

    private String title;
    private String imageUrl;
    /**
     * The setter stores the list reference it is given.
     */
    private List<LocalGoodsResourceBean> localResources;
    private List<DetailOthersBuyBean> othersBuyList;


    public List<LocalGoodsResourceBean> getLocalResources() {
        return localResources;
    }

    public void setLocalResources(List<LocalGoodsResourceBean> localResources) {
        this.localResources = localResources;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<DetailOthersBuyBean> getOthersBuyList() {
        return othersBuyList;
    }

    public void setOthersBuyList(List<DetailOthersBuyBean> othersBuyList) {
        this.othersBuyList = othersBuyList;
    }

}
