package com.umeng.pro;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * Presenter of the JD and Pinduoduo detail fragments; it only holds the attached view.
 */
public class GoodsDetailPlatformPresenter extends BasePresenter<GoodsDetailPlatformContract.PlatformView> {
}
