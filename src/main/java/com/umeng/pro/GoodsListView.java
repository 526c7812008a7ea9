/*
 * States a goods list screen renders: loading, a page, error, empty, refreshed list.
 */
package com.umeng.pro;

public interface GoodsListView {

    void showLoading();

    void showPage(int page);

    void hideLoading();

    void showError(int errorCode);

    void showEmpty(int empty);

    void refreshList();

}
