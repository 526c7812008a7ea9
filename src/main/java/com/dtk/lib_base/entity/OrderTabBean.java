package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * Bean of the order lists; fields are named as the JSON keys.
 */
public class OrderTabBean implements Serializable {

    /**
     * No serialVersionUID is declared, so adding or removing a field breaks reading older
     * serialized copies.
     */
    private String tabName;

    /**
     * Kept explicit so that adding another constructor does not remove the no-arg one.
     */
    public OrderTabBean() {
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
