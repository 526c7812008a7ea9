/*
 * Empty view and presenter contracts; the view only inherits BaseView's methods.
 */
package com.umeng.pro;

import com.umeng.pro.BaseView;

public interface BlankShareContract {

    interface ViewContract extends BaseView {

    }

    interface PresenterContract {

    }
}
