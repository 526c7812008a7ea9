/*
 * Serializable holder for one selectable point-detail type, with a display name, a name used in
 * list requests, a value and a check flag.
 */
package com.alvetec.shoppingguide.page.point.bean;

import java.io.Serializable;

public class PointDetailTypeBean implements Serializable {

    /**
     * A fixed id keeps serialized instances readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 8917031884083456696L;
    String typeShowName;//显示的名称
    String typeListName;//列表所请求的名称
    int typeValue;//选择的值
    /**
     * The check state is an int flag, not a boolean.
     */
    int isCheck;//是否选择

    public String getTypeShowName() {
        return typeShowName;
    }

    public void setTypeShowName(String typeShowName) {
        this.typeShowName = typeShowName;
    }

    public String getTypeListName() {
        return typeListName;
    }

    public void setTypeListName(String typeListName) {
        this.typeListName = typeListName;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
