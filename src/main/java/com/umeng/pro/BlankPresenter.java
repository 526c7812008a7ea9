/*
 * Presenter bound to BlankContract.View2 that holds a private BlankModel instance and adds no
 * methods of its own.
 */
package com.umeng.pro;

import com.dtk.lib_base.mvp.BasePresenter;

public class BlankPresenter extends BasePresenter<BlankContract.View2>
        implements BlankContract.Presenter {
    private BlankContract.Model model = new BlankModel();
}
