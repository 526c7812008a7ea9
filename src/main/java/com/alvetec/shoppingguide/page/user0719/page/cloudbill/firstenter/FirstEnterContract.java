/*
 * Empty presenter and view contracts for the first-enter page; the view contract extends BaseView.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.firstenter;

import com.dtk.lib_base.mvp.BaseView;

public interface FirstEnterContract {

    interface FirstEnterPresenterContract{}

    interface FirstEnterViewContract extends BaseView{}
}
