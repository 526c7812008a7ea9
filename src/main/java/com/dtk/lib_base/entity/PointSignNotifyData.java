package com.dtk.lib_base.entity;

/**
 * State of the daily sign-in reminder after switching it: 1 on, 0 off.
 */
public class PointSignNotifyData {
    /**
     * A reply without this key leaves 0, which reads as off.
     */
    private int notify;

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }
}
