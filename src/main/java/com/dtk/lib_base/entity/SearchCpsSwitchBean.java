package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * Bean of the search pages; fields are named as the JSON keys.
 */
public class SearchCpsSwitchBean implements Serializable {

    /**
     * Both statuses are ints that read as 0 when unset, so 0 cannot be told apart from a missing
     * value.
     */
    private int jd_status;
    private int pdd_status;

    public int getJd_status() {
        return jd_status;
    }

    public void setJd_status(int jd_status) {
        this.jd_status = jd_status;
    }

    public int getPdd_status() {
        return pdd_status;
    }

    public void setPdd_status(int pdd_status) {
        this.pdd_status = pdd_status;
    }
}
