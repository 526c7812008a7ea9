/*
 * Declares the single load call of a custom page presenter.
 */
package com.umeng.pro;

/**
 * 自定义页面
 */
public interface CustomPageContract {

    void loadPage();
}
