package com.umeng.pro;

import com.dtk.lib_base.entity.eventbus.CollectPoster;

/**
 * Presenter of the goods detail screen (GoodsDetailNewActivity).
 */
public interface GoodsDetailNewPresenter {

    /** Loads the page layout config, then the goods detail. */
    void loadPage();

    /** A collect state changed elsewhere. */
    void onCollectChanged(CollectPoster poster);

    /** Loads the goods detail itself. */
    void loadGoodsDetail();

    /** The share button was tapped. */
    void share();

    /** The "more" button was tapped. */
    void showMore();

    /** The screen is visible again. */
    void onResume();

    /** The screen is paused. */
    void onPause();
}
