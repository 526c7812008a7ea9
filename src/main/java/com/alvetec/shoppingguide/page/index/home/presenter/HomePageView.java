/*
 * View callbacks on top of PageLifecycle: tab and page status, selected data, load status,
 * loading, empty and error states, and retry or refresh.
 */
package com.alvetec.shoppingguide.page.index.home.presenter;

import com.alvetec.shoppingguide.base.PageLifecycle;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;

public interface HomePageView extends PageLifecycle
{
    void setTabIndex(int index);

    void setPageStatus(int status);

    void showSelectedData(HomePageSelectedData.Data data);

    void setLoadStatus(int status);

    void hideLoading();

    void showEmpty();

    void setErrorCode(int errorCode);

    void onRetry();

    void onRefresh();
}
