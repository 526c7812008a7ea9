/*
 * Events a goods list screen forwards: refresh, paging, retry, item taps, empty-state action.
 */
package com.umeng.pro;

public interface GoodsListController {

    void onRefresh();

    void onLoadPage(int page);

    void onRetry();

    void onItemClick(int position);

    void onEmptyAction();

    void onItemLongClick(int position);

}
