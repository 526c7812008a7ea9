package com.umeng.pro;

/**
 * 接口 描述：关于我们 Presenter
 */

public interface AboutPresenter {
    /**
     * Loads the about page data and binds its rows.
     */
    void loadAbout();
}
