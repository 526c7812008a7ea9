package com.umeng.pro;

import com.dtk.lib_base.mvp.BaseView;

/**
 * Contract of the JD and Pinduoduo detail fragments. They load their data through the host, so the
 * view needs nothing beyond the common BaseView.
 */
public interface GoodsDetailPlatformContract {

    /**
     * Adds nothing to BaseView; the fragments use only its callbacks.
     */
    interface PlatformView extends BaseView {
    }
}
