/*
 * Wraps one order-detail record as a list row whose layout type comes from style. A multi-type
 * adapter reads getItemType to choose the layout. A caller should call setStyle with TOP_STYLE or
 * LIST_STYLE. If it is never called, style stays 0, which is neither constant.
 */
package com.alvetec.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.ProxyEarningSubDetailsBean;

public class EarningsSubDetailsMulEntity implements MultiItemEntity {

    public static final int TOP_STYLE = 1;
    public static final int LIST_STYLE = 2;
    /**
     * Package-private, so classes in the same package can also read or replace it directly, not
     * only through the accessors.
     */
    ProxyEarningSubDetailsBean.OrderDetailBean orderDetailBean;
    private int style;

    public void setStyle(int style) {
        this.style = style;
    }

    public ProxyEarningSubDetailsBean.OrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }

    public void setOrderDetailBean(ProxyEarningSubDetailsBean.OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }

    @Override
    public int getItemType() {
        return style;
    }
}
