/*
 * Stores a goods list and its ordering as a LitePal row of two strings.
 */
package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * - 商品列表类型
 */

public class Goods_List_Order_By extends DataSupport {

   /**
    * These fields are package-private and are exposed through camelCase accessors, although the
    * fields themselves use underscored names.
    */
   String goods_list;
   String list_order_by;

    public String getGoodsList() {
        return goods_list;
    }

    public void setGoodsList(String goods_list) {
        this.goods_list = goods_list;
    }

    public String getListOrderBy() {
        return list_order_by;
    }

    public void setListOrderBy(String list_order_by) {
        this.list_order_by =list_order_by ;
    }
}
