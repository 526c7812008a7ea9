/*
 * Empty MVP contract: a view extending BaseView, plus presenter and model interfaces that declare
 * no methods.
 */
package com.umeng.pro;

import com.dtk.lib_base.mvp.BaseView;

public class BlankContract {
    public interface View2 extends BaseView {
    }

    public interface Presenter {
    }

    public interface Model {
    }
}
