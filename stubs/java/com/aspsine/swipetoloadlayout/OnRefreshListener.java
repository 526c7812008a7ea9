package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for SwipeToLoadLayout's OnRefreshListener: told when the user pulled the list down
 * far enough, or when setRefreshing(true) starts a refresh.
 */
public interface OnRefreshListener {

    void onRefresh();
}
