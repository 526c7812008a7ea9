package com.umeng.pro;

/**
 * Actions a browsing-history screen's presenter offers its view.
 */
public interface FootprintPresenter {

    void loadData(int type);

    void setScrollListener();

    void loadRecommend();

    void confirmClearAll();

    void release();

}
