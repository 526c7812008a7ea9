package com.umeng.pro;

import com.umeng.pro.BaseView;

/**
 * Empty view and presenter contracts; any new methods must be added to both sides.
 */
public interface ShareContract2 {

    interface ViewContract extends BaseView {

    }

    interface PresenterContract {

    }
}
