/*
 * Declares the two loads of a custom album: its template and further pages of goods.
 */
package com.umeng.pro;

/**
 * 定制相册
 */
public interface CustomAlbumContract {

    void loadTemplate();

    void loadMoreGoods();
}
