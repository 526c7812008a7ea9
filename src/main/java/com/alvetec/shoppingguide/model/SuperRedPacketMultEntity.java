/*
 * Wraps one row of a multi-type list for the super red packet screen, and getItemType hands back
 * the stored code so an adapter built on MultiItemEntity can pick that row's layout. Each instance
 * carries either the whole response or one AllsuperredptBean, depending on which constructor built
 * it.
 */
package com.alvetec.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.SuperRedPackResponse;

public class SuperRedPacketMultEntity implements MultiItemEntity {

    /**
     * Row type codes 0 to 4 must stay distinct, because rows are told apart only by this int.
     */
    public static final int BANNER = 0;
    public static final int JD = 1;
    public static final int PDD = 2;
    public static final int TB = 3;
    public static final int IMG = 4;

    private int itemType;
    private SuperRedPackResponse bean;
    private SuperRedPackResponse.AllsuperredptBean allsuperredptBean;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public SuperRedPackResponse getBean() {
        return bean;
    }

    public void setBean(SuperRedPackResponse bean) {
        this.bean = bean;
    }

    public SuperRedPackResponse.AllsuperredptBean getAllsuperredptBean() {
        return allsuperredptBean;
    }

    public void setAllsuperredptBean(SuperRedPackResponse.AllsuperredptBean allsuperredptBean) {
        this.allsuperredptBean = allsuperredptBean;
    }

    /**
     * Leaves allsuperredptBean null, and the other constructor leaves bean null.
     */
    public SuperRedPacketMultEntity(int itemType, SuperRedPackResponse bean) {

        this.itemType = itemType;
        this.bean = bean;
    }

    public SuperRedPacketMultEntity(int itemType, SuperRedPackResponse.AllsuperredptBean allsuperredptBean) {

        this.itemType = itemType;
        this.allsuperredptBean = allsuperredptBean;
    }
}
