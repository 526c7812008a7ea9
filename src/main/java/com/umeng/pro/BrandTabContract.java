package com.umeng.pro;

/** Presenter of the brand column screen (BrandActivity, view BrandTabView). */
public interface BrandTabContract {

    /** Loads the brand categories and builds one tab per category. */
    void loadTabs();
}
