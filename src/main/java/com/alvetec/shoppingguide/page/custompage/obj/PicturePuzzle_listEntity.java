/*
 * Untyped holder for a picture list: a module number plus a List of Object, so whoever reads an
 * entry must cast or convert it.
 */
package com.alvetec.shoppingguide.page.custompage.obj;

import java.util.List;

public class PicturePuzzle_listEntity {
    /**
     * Null until setData is called, and entries keep whatever runtime type they were given.
     */
    private List<Object> data;
    private int module;

    public void setData(List<Object> data) {
        this.data = data;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public List<Object> getData() {
        return data;
    }

    public int getModule() {
        return module;
    }
}
