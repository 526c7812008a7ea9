/*
 * Presenter for the first-enter page, typed to its view contract; adds nothing to BasePresenter.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.firstenter;

import com.dtk.lib_base.mvp.BasePresenter;

public class FirstEnterPresenter extends BasePresenter<FirstEnterContract.FirstEnterViewContract> implements
        FirstEnterContract.FirstEnterPresenterContract {

}
