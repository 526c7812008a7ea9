/*
 * Plain holder for a point-store list entry with a numeric item type and a string value, both
 * package-private and set through setters.
 */
package com.alvetec.shoppingguide.page.point.bean;

public class PointStoreTopBean {
    int moduleItemType;//条目类型
    String pointNo;//条目中的值

    public String getPointNo() {
        return pointNo;
    }

    public void setPointNo(String pointNo) {
        this.pointNo = pointNo;
    }

    public int getModuleItemType() {
        return moduleItemType;
    }

    public void setModuleItemType(int moduleItemType) {
        this.moduleItemType = moduleItemType;
    }
}
