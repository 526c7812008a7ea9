/*
 * Screen callbacks for a received CollectPoster plus progress, refresh, release, empty and error
 * states.
 */
package com.umeng.pro;

import com.dtk.lib_base.entity.eventbus.CollectPoster;

public interface CollectPosterView {
    void onCollectPoster(CollectPoster poster);

    void showProgress();

    void hideProgress();

    void refresh();

    void release();

    void showEmpty();

    void showError();
}
