package com.alvetec.shoppingguide.page.personal.tools.bean;

import com.dtk.lib_base.entity.ContactBean;

import java.util.List;

/**
 * One row of the customer-service list: header, contacts, QR code or footer (itemType).
 */
public class CustomItemBean {
    /**
     * One of CustomServicePresenter's ITEM_TYPE_ values, from which CustomServiceListAdapter picks
     * the layout.
     */
    private int itemType;
    /**
     * Read only for contacts rows.
     */
    private List<ContactBean> contactBeans;
    private String type;
    private String name;
    /**
     * For a QR code row this is the image that ImageLoader loads, and name is its caption.
     */
    private String value;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<ContactBean> getContactBeans() {
        return contactBeans;
    }

    public void setContactBeans(List<ContactBean> contactBeans) {
        this.contactBeans = contactBeans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
