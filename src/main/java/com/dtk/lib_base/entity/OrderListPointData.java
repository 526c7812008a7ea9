package com.dtk.lib_base.entity;

import java.util.List;

/**
 * One page of points orders: the rows the order list shows as its points entries.
 */
public class OrderListPointData {

    /**
     * Null until set, not empty, so check it before iterating.
     */
    private List<OrderListPoint> list;

    public List<OrderListPoint> getList() {
        return list;
    }

    public void setList(List<OrderListPoint> list) {
        this.list = list;
    }
}
