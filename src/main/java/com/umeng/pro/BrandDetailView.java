/*
 * Adds a view setup call and a reload entry point to the PageLifecycle page callbacks.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.base.PageLifecycle;

public interface BrandDetailView extends PageLifecycle {
    public void initView();

    public void reloadData(int isInit);
}
