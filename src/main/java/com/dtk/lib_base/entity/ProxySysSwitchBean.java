package com.dtk.lib_base.entity;

/**
 * Bean of the agent earnings pages; fields are named as the JSON keys.
 */
public class ProxySysSwitchBean {

    /**
     * Same key names as in PointInfoBean, so both beans bind the same JSON fields.
     */
    private int shareGoodsOriginSwitch;
    private int shareGoodsSwitch;

    public ProxySysSwitchBean() {
    }

    public int getShareGoodsOriginSwitch() {
        return shareGoodsOriginSwitch;
    }

    public void setShareGoodsOriginSwitch(int shareGoodsOriginSwitch) {
        this.shareGoodsOriginSwitch = shareGoodsOriginSwitch;
    }

    public int getShareGoodsSwitch() {
        return shareGoodsSwitch;
    }

    public void setShareGoodsSwitch(int shareGoodsSwitch) {
        this.shareGoodsSwitch = shareGoodsSwitch;
    }
}
