package com.umeng.pro;

/**
 * 接口 描述：引导页 Presenter
 */

public interface GuidePresenter {
    /**
     * 准备引导页面所需数据
     */
    void initGuide();
}
